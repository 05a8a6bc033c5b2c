/*
 * Builds a CustomAlertDialog through a builder created with the context. Each getAlertDialog call
 * first lets the subclass fill the builder in buildAlertDialog, then creates the dialog.
 */
package com.qz.dkwl.base;

import android.content.Context;

import com.qz.dkwl.view.dialog.CustomAlertDialog;

/**
 * Builds a question dialog; subclasses fill the builder in buildAlertDialog().
 */
public abstract class BaseAlertDialogBuilder {
    protected Context context;
    protected CustomAlertDialog.Builder builder;

    public BaseAlertDialogBuilder(Context context) {
        this.context = context;
        builder = new CustomAlertDialog.Builder(context);
    }

    public abstract void buildAlertDialog();

    public CustomAlertDialog getAlertDialog() {
        // The same builder is reused, so a second call runs buildAlertDialog again on top of the
        // earlier settings before create.
        buildAlertDialog();
        return builder.create();
    }
}
