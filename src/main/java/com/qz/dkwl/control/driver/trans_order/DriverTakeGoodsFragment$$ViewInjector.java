/*
 * Generated ButterKnife binder for DriverTakeGoodsFragment that builds on the binder of its parent
 * fragment. inject first binds the inherited fields, then the cancel and take-order buttons. reset
 * clears them in the same layered way.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.control.driver.person_center.DriverWaitConfirmFragment$$ViewInjector;

public class DriverTakeGoodsFragment$$ViewInjector<T extends DriverTakeGoodsFragment> extends DriverWaitConfirmFragment$$ViewInjector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent's fields come first. Without this call the inherited views used by
        // super.initView would stay null.
        super.inject(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.btn_cancel_order, "field 'btn_cancel_order'");
        target.btn_cancel_order = finder.castView(view, R.id.btn_cancel_order, "field 'btn_cancel_order'");
        view = finder.findRequiredView(source, R.id.btn_take_order, "field 'btn_take_order'");
        target.btn_take_order = finder.castView(view, R.id.btn_take_order, "field 'btn_take_order'");
    }

    @Override
    public void reset(T target) {
        // Clears the inherited fields too, so views from the parent layout are not held after
        // reset.
        super.reset(target);
        target.btn_cancel_order = null;
        target.btn_take_order = null;
    }
}
