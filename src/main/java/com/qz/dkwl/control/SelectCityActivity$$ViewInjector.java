/*
 * Binds the views that SelectCityActivity declares with @InjectView. inject looks up each view by
 * id in source and casts it into the matching field. reset sets those fields back to null.
 */
package com.qz.dkwl.control;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class SelectCityActivity$$ViewInjector<T extends SelectCityActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at once when the layout lacks this id, instead of leaving the
        // field null.
        view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
        target.topTitleBar = finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
        view = finder.findRequiredView(source, R.id.edt_city_name, "field 'edt_city_name'");
        target.edt_city_name = finder.castView(view, R.id.edt_city_name, "field 'edt_city_name'");
        view = finder.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel'");
        target.txt_cancel = finder.castView(view, R.id.txt_cancel, "field 'txt_cancel'");
        view = finder.findRequiredView(source, R.id.txt_current, "field 'txt_current'");
        target.txt_current = finder.castView(view, R.id.txt_current, "field 'txt_current'");
        view = finder.findRequiredView(source, R.id.selectorByLetter, "field 'selectorByLetter'");
        // The declared type must match the SelectorCityByLetter in the layout, or castView fails
        // for this field.
        target.selectorByLetter = finder.castView(view, R.id.selectorByLetter, "field 'selectorByLetter'");
    }

    @Override
    public void reset(T target) {
        // Clears every injected reference so the views can be freed.
        target.topTitleBar = null;
        target.edt_city_name = null;
        target.txt_cancel = null;
        target.txt_current = null;
        target.selectorByLetter = null;
    }


}
