/*
 * Caps an EditText at maxLenth characters and shows a live "typed/max" counter in a TextView. The
 * counter is set once from the current text, then refreshed by a TextWatcher after every edit. For
 * example, with the default 200 and five characters typed, the counter reads "5/200".
 */
package com.qz.dkwl.presenter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class InputCountPresenter {
    private Context context;
    private EditText edt;
    private TextView txt;
    /**
     * Default cap, used unless the four-argument constructor overrides it.
     */
    private int maxLenth = 200;

    public InputCountPresenter(Context context, EditText edt, TextView txt) {
        this.context = context;
        this.edt = edt;
        this.txt = txt;
        init();
    }

    public InputCountPresenter(Context context, EditText edt, TextView txt, int maxLenth) {
        this.context = context;
        this.edt = edt;
        this.txt = txt;
        this.maxLenth = maxLenth;
        init();
    }

    private void init() {
        txt.setText(edt.getEditableText().length() + "/" + maxLenth);
        // setFilters replaces any filters already on the field with this single length limit, so
        // text beyond maxLenth is rejected.
        edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenth)});
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                txt.setText(edt.getEditableText().length() + "/" + maxLenth);
            }
        });
    }
}
