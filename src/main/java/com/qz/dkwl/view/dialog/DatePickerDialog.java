/*
 * Shows a date picker whose edits are written into curDate and forwarded to an optional change
 * listener. Its one button dismisses, then fires an optional confirm listener, after which the
 * caller reads getCurDate. The picker changes only the date fields of curDate and keeps the time
 * of day it started with.
 */
package com.qz.dkwl.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;

import java.util.Date;

public class DatePickerDialog extends Dialog {
	DatePicker datePicker;
	OnDateChangedListener onDateChangedListener;
	@InjectView(R.id.btn)
	Button btn;

	Date curDate = new Date();
	OnConfirmListener onConfirmListener;

	public DatePickerDialog(Context context) {
		super(context);
	}

	public DatePickerDialog(Context context, int themeResId) {
		super(context, themeResId);
	}
	
	public DatePickerDialog(Context context, Date curDate) {
		super(context);
		// Copies the caller's Date, so later picker edits do not change it.
		this.curDate = new Date(curDate.getTime());
	}
	
	protected DatePickerDialog(Context context,boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}
	
	/**
	 * Returns the internal object itself, so a caller holding it sees later edits.
	 */
	public Date getCurDate() {
		return curDate;
	}
	
	public void setOnDateSetListener(OnDateChangedListener onDateChangedListener) {
		this.onDateChangedListener = onDateChangedListener;
	}
	
	public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
		this.onConfirmListener = onConfirmListener;
	}
	
	public void setCurDate(Date curDate) {
		// Copies the time into the existing object instead of keeping the caller's reference. The
		// argument must be non-null.
		this.curDate.setTime(curDate.getTime());
		if (datePicker != null) {
			datePicker.updateDate(curDate.getYear() + 1900, curDate.getMonth(), curDate.getDate());
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_date_picker);
		ButterKnife.inject(this);
		// The picker is looked up by hand, while btn is bound by the inject call above.
		datePicker = (DatePicker) findViewById(R.id.datePicker);
		datePicker.init(curDate.getYear() + 1900, curDate.getMonth(), curDate.getDate(), new DatePicker.OnDateChangedListener() {
			@Override
			public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				curDate.setYear(year - 1900);
				curDate.setMonth(monthOfYear);
				curDate.setDate(dayOfMonth);
				if (onDateChangedListener != null) {
					onDateChangedListener.OnDateChanged(view, year, monthOfYear, dayOfMonth);
				}
			}
		});
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismiss runs before the callback, so the listener runs while the dialog is
				// already closing.
				dismiss();
				if (onConfirmListener != null) {
					onConfirmListener.onConfirm();
				}
			}
		});
		getWindow().setBackgroundDrawableResource(R.color.transparent);
	}

	public interface OnDateChangedListener {
		public void OnDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
	}
	
	public interface OnConfirmListener {
		public void onConfirm();
	}
}
