/*
 * Binds the view fields of TransTaskFragment to views found by id in a source, and clears them
 * again. inject looks up each required id through the ButterKnife Finder and assigns it, casting
 * where the field's type needs it. reset sets the same eleven fields back to null. Both lists must
 * stay in step with the @InjectView fields declared in TransTaskFragment.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

/**
 * The type bound lets inject write the package-private fields of TransTaskFragment, or of any
 * subclass, directly.
 */
public class TransTaskFragment$$ViewInjector<T extends com.qz.dkwl.control.driver.trans_order.TransTaskFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted text
    // names the field in that failure. view_blank is a plain View, so it is assigned without a
    // cast.
    view = finder.findRequiredView(source, R.id.view_blank, "field 'view_blank'");
    target.view_blank = view;
    view = finder.findRequiredView(source, R.id.txt_trin_heavy, "field 'txt_trin_heavy'");
    // castView converts the found view to the field's declared type, here TextView, and reports
    // the same field text if the cast fails.
    target.txt_trin_heavy = finder.castView(view, R.id.txt_trin_heavy, "field 'txt_trin_heavy'");
    view = finder.findRequiredView(source, R.id.txt_trin_money, "field 'txt_trin_money'");
    target.txt_trin_money = finder.castView(view, R.id.txt_trin_money, "field 'txt_trin_money'");
    view = finder.findRequiredView(source, R.id.txt_distance, "field 'txt_distance'");
    target.txt_distance = finder.castView(view, R.id.txt_distance, "field 'txt_distance'");
    view = finder.findRequiredView(source, R.id.txt_send_area, "field 'txt_send_area'");
    target.txt_send_area = finder.castView(view, R.id.txt_send_area, "field 'txt_send_area'");
    view = finder.findRequiredView(source, R.id.txt_receive_area, "field 'txt_receive_area'");
    target.txt_receive_area = finder.castView(view, R.id.txt_receive_area, "field 'txt_receive_area'");
    view = finder.findRequiredView(source, R.id.txt_commodity_name, "field 'txt_commodity_name'");
    target.txt_commodity_name = finder.castView(view, R.id.txt_commodity_name, "field 'txt_commodity_name'");
    view = finder.findRequiredView(source, R.id.txt_hirer_info, "field 'txt_hirer_info'");
    target.txt_hirer_info = finder.castView(view, R.id.txt_hirer_info, "field 'txt_hirer_info'");
    view = finder.findRequiredView(source, R.id.img_contact_hirer, "field 'img_contact_hirer'");
    target.img_contact_hirer = finder.castView(view, R.id.img_contact_hirer, "field 'img_contact_hirer'");
    view = finder.findRequiredView(source, R.id.txt_transport_detail, "field 'txt_transport_detail'");
    target.txt_transport_detail = finder.castView(view, R.id.txt_transport_detail, "field 'txt_transport_detail'");
    view = finder.findRequiredView(source, R.id.btn_grab_order, "field 'btn_grab_order'");
    target.btn_grab_order = finder.castView(view, R.id.btn_grab_order, "field 'btn_grab_order'");
  }

  /**
   * Nulls every field that inject set, so the fragment keeps no references into the old view
   * hierarchy.
   */
  @Override public void reset(T target) {
    target.view_blank = null;
    target.txt_trin_heavy = null;
    target.txt_trin_money = null;
    target.txt_distance = null;
    target.txt_send_area = null;
    target.txt_receive_area = null;
    target.txt_commodity_name = null;
    target.txt_hirer_info = null;
    target.img_contact_hirer = null;
    target.txt_transport_detail = null;
    target.btn_grab_order = null;
  }
}
