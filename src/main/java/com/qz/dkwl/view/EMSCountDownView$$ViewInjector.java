/*
 * ButterKnife injector that fills the three view fields of an EMSCountDownView from its inflated
 * layout and clears them again. inject looks up each view by id as a required view and casts it to
 * the field's type. The quoted text names the field in the error raised when a view is missing.
 * reset sets the same three fields back to null.
 */
package com.qz.dkwl.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

/**
 * The type bound limits it to EMSCountDownView and its subclasses, whose package-visible fields it
 * assigns directly.
 */
public class EMSCountDownView$$ViewInjector<T extends EMSCountDownView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt_get, "field 'txt_get'");
        target.txt_get = finder.castView(view, R.id.txt_get, "field 'txt_get'");
        view = finder.findRequiredView(source, R.id.lnl_remain_time, "field 'lnl_remain_time'");
        target.lnl_remain_time = finder.castView(view, R.id.lnl_remain_time, "field 'lnl_remain_time'");
        view = finder.findRequiredView(source, R.id.txt_remain_time, "field 'txt_remain_time'");
        target.txt_remain_time = finder.castView(view, R.id.txt_remain_time, "field 'txt_remain_time'");
    }

    @Override
    public void reset(T target) {
        // Drops the view references so the target no longer holds the views.
        target.txt_get = null;
        target.lnl_remain_time = null;
        target.txt_remain_time = null;
    }
}
