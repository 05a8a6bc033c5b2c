/*
 * Prepares an AlertDialog.Builder whose custom view is the success layout, with its text view set
 * to a fixed "submitted successfully" message. getAlertDialog asks the builder for a new dialog on
 * each call, all sharing the one inflated view.
 */
package com.qz.dkwl.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qz.dkwl.R;

public class SubmitSuccessDialogBuilder {

    protected Context context;
    protected AlertDialog.Builder builder;

    public SubmitSuccessDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_success, null);
        TextView txt = (TextView) view.findViewById(R.id.txt);
        // This replaces whatever text the layout declares for this view.
        txt.setText("提交成功");
        builder.setView(view);
    }

    public AlertDialog getAlertDialog() {
        return builder.create();
    }

}
