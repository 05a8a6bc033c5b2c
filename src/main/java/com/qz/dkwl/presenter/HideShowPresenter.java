/*
 * Toggles a panel between visible and gone each time one control view is tapped, and shows the
 * state with an indicator icon and, when given, a caption. The field show holds the state, and
 * init applies it once at construction. Each later tap flips it and calls refreshState, which sets
 * visibility, caption and icon together. hideAll forces the panel hidden and removes the control,
 * leaving the field show unchanged.
 */
package com.qz.dkwl.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qz.dkwl.R;

public class HideShowPresenter {
    Context context;
    View hideShow;
    View clickControl;
    TextView txt_alert;
    ImageView img_indicator;
    boolean show = true;

    public HideShowPresenter(Context context, View hideShow, View clickControl, ImageView img_indicator, boolean show) {
        this.context = context;
        this.hideShow = hideShow;
        this.clickControl = clickControl;
        this.img_indicator = img_indicator;
        this.show = show;
        init();
    }

    /**
     * Leaves show at its default of true, so the panel starts expanded; the other constructor
     * takes the start state and has no caption.
     */
    public HideShowPresenter(Context context, View hideShow, View clickControl, TextView txt_alert, ImageView img_indicator) {
        this.context = context;
        this.hideShow = hideShow;
        this.clickControl = clickControl;
        this.txt_alert = txt_alert;
        this.img_indicator = img_indicator;
        init();
    }

    private void init() {
        clickControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show = !show;
                refreshState(show);
            }
        });
        refreshState(show);
    }

    /**
     * The caption is only set when txt_alert was passed in; the icon is always updated.
     */
    private void refreshState(boolean show) {
        if (show) {
            hideShow.setVisibility(View.VISIBLE);
            if (txt_alert != null)
                txt_alert.setText("点击收起");
            img_indicator.setImageResource(R.drawable.btn_screening_press);
        }
        else {
            hideShow.setVisibility(View.GONE);
            if (txt_alert != null)
                txt_alert.setText("展开更多");
            img_indicator.setImageResource(R.drawable.btn_screening_default);
        }
    }

    public void hideAll() {
        refreshState(false);
        clickControl.setVisibility(View.GONE);
    }

}
