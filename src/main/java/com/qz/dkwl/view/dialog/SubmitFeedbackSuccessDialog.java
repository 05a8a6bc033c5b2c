/*
 * A single-button alert whose message is always the fixed "feedback submitted successfully" text,
 * supplied by overriding getContent.
 */
package com.qz.dkwl.view.dialog;

import android.content.Context;

public class SubmitFeedbackSuccessDialog extends SingleButtonAlertDialog {


    public SubmitFeedbackSuccessDialog(Context context) {
        super(context);
    }

    @Override
    protected String getContent() {
        return "反馈提交成功";
    }

}
