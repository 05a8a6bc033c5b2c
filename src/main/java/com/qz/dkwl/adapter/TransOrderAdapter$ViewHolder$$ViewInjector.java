/*
 * Binds the fourteen views of one transport-order list row to the fields of a
 * TransOrderAdapter.ViewHolder, and can clear them again. inject finds each view by its resource
 * id inside the row and stores it, cast to the field's type. reset sets every one of those fields
 * back to null. TransOrderAdapter runs inject through ButterKnife.inject in the ViewHolder
 * constructor, once for each newly inflated row.
 */
package com.qz.dkwl.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class TransOrderAdapter$ViewHolder$$ViewInjector<T extends TransOrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls first looks up a required view. ButterKnife throws, quoting the field
   * description, when that id is absent from the row. The view is then cast to the field's
   * declared type, so a layout whose view under that id has another class fails here rather than
   * at first use. Each pair writes only its own field, so the pairs do not depend on one another's
   * order.
   */
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_commodity_name, "field 'txt_commodity_name'");
    target.txt_commodity_name = finder.castView(view, R.id.txt_commodity_name, "field 'txt_commodity_name'");
    view = finder.findRequiredView(source, R.id.txt_order_state, "field 'txt_order_state'");
    target.txt_order_state = finder.castView(view, R.id.txt_order_state, "field 'txt_order_state'");
    view = finder.findRequiredView(source, R.id.txt_tror_heavy, "field 'txt_tror_heavy'");
    target.txt_tror_heavy = finder.castView(view, R.id.txt_tror_heavy, "field 'txt_tror_heavy'");
    view = finder.findRequiredView(source, R.id.txt_tror_money, "field 'txt_tror_money'");
    target.txt_tror_money = finder.castView(view, R.id.txt_tror_money, "field 'txt_tror_money'");
    view = finder.findRequiredView(source, R.id.txt_distance, "field 'txt_distance'");
    target.txt_distance = finder.castView(view, R.id.txt_distance, "field 'txt_distance'");
    view = finder.findRequiredView(source, R.id.txt_send_area, "field 'txt_send_area'");
    target.txt_send_area = finder.castView(view, R.id.txt_send_area, "field 'txt_send_area'");
    // The two container fields take ids named as button types: transorder_btn_onetype goes to
    // mLinearLayoutPickup and transorder_btn_twotype to mLinearLayoutDischarge. The adapter shows
    // or hides these containers according to order status.
    view = finder.findRequiredView(source, R.id.transorder_btn_onetype, "field 'mLinearLayoutPickup'");
    target.mLinearLayoutPickup = finder.castView(view, R.id.transorder_btn_onetype, "field 'mLinearLayoutPickup'");
    view = finder.findRequiredView(source, R.id.transorder_btn_twotype, "field 'mLinearLayoutDischarge'");
    target.mLinearLayoutDischarge = finder.castView(view, R.id.transorder_btn_twotype, "field 'mLinearLayoutDischarge'");
    view = finder.findRequiredView(source, R.id.transorder_btn_cancel, "field 'mButtonCancel'");
    target.mButtonCancel = finder.castView(view, R.id.transorder_btn_cancel, "field 'mButtonCancel'");
    view = finder.findRequiredView(source, R.id.transorder_btn_pickup, "field 'mButtonPickup'");
    target.mButtonPickup = finder.castView(view, R.id.transorder_btn_pickup, "field 'mButtonPickup'");
    view = finder.findRequiredView(source, R.id.transorder_btn_discharge, "field 'mButtonDischarge'");
    target.mButtonDischarge = finder.castView(view, R.id.transorder_btn_discharge, "field 'mButtonDischarge'");
    view = finder.findRequiredView(source, R.id.txt_receive_area, "field 'txt_receive_area'");
    target.txt_receive_area = finder.castView(view, R.id.txt_receive_area, "field 'txt_receive_area'");
    view = finder.findRequiredView(source, R.id.txt_transorder_time, "field 'txt_transorder_time'");
    target.txt_transorder_time = finder.castView(view, R.id.txt_transorder_time, "field 'txt_transorder_time'");
    view = finder.findRequiredView(source, R.id.txt_tror_heavyname, "field 'txt_tror_heavyname'");
    target.txt_tror_heavyname = finder.castView(view, R.id.txt_tror_heavyname, "field 'txt_tror_heavyname'");
  }

  /**
   * Drops every view reference the holder keeps, so the row's views are no longer held through it.
   * The fields must not be read again until inject runs once more.
   */
  public void reset(T target) {
    target.txt_commodity_name = null;
    target.txt_order_state = null;
    target.txt_tror_heavy = null;
    target.txt_tror_money = null;
    target.txt_distance = null;
    target.txt_send_area = null;
    target.mLinearLayoutPickup = null;
    target.mLinearLayoutDischarge = null;
    target.mButtonCancel = null;
    target.mButtonPickup = null;
    target.mButtonDischarge = null;
    target.txt_receive_area = null;
    target.txt_transorder_time = null;
    target.txt_tror_heavyname = null;
  }
}
