/*
 * Fills the eight TextView fields of a HireOrderSubListAdapter.ViewHolder from a source view, and
 * clears them again. inject pairs each resource ID with the field of the same name.
 * findRequiredView locates the view in source, and castView casts it to the field's type. reset
 * sets all eight fields back to null.
 */
package com.qz.dkwl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

/**
 * ButterKnife.inject(this, view) in the ViewHolder constructor reaches this class by its name,
 * which joins the target class name with $$ViewInjector, so renaming either side breaks the
 * lookup.
 */
public class HireOrderSubListAdapter$ViewHolder$$ViewInjector<T extends HireOrderSubListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws when an ID is absent from source, so the inflated layout must contain
   * all eight IDs; the quoted field text only feeds that error message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_suborderliset_item_orderid, "field 'txt_suborderliset_item_orderid'");
    target.txt_suborderliset_item_orderid = finder.castView(view, R.id.txt_suborderliset_item_orderid, "field 'txt_suborderliset_item_orderid'");
    view = finder.findRequiredView(source, R.id.txt_suborderliset_item_state, "field 'txt_suborderliset_item_state'");
    target.txt_suborderliset_item_state = finder.castView(view, R.id.txt_suborderliset_item_state, "field 'txt_suborderliset_item_state'");
    view = finder.findRequiredView(source, R.id.txt_suborderliset_item_heavy, "field 'txt_suborderliset_item_heavy'");
    target.txt_suborderliset_item_heavy = finder.castView(view, R.id.txt_suborderliset_item_heavy, "field 'txt_suborderliset_item_heavy'");
    view = finder.findRequiredView(source, R.id.txt_suborderliset_item_time, "field 'txt_suborderliset_item_time'");
    target.txt_suborderliset_item_time = finder.castView(view, R.id.txt_suborderliset_item_time, "field 'txt_suborderliset_item_time'");
    view = finder.findRequiredView(source, R.id.txt_suborderliset_item_name, "field 'txt_suborderliset_item_name'");
    target.txt_suborderliset_item_name = finder.castView(view, R.id.txt_suborderliset_item_name, "field 'txt_suborderliset_item_name'");
    view = finder.findRequiredView(source, R.id.txt_suborderliset_item_phone, "field 'txt_suborderliset_item_phone'");
    target.txt_suborderliset_item_phone = finder.castView(view, R.id.txt_suborderliset_item_phone, "field 'txt_suborderliset_item_phone'");
    view = finder.findRequiredView(source, R.id.txt_suborderliset_item_carid, "field 'txt_suborderliset_item_carid'");
    target.txt_suborderliset_item_carid = finder.castView(view, R.id.txt_suborderliset_item_carid, "field 'txt_suborderliset_item_carid'");
    view = finder.findRequiredView(source, R.id.txt_suborderliset_item_cartype, "field 'txt_suborderliset_item_cartype'");
    target.txt_suborderliset_item_cartype = finder.castView(view, R.id.txt_suborderliset_item_cartype, "field 'txt_suborderliset_item_cartype'");
  }

  /**
   * Direct assignment here works because the ViewHolder fields are package-private and this class
   * shares their package.
   */
  @Override public void reset(T target) {
    target.txt_suborderliset_item_orderid = null;
    target.txt_suborderliset_item_state = null;
    target.txt_suborderliset_item_heavy = null;
    target.txt_suborderliset_item_time = null;
    target.txt_suborderliset_item_name = null;
    target.txt_suborderliset_item_phone = null;
    target.txt_suborderliset_item_carid = null;
    target.txt_suborderliset_item_cartype = null;
  }
}
