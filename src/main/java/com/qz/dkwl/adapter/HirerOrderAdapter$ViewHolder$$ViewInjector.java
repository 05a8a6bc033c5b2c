/*
 * Binds each view field of a HirerOrderAdapter.ViewHolder to the child view with the matching
 * resource id inside one list row, and clears those fields again. inject runs through
 * ButterKnife.inject in the ViewHolder constructor. Each pair of steps looks up a required view in
 * the source, then casts it to the field's declared type. A row layout that lacks any of the
 * twelve ids therefore fails during inject instead of leaving a null field. reset nulls the same
 * twelve fields, so the holder no longer refers to that row's views.
 */
package com.qz.dkwl.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class HirerOrderAdapter$ViewHolder$$ViewInjector<T extends HirerOrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted description is used only in the exception message when the id is missing from
        // the source or the view has the wrong type.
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
        // The id is company_phone but the field is txt_company_phone; the description names the
        // field, so a failure message points at the Java field rather than the id.
        view = finder.findRequiredView(source, R.id.company_phone, "field 'txt_company_phone'");
        target.txt_company_phone = finder.castView(view, R.id.company_phone, "field 'txt_company_phone'");
        view = finder.findRequiredView(source, R.id.driverorderitem_btn_discharge, "field 'driverorderitem_btn_discharge'");
        target.driverorderitem_btn_discharge = finder.castView(view, R.id.driverorderitem_btn_discharge, "field 'driverorderitem_btn_discharge'");
        view = finder.findRequiredView(source, R.id.driverorderitem_btn_twotype, "field 'driverorderitem_btn_twotype'");
        target.driverorderitem_btn_twotype = finder.castView(view, R.id.driverorderitem_btn_twotype, "field 'driverorderitem_btn_twotype'");
        // castView is generic over the target type, so the same call fills TextView, Button and
        // LinearLayout fields without explicit casts here.
        view = finder.findRequiredView(source, R.id.lnl_planner, "field 'lnl_planner'");
        target.lnl_planner = finder.castView(view, R.id.lnl_planner, "field 'lnl_planner'");
        view = finder.findRequiredView(source, R.id.txt_hirer_heavyname, "field 'txt_hirer_heavyname'");
        target.txt_hirer_heavyname = finder.castView(view, R.id.txt_hirer_heavyname, "field 'txt_hirer_heavyname'");
    }

    /**
     * Mirrors inject field for field; a field added to inject but not nulled here stays pointing
     * at the old row's view.
     */
    public void reset(T target) {
        target.txt_commodity_name = null;
        target.txt_order_state = null;
        target.txt_trin_heavy = null;
        target.txt_trin_money = null;
        target.txt_distance = null;
        target.txt_send_area = null;
        target.txt_receive_area = null;
        target.txt_company_phone = null;
        target.driverorderitem_btn_discharge = null;
        target.driverorderitem_btn_twotype = null;
        target.lnl_planner = null;
        target.txt_hirer_heavyname = null;
    }
}
