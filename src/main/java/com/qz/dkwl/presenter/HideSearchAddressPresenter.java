/*
 * Shows or hides a panel when the control view, the panel's cancel text or its blank area is
 * tapped, and keeps an optional caption and an indicator icon in step with it. The field show
 * holds the state: each tap flips it and calls refreshState, which sets the panel's visibility,
 * caption and icon. The shown branch also calls the OnShowListenner. init looks up txt_cancel and
 * view_blank_1 inside hideShow, so the panel layout must contain those ids. init runs in the
 * constructor, before setOnShowListenner can be called, so the first refresh never reaches a
 * listener.
 */
package com.qz.dkwl.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qz.dkwl.R;

public class HideSearchAddressPresenter {
    Context context;
    View hideShow;
    View clickControl;
    TextView txt_alert;
    ImageView img_indicator;
    TextView txt_select_city;
    TextView txt_cancel;
    View view_blank_1;
    OnShowListenner onShowListenner;

    /**
     * Current state; the five-argument constructor keeps this default, so that panel starts
     * visible.
     */
    boolean show = true;

    public interface OnShowListenner {
        void onShow();
    }

    public void setOnShowListenner(OnShowListenner onShowListenner) {
        this.onShowListenner = onShowListenner;
    }

    /**
     * Leaves txt_alert null, so refreshState skips the caption; the starting state comes from the
     * caller.
     */
    public HideSearchAddressPresenter(Context context, View hideShow, View clickControl, ImageView img_indicator, boolean show) {
        this.context = context;
        this.hideShow = hideShow;
        this.clickControl = clickControl;
        this.img_indicator = img_indicator;
        this.show = show;
        init();
    }

    public HideSearchAddressPresenter(Context context, View hideShow, View clickControl, TextView txt_alert, ImageView img_indicator) {
        this.context = context;
        this.hideShow = hideShow;
        this.clickControl = clickControl;
        this.txt_alert = txt_alert;
        this.img_indicator = img_indicator;
        init();
    }

    private void init() {
        txt_select_city = (TextView) hideShow.findViewById(R.id.txt_select_city);
        txt_cancel = (TextView) hideShow.findViewById(R.id.txt_cancel);
        view_blank_1 = hideShow.findViewById(R.id.view_blank_1);
        clickControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three tap targets flip the same field, so tapping any one of them toggles
                // the panel.
                show = !show;
                refreshState(show);
            }
        });

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show = !show;
                refreshState(show);
            }
        });
        view_blank_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show = !show;
                refreshState(show);
            }
        });
        refreshState(show);
    }

    /**
     * The parameter shadows the field: hideAll passes false without changing the field show.
     */
    private void refreshState(boolean show) {
        if (show)
        {
            hideShow.setVisibility(View.VISIBLE);
            if (txt_alert != null)
                txt_alert.setText("点击收起");
            img_indicator.setImageResource(R.drawable.btn_screening_press);
            // Fires only on becoming visible; hiding has no callback.
            if (onShowListenner != null)
                onShowListenner.onShow();
        }
        else
        {
            hideShow.setVisibility(View.GONE);
            if (txt_alert != null)
                txt_alert.setText("展开更多");
            img_indicator.setImageResource(R.drawable.btn_screening_default);
        }
    }

    /**
     * Hides the panel and also removes clickControl, so it can no longer be tapped to reopen the
     * panel.
     */
    public void hideAll() {
        refreshState(false);
        clickControl.setVisibility(View.GONE);
    }

}
