/*
 * Fills in the inherited alert builder with a question about drivers not yet contacted and reports
 * the answer as a boolean. The positive "是" button reports false, agreeing to let those drivers
 * carry the order. The negative "否" button reports true, as a refusal. Both buttons dismiss first,
 * and the listener is optional.
 */
package com.qz.dkwl.view.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.qz.dkwl.base.BaseAlertDialogBuilder;

public class CompleteRequestAlertBuilder extends BaseAlertDialogBuilder {
	OnCompleteListener onCompleteListener;

	public CompleteRequestAlertBuilder setOnCompleteListener(OnCompleteListener onCompleteListener) {
		this.onCompleteListener = onCompleteListener;
		return this;
	}

	public CompleteRequestAlertBuilder(Context context) {
		super(context);
	}

	@Override
	public void buildAlertDialog() {
		builder.setMessage("您还有未联系的司机，是否同意所有未联系的司机承运订单？");
		builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if (onCompleteListener != null) {
					onCompleteListener.onComplete(false);
				}
			}
		});

		builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if (onCompleteListener != null) {
					onCompleteListener.onComplete(true);
				}
			}
		});
	}

	public interface OnCompleteListener {
		public void onComplete(boolean isRefuse);
	}
}
