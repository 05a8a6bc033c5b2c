/*
 * Binds RadioButtonSelectDialog's six view fields by id in inject and sets them to null in reset.
 * Every lookup is required, so a layout missing any of these ids makes injection fail.
 */
package com.qz.dkwl.view.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class RadioButtonSelectDialog$$ViewInjector<T extends RadioButtonSelectDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what the failure message names when a view is missing.
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txt_title'");
    target.txt_title = finder.castView(view, R.id.txt_title, "field 'txt_title'");
    view = finder.findRequiredView(source, R.id.selectableListView, "field 'selectableListView'");
    target.selectableListView = finder.castView(view, R.id.selectableListView, "field 'selectableListView'");
    view = finder.findRequiredView(source, R.id.lnl_custom, "field 'lnl_custom'");
    target.lnl_custom = finder.castView(view, R.id.lnl_custom, "field 'lnl_custom'");
    // Field names differ from their ids here: lnl_button takes driverorderitem_btn_onetype,
    // cancel_button takes driverorderitem_btn_cancel and sure_button takes
    // driverorderitem_btn_pickup.
    view = finder.findRequiredView(source, R.id.driverorderitem_btn_onetype, "field 'lnl_button'");
    target.lnl_button = finder.castView(view, R.id.driverorderitem_btn_onetype, "field 'lnl_button'");
    view = finder.findRequiredView(source, R.id.driverorderitem_btn_cancel, "field 'cancel_button'");
    target.cancel_button = finder.castView(view, R.id.driverorderitem_btn_cancel, "field 'cancel_button'");
    view = finder.findRequiredView(source, R.id.driverorderitem_btn_pickup, "field 'sure_button'");
    target.sure_button = finder.castView(view, R.id.driverorderitem_btn_pickup, "field 'sure_button'");
  }

  /**
   * Clears the same six fields, so the dialog stops referencing its views.
   */
  @Override public void reset(T target) {
    target.txt_title = null;
    target.selectableListView = null;
    target.lnl_custom = null;
    target.lnl_button = null;
    target.cancel_button = null;
    target.sure_button = null;
  }
}
