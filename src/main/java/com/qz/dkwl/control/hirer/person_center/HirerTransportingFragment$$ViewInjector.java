/*
 * Binds the transporting fragment's seven extra views after the parent injector has bound the
 * inherited ones. Each id is looked up as required and cast to the field's type, and the quoted
 * field name labels any failure. reset calls the parent first, then clears the same seven fields
 * to null, so the two methods stay paired field by field.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class HirerTransportingFragment$$ViewInjector<T extends com.qz.dkwl.control.hirer.person_center.HirerTransportingFragment> extends com.qz.dkwl.control.hirer.find_trans.HirerWaitingTakeGoodsFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Inherited fields are bound first, so the parent's views are in place before the subclass
    // fields are set.
    super.inject(finder, target, source);
    View view;
    // ButterKnife's findRequiredView throws if the id is absent from the inflated layout, so each
    // of these ids must exist in the fragment's view.
    view = finder.findRequiredView(source, R.id.txt_arrive_alert, "field 'txt_arrive_alert'");
    target.txt_arrive_alert = finder.castView(view, R.id.txt_arrive_alert, "field 'txt_arrive_alert'");
    view = finder.findRequiredView(source, R.id.lnl_pick_commodity, "field 'lnl_pick_commodity'");
    target.lnl_pick_commodity = finder.castView(view, R.id.lnl_pick_commodity, "field 'lnl_pick_commodity'");
    view = finder.findRequiredView(source, R.id.img_pick_commodity, "field 'img_pick_commodity'");
    target.img_pick_commodity = finder.castView(view, R.id.img_pick_commodity, "field 'img_pick_commodity'");
    view = finder.findRequiredView(source, R.id.lnl_send_commodity, "field 'lnl_send_commodity'");
    target.lnl_send_commodity = finder.castView(view, R.id.lnl_send_commodity, "field 'lnl_send_commodity'");
    view = finder.findRequiredView(source, R.id.img_send_commodity, "field 'img_send_commodity'");
    target.img_send_commodity = finder.castView(view, R.id.img_send_commodity, "field 'img_send_commodity'");
    view = finder.findRequiredView(source, R.id.txt_pick_time, "field 'txt_pick_time'");
    target.txt_pick_time = finder.castView(view, R.id.txt_pick_time, "field 'txt_pick_time'");
    view = finder.findRequiredView(source, R.id.btn_settlement, "field 'btn_settlement'");
    target.btn_settlement = finder.castView(view, R.id.btn_settlement, "field 'btn_settlement'");
  }

  @Override public void reset(T target) {
    // Clearing these references stops the fragment from holding on to destroyed views.
    super.reset(target);
    target.txt_arrive_alert = null;
    target.lnl_pick_commodity = null;
    target.img_pick_commodity = null;
    target.lnl_send_commodity = null;
    target.img_send_commodity = null;
    target.txt_pick_time = null;
    target.btn_settlement = null;
  }
}
