/*
 * Builds a CustomAlertDialog from the given title, message and confirm text, then creates and
 * shows it at once. The caller's listener handles the confirm button, and the other button only
 * closes the dialog.
 */
package com.qz.dkwl.util;

import android.content.Context;
import android.content.DialogInterface;

import com.qz.dkwl.view.dialog.CustomAlertDialog;

/**
 * Shows a question with a confirm and a cancel button.
 */
public class ShowDialog {

    public static void ShowCustomAlert(Context context, String title, String message, String confirm,
                                       DialogInterface.OnClickListener listener) {
        new CustomAlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(confirm, listener)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // The negative button has a fixed label and never calls back to the caller.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }
}
