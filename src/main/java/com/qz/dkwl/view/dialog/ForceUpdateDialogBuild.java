/*
 * Builds and shows a non-cancelable notice whose message comes from a string resource. Its only
 * button has a fixed label and just dismisses the notice. The window type is set to TYPE_TOAST
 * before show, as the update download dialog does.
 */
package com.qz.dkwl.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.qz.dkwl.R;

/**
 * Tells the user that this version may no longer be used and an update is needed.
 */
public class ForceUpdateDialogBuild {
    private final Context context;

    public ForceUpdateDialogBuild(Context context) {
        this.context = context;
    }

    public void showDialog() {
        CustomAlertDialog dialog = new CustomAlertDialog.Builder(context).setTitle("提示")
                .setMessage(R.string.version_update)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        // The back key and outside taps do nothing; only the button closes the dialog.
        dialog.setCancelable(false);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
        dialog.show();
    }
}
