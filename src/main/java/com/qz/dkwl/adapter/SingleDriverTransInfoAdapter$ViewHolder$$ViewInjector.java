/*
 * Binds the ten views of a SingleDriverTransInfoAdapter.ViewHolder from a row view, and clears
 * them. inject looks up each resource id with findRequiredView and casts the result to the field's
 * type with castView, in field order. reset nulls all ten fields. ButterKnife.inject in the
 * holder's constructor reaches inject, so the adapter finds every field filled right after
 * creating a holder.
 */
package com.qz.dkwl.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class SingleDriverTransInfoAdapter$ViewHolder$$ViewInjector<T extends SingleDriverTransInfoAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required: a layout without one of these ids fails at that field. The quoted
   * field name is passed to the finder for its error message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    view = finder.findRequiredView(source, R.id.txt_drive_name, "field 'txt_drive_name'");
    target.txt_drive_name = finder.castView(view, R.id.txt_drive_name, "field 'txt_drive_name'");
    view = finder.findRequiredView(source, R.id.txt_drbr_model, "field 'txt_drbr_model'");
    target.txt_drbr_model = finder.castView(view, R.id.txt_drbr_model, "field 'txt_drbr_model'");
    view = finder.findRequiredView(source, R.id.txt_cahePlate, "field 'txt_cahePlate'");
    target.txt_cahePlate = finder.castView(view, R.id.txt_cahePlate, "field 'txt_cahePlate'");
    view = finder.findRequiredView(source, R.id.txt_order_state, "field 'txt_order_state'");
    target.txt_order_state = finder.castView(view, R.id.txt_order_state, "field 'txt_order_state'");
    view = finder.findRequiredView(source, R.id.txt_heavy, "field 'txt_heavy'");
    target.txt_heavy = finder.castView(view, R.id.txt_heavy, "field 'txt_heavy'");
    view = finder.findRequiredView(source, R.id.txt_trans_cost, "field 'txt_trans_cost'");
    target.txt_trans_cost = finder.castView(view, R.id.txt_trans_cost, "field 'txt_trans_cost'");
    // btn1 and btn2 are cast to the holder's Button fields. A view of another type under those ids
    // would fail the cast.
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    view = finder.findRequiredView(source, R.id.txt_tror_number, "field 'txt_tror_number'");
    target.txt_tror_number = finder.castView(view, R.id.txt_tror_number, "field 'txt_tror_number'");
  }

  /**
   * Undoes inject by nulling each of the ten fields it set, in the same order.
   */
  @Override public void reset(T target) {
    target.circleImageView = null;
    target.txt_drive_name = null;
    target.txt_drbr_model = null;
    target.txt_cahePlate = null;
    target.txt_order_state = null;
    target.txt_heavy = null;
    target.txt_trans_cost = null;
    target.btn1 = null;
    target.btn2 = null;
    target.txt_tror_number = null;
  }
}
