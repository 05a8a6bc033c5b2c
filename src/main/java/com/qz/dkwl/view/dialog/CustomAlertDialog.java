/*
 * The Builder collects a title, a message, an optional content view and up to two button texts
 * with their listeners. create copies them onto a new instance of this AlertDialog subclass.
 * Nothing is shown until the caller calls show on the result.
 */
package com.qz.dkwl.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The app's question dialog: a title, a message and up to two buttons.
 */
public class CustomAlertDialog extends AlertDialog {

    /**
     * Protected, so dialogs are made through the Builder.
     */
    protected CustomAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The int overloads look the string resource up through the builder's context and pass it
         * on to the String setter.
         */
        public Builder setTitle(int title) {
            return setTitle(context.getString(title));
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            return setMessage(context.getString(message));
        }

        /**
         * Calling again replaces the earlier text and listener; the same holds for the negative
         * button.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getString(text), listener);
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getString(text), listener);
        }

        public Builder setContentView(View view) {
            contentView = view;
            return this;
        }

        /**
         * Each call makes a new dialog from the current builder state, so one builder can create
         * several dialogs.
         */
        public CustomAlertDialog create() {
            CustomAlertDialog dialog = new CustomAlertDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            if (contentView != null) {
                // The view is set alongside the title and message, not instead of them.
                dialog.setView(contentView);
            }
            // A button is added only when its text was set; a listener given without text is
            // dropped.
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            return dialog;
        }
    }
}
