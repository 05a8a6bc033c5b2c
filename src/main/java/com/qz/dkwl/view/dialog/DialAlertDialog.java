/*
 * Asks whether to phone a given number, with the role to contact in the title. Cancel dismisses.
 * Confirm opens the phone dialer with the number filled in, then notifies an optional listener and
 * passes it this dialog, so the listener decides whether to close it. Number and role come from
 * the constructors and are applied in onCreate.
 */
package com.qz.dkwl.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;

public class DialAlertDialog extends Dialog implements View.OnClickListener {
	/**
	 * Every constructor stores this through init, so onClick can start the dialer activity.
	 */
	Context context;

	@InjectView(R.id.txt_title)
	TextView txt_title;
	@InjectView(R.id.txt_phone_number)
	TextView txt_phone_number;
	@InjectView(R.id.btn_cancel)
	Button btn_cancel;
	@InjectView(R.id.btn_confirm)
	Button btn_confirm;

	String phoneNumber = "";
	OnDialListener onDialListener;
	/**
	 * Default role text, meaning customer service. The title becomes "联系" followed by the role.
	 */
	String role = "客服";

	public DialAlertDialog(Context context) {
		super(context);
		init(context);
	}

	public DialAlertDialog(Context context, int themeResId) {
		super(context, themeResId);
		init(context);
	}

	public DialAlertDialog(Context context, String phoneNumber) {
		super(context);
		init(context);
		this.phoneNumber = phoneNumber;
	}

	public DialAlertDialog(Context context, String phoneNumber, String role) {
		super(context);
		init(context);
		this.phoneNumber = phoneNumber;
		this.role = role;
	}

	protected DialAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_dial_alert);
		getWindow().setBackgroundDrawableResource(R.color.transparent);
		ButterKnife.inject(this);
		txt_title.setText("联系" + role);
		txt_phone_number.setText(phoneNumber);
		btn_cancel.setOnClickListener(this);
		btn_confirm.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_cancel:
			dismiss();
			break;
		case R.id.btn_confirm:
			// ACTION_DIAL only opens the dialer with the number and does not place the call. An
			// empty phoneNumber gives a bare "tel:" URI.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
			try {
				context.startActivity(intent);
				if (onDialListener != null) {
					onDialListener.onDial(this);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		default:
			break;
		}
	}

	public void setOnDialListener(OnDialListener onDialListener) {
		this.onDialListener = onDialListener;
	}

	public interface OnDialListener {
		public void onDial(Dialog dialog);
	}
}
