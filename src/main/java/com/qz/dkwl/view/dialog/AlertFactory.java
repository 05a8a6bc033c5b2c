/*
 * Builds two ready-made two-button confirmation dialogs from the context passed in. Both set a
 * fixed title and the given message, and both buttons dismiss. Only the negative button calls the
 * caller's listener. The dialogs are returned unshown.
 */
package com.qz.dkwl.view.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.qz.dkwl.R;

public class AlertFactory {
	Context context;

	public AlertFactory(Context context) {
		this.context = context;
	}

	/**
	 * The negative button, labeled "是", is the one that confirms. The positive button, labeled
	 * "否", only dismisses. The listener is called without a null check, so callers must pass a
	 * non-null one.
	 */
	public CustomAlertDialog creat(String msg, final OnConfirmListener onConfirmListener) {
		return new CustomAlertDialog.Builder(context)
				.setTitle("提示")
				.setMessage(msg)
				.setPositiveButton("否", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.setNegativeButton("是", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						onConfirmListener.onConfirm();
					}
				})
				.create();
	}
	
	public CustomAlertDialog authentication(String msg, final OnConfirmListener onConfirmListener) {
		return new CustomAlertDialog.Builder(context)
				.setTitle("提示")
				.setMessage(msg)
				.setPositiveButton(context.getResources().getString(R.string.cancelbtn), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.setNegativeButton(context.getResources().getString(R.string.to_authentication), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						onConfirmListener.onConfirm();
					}
				})
				.create();
	}

	public interface OnConfirmListener {
		public void onConfirm();
	}
}
