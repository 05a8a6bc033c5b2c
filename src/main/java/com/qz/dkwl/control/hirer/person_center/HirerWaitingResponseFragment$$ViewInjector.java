/*
 * Binds the waiting-response fragment's annotated view fields to views in its inflated layout, and
 * clears them again. inject looks up each layout id in turn, requiring that it exist, and casts
 * the result to the type of the field it fills. reset sets the same twenty fields back to null.
 * The two methods must list the same fields, so a field added to or removed from the fragment
 * needs a matching change in both.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.view.CountDownView;
import com.qz.dkwl.view.TopTitleBar;

/**
 * The type bound T lets this injector serve the fragment or any subclass, and gives castView the
 * field type to cast to at each assignment.
 */
public class HirerWaitingResponseFragment$$ViewInjector<T extends HirerWaitingResponseFragment> implements ButterKnife.Injector<T> {
  /**
   * For each field, findRequiredView looks up the id under source; the quoted description names
   * the field so that a missing id fails with a readable message instead of leaving a null field.
   * castView then converts the found view to the field's declared type, so a layout view of the
   * wrong class fails here rather than at first use.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each lookup is stored in its field before the next one
    // overwrites it.
    View view;
    // Ids are resolved in field order, so the first missing id stops binding and the fields that
    // follow it stay unset.
    view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = finder.findRequiredView(source, R.id.lnl_content, "field 'lnl_content'");
    target.lnl_content = finder.castView(view, R.id.lnl_content, "field 'lnl_content'");
    view = finder.findRequiredView(source, R.id.txt_count_alert, "field 'txt_count_alert'");
    target.txt_count_alert = finder.castView(view, R.id.txt_count_alert, "field 'txt_count_alert'");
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
    view = finder.findRequiredView(source, R.id.txt_remain_heavy, "field 'txt_remain_heavy'");
    target.txt_remain_heavy = finder.castView(view, R.id.txt_remain_heavy, "field 'txt_remain_heavy'");
    view = finder.findRequiredView(source, R.id.btn_complete_call, "field 'btn_complete_call'");
    target.btn_complete_call = finder.castView(view, R.id.btn_complete_call, "field 'btn_complete_call'");
    view = finder.findRequiredView(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    view = finder.findRequiredView(source, R.id.countDownView, "field 'countDownView'");
    target.countDownView = finder.castView(view, R.id.countDownView, "field 'countDownView'");
    view = finder.findRequiredView(source, R.id.txt_wait_alert, "field 'txt_wait_alert'");
    target.txt_wait_alert = finder.castView(view, R.id.txt_wait_alert, "field 'txt_wait_alert'");
    view = finder.findRequiredView(source, R.id.lnl_continue_request_truck, "field 'lnl_continue_request_truck'");
    target.lnl_continue_request_truck = finder.castView(view, R.id.lnl_continue_request_truck, "field 'lnl_continue_request_truck'");
    view = finder.findRequiredView(source, R.id.rll_hideShow, "field 'rll_hideShow'");
    target.rll_hideShow = finder.castView(view, R.id.rll_hideShow, "field 'rll_hideShow'");
    view = finder.findRequiredView(source, R.id.lnl_hideShow_alert, "field 'lnl_hideShow_alert'");
    target.lnl_hideShow_alert = finder.castView(view, R.id.lnl_hideShow_alert, "field 'lnl_hideShow_alert'");
    view = finder.findRequiredView(source, R.id.txt_hideShow_alert, "field 'txt_hideShow_alert'");
    target.txt_hideShow_alert = finder.castView(view, R.id.txt_hideShow_alert, "field 'txt_hideShow_alert'");
    view = finder.findRequiredView(source, R.id.img_hideShow, "field 'img_hideShow'");
    target.img_hideShow = finder.castView(view, R.id.img_hideShow, "field 'img_hideShow'");
    view = finder.findRequiredView(source, R.id.lnl_driver_info, "field 'lnl_driver_info'");
    target.lnl_driver_info = finder.castView(view, R.id.lnl_driver_info, "field 'lnl_driver_info'");
    // The map view is bound like any other field; its lifecycle calls are forwarded by the
    // fragment itself.
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
  }

  /**
   * Drops every reference that inject set, so the fragment no longer holds views from a layout it
   * has discarded; any field read after this returns null.
   */
  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.lnl_content = null;
    target.txt_count_alert = null;
    target.txt_trin_heavy = null;
    target.txt_trin_money = null;
    target.txt_distance = null;
    target.txt_send_area = null;
    target.txt_receive_area = null;
    target.txt_remain_heavy = null;
    target.btn_complete_call = null;
    target.pullToRefreshListView = null;
    target.countDownView = null;
    target.txt_wait_alert = null;
    target.lnl_continue_request_truck = null;
    target.rll_hideShow = null;
    target.lnl_hideShow_alert = null;
    target.txt_hideShow_alert = null;
    target.img_hideShow = null;
    target.lnl_driver_info = null;
    // Clearing the map view reference does not destroy the map; the fragment's onDestroyView does
    // that.
    target.mapView = null;
  }
}
