/*
 * Binds each of the twelve view fields of MoreOrderAdapter.ViewHolder to the child view with the
 * matching resource id, and can clear them again. ButterKnife.inject, called from the holder's
 * constructor, reaches inject through the ButterKnife.Injector interface. For each field, inject
 * looks the view up by id in the row, casts it to the field's type and stores it. A row layout
 * lacking any of these ids therefore fails during binding rather than later in getView. reset sets
 * the same twelve fields back to null.
 */
package com.qz.dkwl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class MoreOrderAdapter$ViewHolder$$ViewInjector<T extends MoreOrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * source is the row view passed from the ViewHolder constructor. Each quoted field description
   * is used only in the error message when a lookup or cast fails.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails immediately if the id is absent from the row, so every field below is
    // non-null once inject returns.
    view = finder.findRequiredView(source, R.id.txt_distance_to_me, "field 'txt_distance_to_me'");
    target.txt_distance_to_me = finder.castView(view, R.id.txt_distance_to_me, "field 'txt_distance_to_me'");
    view = finder.findRequiredView(source, R.id.txt_create_time, "field 'txt_create_time'");
    target.txt_create_time = finder.castView(view, R.id.txt_create_time, "field 'txt_create_time'");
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
    view = finder.findRequiredView(source, R.id.txt_commodity_name, "field 'txt_commodity_name'");
    target.txt_commodity_name = finder.castView(view, R.id.txt_commodity_name, "field 'txt_commodity_name'");
    view = finder.findRequiredView(source, R.id.txt_hirer_info, "field 'txt_hirer_info'");
    target.txt_hirer_info = finder.castView(view, R.id.txt_hirer_info, "field 'txt_hirer_info'");
    // This is the only lookup cast to ImageView; all the others are cast to TextView, and a layout
    // whose view type differs makes castView fail.
    view = finder.findRequiredView(source, R.id.img_contact_hirer, "field 'img_contact_hirer'");
    target.img_contact_hirer = finder.castView(view, R.id.img_contact_hirer, "field 'img_contact_hirer'");
    view = finder.findRequiredView(source, R.id.txt_time_gethor, "field 'txt_time_gethor'");
    target.txt_time_gethor = finder.castView(view, R.id.txt_time_gethor, "field 'txt_time_gethor'");
    view = finder.findRequiredView(source, R.id.txt_trin_heavy_name, "field 'txt_trin_heavy_name'");
    target.txt_trin_heavy_name = finder.castView(view, R.id.txt_trin_heavy_name, "field 'txt_trin_heavy_name'");
  }

  /**
   * Nulls exactly the twelve fields that inject assigned, so the holder no longer keeps references
   * to the row's views.
   */
  @Override public void reset(T target) {
    target.txt_distance_to_me = null;
    target.txt_create_time = null;
    target.txt_trin_heavy = null;
    target.txt_trin_money = null;
    target.txt_distance = null;
    target.txt_send_area = null;
    target.txt_receive_area = null;
    target.txt_commodity_name = null;
    target.txt_hirer_info = null;
    target.img_contact_hirer = null;
    target.txt_time_gethor = null;
    target.txt_trin_heavy_name = null;
  }
}
