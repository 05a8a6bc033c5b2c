package com.qz.dkwl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class CancelOrderAdapter$ViewHolder$$ViewInjector<T extends CancelOrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the ID is absent from the row, so a layout missing any of
        // these views fails at inflation time.
        View view = (View) finder.findRequiredView(source, R.id.txt_commodity_name, "field 'txt_commodity_name'");
        target.txt_commodity_name = (TextView) finder.castView(view, R.id.txt_commodity_name, "field 'txt_commodity_name'");
        View view2 = (View) finder.findRequiredView(source, R.id.txt_order_state, "field 'txt_order_state'");
        target.txt_order_state = (TextView) finder.castView(view2, R.id.txt_order_state, "field 'txt_order_state'");
        View view3 = (View) finder.findRequiredView(source, R.id.txt_trin_heavy, "field 'txt_trin_heavy'");
        target.txt_trin_heavy = (TextView) finder.castView(view3, R.id.txt_trin_heavy, "field 'txt_trin_heavy'");
        View view4 = (View) finder.findRequiredView(source, R.id.txt_trin_money, "field 'txt_trin_money'");
        target.txt_trin_money = (TextView) finder.castView(view4, R.id.txt_trin_money, "field 'txt_trin_money'");
        View view5 = (View) finder.findRequiredView(source, R.id.txt_distance, "field 'txt_distance'");
        target.txt_distance = (TextView) finder.castView(view5, R.id.txt_distance, "field 'txt_distance'");
        View view6 = (View) finder.findRequiredView(source, R.id.txt_send_area, "field 'txt_send_area'");
        target.txt_send_area = (TextView) finder.castView(view6, R.id.txt_send_area, "field 'txt_send_area'");
        View view7 = (View) finder.findRequiredView(source, R.id.txt_receive_area, "field 'txt_receive_area'");
        target.txt_receive_area = (TextView) finder.castView(view7, R.id.txt_receive_area, "field 'txt_receive_area'");
        // The view ID company_phone is bound to the field txt_company_phone; names differ by
        // design of the annotation.
        View view8 = (View) finder.findRequiredView(source, R.id.company_phone, "field 'txt_company_phone'");
        target.txt_company_phone = (TextView) finder.castView(view8, R.id.company_phone, "field 'txt_company_phone'");
        View view9 = (View) finder.findRequiredView(source, R.id.txt_hirer_heavyname, "field 'txt_hirer_heavyname'");
        target.txt_hirer_heavyname = (TextView) finder.castView(view9, R.id.txt_hirer_heavyname, "field 'txt_hirer_heavyname'");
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
