/*
 * Treats two buttons as an exclusive male/female choice, with male selected at start. Each tap
 * selects one button, clears the other and sets isFemale, so the flag always matches the selected
 * button. setFemale applies a value in code the same way. setEditable turns both buttons' clicks
 * on or off; the editable field is only stored.
 */
package com.qz.dkwl.presenter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class SelectSexPresenter {
    boolean isFemale = false;
    boolean editable = true;
    Button btn_male;
    Button btn_female;

    private Context context;

    public SelectSexPresenter(Context context, Button btn_male, Button btn_female) {
        this.context = context;
        this.btn_male = btn_male;
        this.btn_female = btn_female;
        init();
    }

    private void init() {
        btn_male.setSelected(true);
        btn_female.setSelected(false);
        btn_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_male.setSelected(true);
                btn_female.setSelected(false);
                isFemale = false;
            }
        });
        btn_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_male.setSelected(false);
                btn_female.setSelected(true);
                isFemale = true;
            }
        });
    }

    public boolean isFemale() {
        return isFemale;
    }

    /**
     * Sets both buttons from one value, so exactly one stays selected.
     */
    public void setFemale(boolean female) {
        isFemale = female;
        btn_female.setSelected(female);
        btn_male.setSelected(!female);
    }

    /**
     * Non-clickable buttons ignore taps, which freezes the choice; setFemale can still change it
     * in code.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        btn_male.setClickable(editable);
        btn_female.setClickable(editable);
    }
}
