/*
 * Builds a password field by inflating a layout into this LinearLayout, binding the text field, a
 * check box and the row around it, and applying hint and text color from XML attributes. Tapping
 * the row toggles the check box and switches the field between hidden and visible password input.
 * Callers reach the typed text through getEditableText or getEdt.
 */
package com.qz.dkwl.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;

/**
 * 自定义密码输入框
 */
public class PwdInputer extends LinearLayout {
    EditText edt;
    String hint;
    CheckBox ckb;
    @InjectView(R.id.lnl_ckb)
    LinearLayout lnl_ckb;
    /**
     * Starts as the field's color from the layout and is replaced by pwd_textColor when that is
     * given. It is applied only outside the layout editor.
     */
    int textColor;

    public PwdInputer(Context context) {
        super(context);
        initView(context, null);
    }

    public PwdInputer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        getEditableText();
    }

    /**
     * Inflation must come before injection and the lookups, and edt must be found and its color
     * read before loadAttrs, because loadAttrs writes the hint and uses that color as its default.
     */
    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_pwd_inputer, this);
        ButterKnife.inject(this, view);
        edt = (EditText) view.findViewById(R.id.edt);
        ckb = (CheckBox) findViewById(R.id.ckb);
        textColor = edt.getCurrentTextColor();
        loadAttrs(context, attrs);
        if (!isInEditMode()) {
            edt.setTypeface(Typeface.MONOSPACE);
            lnl_ckb.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A checked box means hidden input, and an unchecked box means visible
                    // password input in monospace.
                    ckb.setChecked(!ckb.isChecked());
                    if (ckb.isChecked())
                        edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    else {
                        edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        edt.setTypeface(Typeface.MONOSPACE);
                    }
                    // Puts the cursor back after the last character once the input type has
                    // changed.
                    edt.setSelection(edt.getText().length());
                }
            });
            edt.setTextColor(textColor);
        }
    }

    private void loadAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PwdInputer);
            // A missing hint keeps the layout's hint.
            hint = a.getString(R.styleable.PwdInputer_pwd_hint);
            if (hint != null)
                edt.setHint(hint);
            textColor = a.getColor(R.styleable.PwdInputer_pwd_textColor, textColor);
            a.recycle();
        }
    }

    /**
     * A null hint is ignored, so the current hint stays.
     */
    public void setHint(String hint) {
        if (hint != null) {
            this.hint = hint;
            edt.setHint(hint);
        }
    }

    public Editable getEditableText() {
        return edt.getEditableText();
    }

    public EditText getEdt() {
        return edt;
    }
}
