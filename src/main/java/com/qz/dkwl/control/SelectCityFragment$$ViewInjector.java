/*
 * Binds the three views that SelectCityFragment declares with @InjectView. inject looks each up by
 * id in source and casts it into the fragment's field. reset sets them to null.
 */
package com.qz.dkwl.control;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class SelectCityFragment$$ViewInjector<T extends SelectCityFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails right away when the inflated view has no such id.
        view = finder.findRequiredView(source, R.id.selectorByLetter, "field 'selectorByLetter'");
        target.selectorByLetter = finder.castView(view, R.id.selectorByLetter, "field 'selectorByLetter'");
        view = finder.findRequiredView(source, R.id.txt_current, "field 'txt_current'");
        target.txt_current = finder.castView(view, R.id.txt_current, "field 'txt_current'");
        view = finder.findRequiredView(source, R.id.lnl_current, "field 'lnl_current'");
        target.lnl_current = finder.castView(view, R.id.lnl_current, "field 'lnl_current'");
    }

    @Override
    public void reset(T target) {
        // Drops the view references so they are not kept alive.
        target.selectorByLetter = null;
        target.txt_current = null;
        target.lnl_current = null;
    }
}
