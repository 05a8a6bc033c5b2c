/*
 * Binds each widget of the address-selection screen to its field on the activity by resource id,
 * and clears those fields again. inject looks up every view in source through the finder, casts it
 * to the declared type of the field and stores it on target, while reset sets the same thirteen
 * fields back to null. The two methods have to stay in step, so a field added to one belongs in
 * the other as well.
 */
package com.qz.dkwl.control;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class SelectAddressActivity$$ViewInjector<T extends SelectAddressActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is a required one, so a layout lacking any of these ids makes the injection fail,
   * and the quoted text names the field that could not be bound. The single local view is reused
   * for each lookup and then cast into the matching field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.lnl_anchor, "field 'lnl_anchor'");
    target.lnl_anchor = finder.castView(view, R.id.lnl_anchor, "field 'lnl_anchor'");
    view = finder.findRequiredView(source, R.id.txt_addess_title, "field 'txt_addess_title'");
    target.txt_addess_title = finder.castView(view, R.id.txt_addess_title, "field 'txt_addess_title'");
    view = finder.findRequiredView(source, R.id.txt_address_detail, "field 'txt_address_detail'");
    target.txt_address_detail = finder.castView(view, R.id.txt_address_detail, "field 'txt_address_detail'");
    view = finder.findRequiredView(source, R.id.img_return_location, "field 'img_return_location'");
    target.img_return_location = finder.castView(view, R.id.img_return_location, "field 'img_return_location'");
    view = finder.findRequiredView(source, R.id.txt_current_location, "field 'txt_current_location'");
    target.txt_current_location = finder.castView(view, R.id.txt_current_location, "field 'txt_current_location'");
    view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = finder.findRequiredView(source, R.id.lnl_select_city, "field 'lnl_select_city'");
    target.lnl_select_city = finder.castView(view, R.id.lnl_select_city, "field 'lnl_select_city'");
    view = finder.findRequiredView(source, R.id.txt_select_city, "field 'txt_select_city'");
    target.txt_select_city = finder.castView(view, R.id.txt_select_city, "field 'txt_select_city'");
    view = finder.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel'");
    target.txt_cancel = finder.castView(view, R.id.txt_cancel, "field 'txt_cancel'");
    view = finder.findRequiredView(source, R.id.edt_select_address, "field 'edt_select_address'");
    target.edt_select_address = finder.castView(view, R.id.edt_select_address, "field 'edt_select_address'");
    view = finder.findRequiredView(source, R.id.lsv_search_result, "field 'lsv_search_result'");
    target.lsv_search_result = finder.castView(view, R.id.lsv_search_result, "field 'lsv_search_result'");
  }

  /**
   * Drops every view reference held by target so the activity no longer points at widgets of a
   * discarded layout. It does no lookups and touches only the fields that inject sets.
   */
  @Override public void reset(T target) {
    target.mapView = null;
    target.btn = null;
    target.lnl_anchor = null;
    target.txt_addess_title = null;
    target.txt_address_detail = null;
    target.img_return_location = null;
    target.txt_current_location = null;
    target.topTitleBar = null;
    target.lnl_select_city = null;
    target.txt_select_city = null;
    target.txt_cancel = null;
    target.edt_select_address = null;
    target.lsv_search_result = null;
  }
}
