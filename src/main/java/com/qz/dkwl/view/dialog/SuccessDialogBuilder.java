/*
 * Prepares an AlertDialog.Builder whose custom view is the success layout, shown with the layout's
 * own text. getAlertDialog asks the builder to create a new dialog on each call, all sharing the
 * one inflated view.
 */
package com.qz.dkwl.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.qz.dkwl.R;

public class SuccessDialogBuilder {

    protected Context context;
    protected AlertDialog.Builder builder;

    public SuccessDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_success, null);
        builder.setView(view);
    }

    public AlertDialog getAlertDialog() {
        return builder.create();
    }

}
