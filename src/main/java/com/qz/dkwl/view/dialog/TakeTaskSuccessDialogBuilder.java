/*
 * Builds a CustomAlertDialog from the take-task-success layout, with a positive button labelled
 * "call" that opens the phone dialer. The constructor sets the content view, and getAlertDialog
 * adds the button before creating the dialog.
 */
package com.qz.dkwl.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.qz.dkwl.R;

/**
 * @Deprecated 废弃
 */

@Deprecated
public class TakeTaskSuccessDialogBuilder {

    protected Context context;
    protected CustomAlertDialog.Builder builder;


    public TakeTaskSuccessDialogBuilder(Context context) {
        this.context = context;
        builder = new CustomAlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.alert_dialog_take_task_success, null);
        builder.setContentView(view);
    }

    public CustomAlertDialog getAlertDialog() {
        // The button is registered inside getAlertDialog, so it is passed to the builder again on
        // every call, just before create.
        builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so the CALL_PHONE permission is not needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "100 0000 0000"));
                context.startActivity(intent);
            }
        });
        return builder.create();
    }

}
