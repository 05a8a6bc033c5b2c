/*
 * Binds each CancelOrderAdapter.ViewHolder field to its view in a list row and clears those
 * bindings on reset. inject looks up each id in the source with findRequiredView, which fails with
 * the quoted field description if the id is absent. castView then converts the result to the
 * field's declared type.
 */
package com.qz.dkwl.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class CancelOrderAdapter$ViewHolder$$ViewInjector<T extends CancelOrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup-and-cast pair reuses the same local view variable, so the pairs are
        // independent of one another.
        view = finder.findRequiredView(source, R.id.txt_commodity_name, "field 'txt_commodity_name'");
        target.txt_commodity_name = finder.castView(view, R.id.txt_commodity_name, "field 'txt_commodity_name'");
        view = finder.findRequiredView(source, R.id.txt_order_state, "field 'txt_order_state'");
        target.txt_order_state = finder.castView(view, R.id.txt_order_state, "field 'txt_order_state'");
        view = finder.findRequiredView(source, R.id.txt_trin_heavy, "field 'txt_trin_heavy'");
        target.txt_trin_heavy = finder.castView(view, R.id.txt_trin_heavy, "field 'txt_trin_heavy'");
        view = finder.findRequiredView(source, R.id.txt_trin_money, "field 'txt_trin_money'");
        target.txt_trin_money = finder.castView(view, R.id.txt_trin_money, "field 'txt_trin_money'");
        view = finder.findRequiredView(source, R.id.txt_distance, "field 'txt_distance'");
        target.txt_distance = finder.castView(view, R.id.txt_distance, "field 'txt_distance'");
        view = finder.findRequiredView(source, R.id.txt_send_area, "field 'txt_send_area'");
        target.txt_send_area = finder.castView(view, R.id.txt_send_area, "field 'txt_send_area'");
        view = finder.findRequiredView(source, R.id.txt_receive_area, "field 'txt_receive_area'");
        target.txt_receive_area = finder.castView(view, R.id.txt_receive_area, "field 'txt_receive_area'");
        // The layout id here is company_phone, not txt_company_phone, so a change must keep this
        // id, the description and the ViewHolder annotation in step.
        view = finder.findRequiredView(source, R.id.company_phone, "field 'txt_company_phone'");
        target.txt_company_phone = finder.castView(view, R.id.company_phone, "field 'txt_company_phone'");
        view = finder.findRequiredView(source, R.id.txt_hirer_heavyname, "field 'txt_hirer_heavyname'");
        target.txt_hirer_heavyname = finder.castView(view, R.id.txt_hirer_heavyname, "field 'txt_hirer_heavyname'");
    }

    @Override
    public void reset(T target) {
        target.txt_commodity_name = null;
        target.txt_order_state = null;
        target.txt_trin_heavy = null;
        target.txt_trin_money = null;
        target.txt_distance = null;
        target.txt_send_area = null;
        target.txt_receive_area = null;
        target.txt_company_phone = null;
        target.txt_hirer_heavyname = null;
    }
}
