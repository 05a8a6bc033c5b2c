/*
 * Shows a dialog with a title, a message and one button, built from a fixed layout. The
 * constructors only store the title, the content and an optional click listener. onCreate runs
 * when the dialog is first shown: it inflates the layout, binds the views, copies in any non-null
 * text and wires the button. Subclasses can change the texts by overriding getTitle or getContent.
 */
package com.qz.dkwl.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;

public class SingleButtonAlertDialog extends Dialog {

    @InjectView(R.id.txt_title)
    TextView txt_title;

    @InjectView(R.id.txt_content)
    TextView txt_content;

    @InjectView(R.id.btn)
    Button btn;

    String title;
    String content;
    View.OnClickListener mlistener;

    public SingleButtonAlertDialog(Context context) {
        super(context);
    }

    public SingleButtonAlertDialog(Context context, String title) {
        super(context);
        this.title = title;
    }

    public SingleButtonAlertDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    public SingleButtonAlertDialog(Context context, String title, String content, View.OnClickListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        mlistener = listener;
    }


    /**
     * onCreate reads the title through this method rather than the field, so a subclass override
     * decides the title shown.
     */
    protected String getTitle() {
        return title;
    }

    protected String getContent() {
        return content;
    }

    /**
     * This only takes effect if called before onCreate; once the dialog is created, the text view
     * is not updated.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public SingleButtonAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SingleButtonAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉dialog的标题，需要在setContentView()之前
        setContentView(R.layout.dialog_single_button_alert);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // This must follow setContentView, because the bound views are looked up in the content
        // view.
        ButterKnife.inject(this);
        if (getTitle() != null) {
            txt_title.setText(getTitle());
        }
        if (getContent() != null) {
            txt_content.setText(getContent());
        }

        // A supplied listener replaces the default one entirely, so it has to dismiss the dialog
        // itself if that is wanted.
        if (mlistener == null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    content = "";
                    dismiss();
                }
            });
        } else {
            btn.setOnClickListener(mlistener);
        }
    }

}
