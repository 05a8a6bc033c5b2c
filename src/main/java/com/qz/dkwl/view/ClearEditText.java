/*
 * Compound view of an EditText with a clear image on its right. initView inflates the layout and
 * reads the field's current text colour. loadAttrs then applies cet_hint and cet_maxLength and
 * records cet_textColor and cet_inputType. The colour and keyboard type are applied afterwards,
 * together with the listeners, and only outside the editor preview. A text watcher passes whether
 * the field is non-empty to ViewUtils.visibleOrInvisible for the image. Clicking the image empties
 * the field and then calls OnClearTextListener.
 */
package com.qz.dkwl.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qz.dkwl.R;
import com.qz.dkwl.util.ViewUtils;

/**
 * @describe 右侧带清除按钮的edittext
 */
public class ClearEditText extends LinearLayout {
    EditText edt;
    ImageView img;
    String hint;
    int textColor;
    /**
     * Keyboard choice: 0 gives digits, 1 gives password text, 2 gives plain text, and any other
     * value leaves the layout's own setting. It stays 0 when no attributes are given, so the
     * code-only constructor gets a number keyboard.
     */
    int inputType;
    OnClearTextListener onClearTextListener;

    public void setOnClearTextListener(OnClearTextListener onClearTextListener) {
        this.onClearTextListener = onClearTextListener;
    }

    public ClearEditText(Context context) {
        super(context);
        initView(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        //加载布局
        View view = LayoutInflater.from(context)
                .inflate(R.layout.custom_clear_edit_text, this);
        edt = (EditText) view.findViewById(R.id.edt);
        img = (ImageView) view.findViewById(R.id.img);
        // Starts INVISIBLE, which keeps its layout space while the field is still empty.
        img.setVisibility(INVISIBLE);
        //加载属性
        textColor = edt.getCurrentTextColor();
        // textColor was read from the field just before this call, so a missing cet_textColor
        // keeps the layout's colour instead of a fixed default.
        loadAttrs(context, attrs);

        // In the editor preview the listeners, the text colour and the keyboard type are all
        // skipped.
        if (!isInEditMode()) {
            img.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Emptying the text runs afterTextChanged with length 0 before the clear
                    // listener is called.
                    edt.setText("");
                    if (onClearTextListener != null) {
                        onClearTextListener.onClearText();
                    }
                }
            });
            edt.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ViewUtils.visibleOrInvisible(img, s.length() != 0);
                }
            });
            //设置文本颜色
            edt.setTextColor(textColor);
            //设置键盘类型
            setInputType();
        }
    }

    private void setInputType() {
        if (inputType == 0) {
            edt.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == 1) {
            edt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else if (inputType == 2) {
            edt.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    private void loadAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
            hint = a.getString(R.styleable.ClearEditText_cet_hint);
            if (hint != null) {
                edt.setHint(hint);
            }
            // -1 marks the attribute as absent. A value of 0 or more installs a length filter that
            // replaces any filters set in the layout.
            int maxLenth = a.getInt(R.styleable.ClearEditText_cet_maxLength, -1);
            if (maxLenth >= 0) {
                edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenth)});
            }
            textColor = a.getColor(R.styleable.ClearEditText_cet_textColor, textColor);
            inputType = a.getInt(R.styleable.ClearEditText_cet_inputType, 0);
            // The TypedArray is recycled only after every attribute has been read from it.
            a.recycle();
        }
    }

    /**
     * A null hint is ignored and the current hint is kept.
     */
    public void setHint(String hint) {
        if (hint != null) {
            this.hint = hint;
            edt.setHint(hint);
        }
    }

    /**
     * Negative values are ignored. Any other value replaces every filter on the field, including
     * ones added earlier through getEdt().
     */
    public void setMaxLenth(int maxLenth) {
        if (maxLenth >= 0) {
            edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenth)});
        }
    }


    /**
     * Exposes the inner field's text, so callers read and change the typed value through it.
     */
    public Editable getEditableText() {
        return edt.getEditableText();
    }

    public EditText getEdt() {
        return edt;
    }

    /**
     * Called after the clear image has emptied the field.
     */
    public interface OnClearTextListener {
        void onClearText();
    }
}
