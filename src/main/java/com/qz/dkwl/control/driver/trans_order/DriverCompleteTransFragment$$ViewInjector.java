/*
 * Generated ButterKnife binder for DriverCompleteTransFragment. inject looks up the pay and weight
 * text views by id in the given source and casts each into its target field. reset clears both
 * fields again so the fragment stops holding its views.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class DriverCompleteTransFragment$$ViewInjector<T extends DriverCompleteTransFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent instead of returning null, so a layout
        // without these views fails at bind time rather than later.
        view = finder.findRequiredView(source, R.id.txt_tror_pay, "field 'txt_tror_pay'");
        target.txt_tror_pay = finder.castView(view, R.id.txt_tror_pay, "field 'txt_tror_pay'");
        view = finder.findRequiredView(source, R.id.txt_tror_heavy, "field 'txt_tror_heavy'");
        target.txt_tror_heavy = finder.castView(view, R.id.txt_tror_heavy, "field 'txt_tror_heavy'");
    }

    @Override
    public void reset(T target) {
        target.txt_tror_pay = null;
        target.txt_tror_heavy = null;
    }
}
