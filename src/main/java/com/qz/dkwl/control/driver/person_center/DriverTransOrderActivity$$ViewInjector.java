/*
 * Binds DriverTransOrderActivity's frl field to the R.id.frl view on inject, failing with the
 * field name when that required view is absent, and sets it back to null on reset.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class DriverTransOrderActivity$$ViewInjector<T extends DriverTransOrderActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.frl, "field 'frl'");
        target.frl = finder.castView(view, R.id.frl, "field 'frl'");
    }

    @Override
    public void reset(T target) {
        target.frl = null;
    }
}
