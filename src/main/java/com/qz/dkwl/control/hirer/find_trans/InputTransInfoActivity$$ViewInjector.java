/*
 * Binds the views of InputTransInfoActivity's layout to its package-visible fields. inject pairs
 * each of the fifteen fields with the view id of the same name and assigns it. reset clears the
 * same fields so the activity stops holding those views after unbinding. The field names and ids
 * listed here must stay in step with the @InjectView annotations in InputTransInfoActivity and
 * with its layout.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class InputTransInfoActivity$$ViewInjector<T extends com.qz.dkwl.control.hirer.find_trans.InputTransInfoActivity> implements ButterKnife.Injector<T> {

    /**
     * Each lookup goes through findRequiredView, which fails with an error naming the field if the
     * id is absent from the source, so a layout without any of these ids stops injection. castView
     * then converts the found view to the declared field type.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description is used only in the error message, so it should name the field
        // that is being assigned.
        view = (View) finder.findRequiredView(source, R.id.lnl_start, "field 'lnl_start'");
        target.lnl_start = finder.castView(view, R.id.lnl_start, "field 'lnl_start'");
        view = (View) finder.findRequiredView(source, R.id.txt_start, "field 'txt_start'");
        target.txt_start = finder.castView(view, R.id.txt_start, "field 'txt_start'");
        view = (View) finder.findRequiredView(source, R.id.lnl_destination, "field 'lnl_destination'");
        target.lnl_destination = finder.castView(view, R.id.lnl_destination, "field 'lnl_destination'");
        view = (View) finder.findRequiredView(source, R.id.txt_destination, "field 'txt_destination'");
        target.txt_destination = finder.castView(view, R.id.txt_destination, "field 'txt_destination'");
        view = (View) finder.findRequiredView(source, R.id.edt_commodity_name, "field 'edt_commodity_name'");
        target.edt_commodity_name = finder.castView(view, R.id.edt_commodity_name, "field 'edt_commodity_name'");
        view = (View) finder.findRequiredView(source, R.id.edt_heavy, "field 'edt_heavy'");
        target.edt_heavy = finder.castView(view, R.id.edt_heavy, "field 'edt_heavy'");
        view = (View) finder.findRequiredView(source, R.id.edt_volume, "field 'edt_volume'");
        target.edt_volume = finder.castView(view, R.id.edt_volume, "field 'edt_volume'");
        view = (View) finder.findRequiredView(source, R.id.lnl_wrap_type, "field 'lnl_wrap_type'");
        target.lnl_wrap_type = finder.castView(view, R.id.lnl_wrap_type, "field 'lnl_wrap_type'");
        view = (View) finder.findRequiredView(source, R.id.txt_wrap_type, "field 'txt_wrap_type'");
        target.txt_wrap_type = finder.castView(view, R.id.txt_wrap_type, "field 'txt_wrap_type'");
        view = (View) finder.findRequiredView(source, R.id.lnl_trans_type, "field 'lnl_trans_type'");
        target.lnl_trans_type = finder.castView(view, R.id.lnl_trans_type, "field 'lnl_trans_type'");
        view = (View) finder.findRequiredView(source, R.id.txt_trans_type, "field 'txt_trans_type'");
        target.txt_trans_type = finder.castView(view, R.id.txt_trans_type, "field 'txt_trans_type'");
        view = (View) finder.findRequiredView(source, R.id.lnl_plan_pick_time, "field 'lnl_plan_pick_time'");
        target.lnl_plan_pick_time = finder.castView(view, R.id.lnl_plan_pick_time, "field 'lnl_plan_pick_time'");
        view = (View) finder.findRequiredView(source, R.id.txt_plan_pick_time, "field 'txt_plan_pick_time'");
        target.txt_plan_pick_time = finder.castView(view, R.id.txt_plan_pick_time, "field 'txt_plan_pick_time'");
        view = (View) finder.findRequiredView(source, R.id.edt_trans_pay, "field 'edt_trans_pay'");
        target.edt_trans_pay = finder.castView(view, R.id.edt_trans_pay, "field 'edt_trans_pay'");
        view = (View) finder.findRequiredView(source, R.id.btn, "field 'btn'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    }

    /**
     * Nulls exactly the fields set in inject. Any field added to inject needs a matching line
     * here, or the activity keeps that view after reset.
     */
    @Override public void reset(T target) {
        target.lnl_start = null;
        target.txt_start = null;
        target.lnl_destination = null;
        target.txt_destination = null;
        target.edt_commodity_name = null;
        target.edt_heavy = null;
        target.edt_volume = null;
        target.lnl_wrap_type = null;
        target.txt_wrap_type = null;
        target.lnl_trans_type = null;
        target.txt_trans_type = null;
        target.lnl_plan_pick_time = null;
        target.txt_plan_pick_time = null;
        target.edt_trans_pay = null;
        target.btn = null;
    }
}
