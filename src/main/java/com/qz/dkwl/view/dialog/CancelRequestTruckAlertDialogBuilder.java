/*
 * Fills in the inherited alert builder with a prompt that says how many tons are still unclaimed
 * and asks whether to stop requesting trucks. The "handle it myself" choice dismisses the dialog
 * and notifies the optional listener. The "keep requesting" choice only dismisses.
 */
package com.qz.dkwl.view.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.qz.dkwl.base.BaseAlertDialogBuilder;

public class CancelRequestTruckAlertDialogBuilder extends BaseAlertDialogBuilder {
	OnCancelRequestListener onCancelRequestListener;
	/**
	 * Spliced as-is into the message, so a null value prints as "null".
	 */
	String remainTons = "";

	public CancelRequestTruckAlertDialogBuilder(Context context, String remainTons) {
		super(context);
		setRemainTons(remainTons);
	}

	public CancelRequestTruckAlertDialogBuilder setOnCancelRequestListener(OnCancelRequestListener onCancelRequestListener) {
		this.onCancelRequestListener = onCancelRequestListener;
		return this;
	}
	
	public CancelRequestTruckAlertDialogBuilder setRemainTons(String remainTons) {
		this.remainTons = remainTons;
		return this;
	}

	@Override
	public void buildAlertDialog() {
		builder.setMessage("您还有" + remainTons + "吨货物没有被接单，是否取消叫车？如果取消叫车，剩余货物需要您自行处理哦~");
		builder.setPositiveButton("自行处理", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// The listener is optional; without one, this button just closes the dialog.
				if (onCancelRequestListener != null) {
					onCancelRequestListener.onCancelRequest();
				}
			}
		});

		builder.setNegativeButton("继续叫车", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
	}

	public interface OnCancelRequestListener {
		public void onCancelRequest();
	}
}
