/*
 * Manages one shared loading dialog held in a static field. showApplicationDialog builds and shows
 * a new dialog only when none is showing, and dismissApplicationDialog closes it only while it is
 * showing. getCenterProgressDialog builds the dialog from a custom layout with a toast window
 * type. Its size is 140dp square when the text is shown and 90dp without it.
 */
package com.qz.dkwl.util;

import android.app.Activity;
import android.content.Context;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.qz.dkwl.R;

public class DialogUtils {
	public static Dialog dialog;

	public static void showApplicationDialog(Activity activity) {
		if (dialog == null || !dialog.isShowing()) {
			// Creating a new dialog replaces the static reference, so later dismiss calls act on
			// the newest one.
			dialog = getCenterProgressDialog(activity, "载入中...", true);
			dialog.show();
		}
	}

	public static void dismissApplicationDialog() {
		if (dialog != null && dialog.isShowing()) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
				// Any exception from dismiss is printed and ignored, and the static reference is
				// kept.
				e.printStackTrace();
			}
		}
	}

	/** 进度圆圈 */
	public static Dialog getCenterProgressDialog(Context context, CharSequence text, boolean isShowTxt) {
		Dialog dialog = new Dialog(context, R.style.ProgressDialog);
		dialog.setCanceledOnTouchOutside(false);
		// The back key can cancel the dialog, but touches outside it cannot.
		dialog.setCancelable(true);
		dialog.setContentView(R.layout.dialog_custom_progress);
		Window window = dialog.getWindow();
		window.setType(WindowManager.LayoutParams.TYPE_TOAST);
		WindowManager.LayoutParams lp = window.getAttributes();
		Utils.getScreenWidth(context);
		TextView titleTxtv = (TextView) dialog.findViewById(R.id.dialogText);
		titleTxtv.setText(text);
		if (isShowTxt) {
			titleTxtv.setVisibility(View.VISIBLE);
			// The width and height are set on the window's own attribute object returned by
			// getAttributes.
			lp.width = Utils.dip2px(context, 140);
			lp.height = Utils.dip2px(context, 140);
		} else {
			titleTxtv.setVisibility(View.GONE);
			lp.width = Utils.dip2px(context, 90);
			lp.height = Utils.dip2px(context, 90);
		}
		return dialog;
	}
}
