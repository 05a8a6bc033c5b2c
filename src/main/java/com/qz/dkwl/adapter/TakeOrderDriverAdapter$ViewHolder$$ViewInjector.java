/*
 * Connects each view field of TakeOrderDriverAdapter.ViewHolder to the child view with the
 * matching id inside a row, and later clears those fields. The ButterKnife call in the holder's
 * constructor passes the row view to inject as source. inject fills the seventeen fields one after
 * another, and reset sets the same seventeen back to null, so both lists must stay in step with
 * the holder's annotated fields.
 */
package com.qz.dkwl.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

/**
 * T is bounded by the holder type, so the assignments below compile directly against the holder's
 * package-private fields.
 */
public class TakeOrderDriverAdapter$ViewHolder$$ViewInjector<T extends com.qz.dkwl.adapter.TakeOrderDriverAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each field is looked up with findRequiredView, so a missing id stops the binding with an error
   * naming the field from the quoted description. Fields bound before that failure keep their
   * values. castView then converts the found View to the field's declared type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first six lookups fill the waiting-for-confirmation block. The lookups from
    // lnl_confirmed onward fill the confirmed block.
    view = finder.findRequiredView(source, R.id.lnl_wait_confirm, "field 'lnl_wait_confirm'");
    target.lnl_wait_confirm = finder.castView(view, R.id.lnl_wait_confirm, "field 'lnl_wait_confirm'");
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    view = finder.findRequiredView(source, R.id.txt_drive_name, "field 'txt_drive_name'");
    target.txt_drive_name = finder.castView(view, R.id.txt_drive_name, "field 'txt_drive_name'");
    view = finder.findRequiredView(source, R.id.txt_take_heavy, "field 'txt_take_heavy'");
    target.txt_take_heavy = finder.castView(view, R.id.txt_take_heavy, "field 'txt_take_heavy'");
    view = finder.findRequiredView(source, R.id.txt_model_and_plate, "field 'txt_model_and_plate'");
    target.txt_model_and_plate = finder.castView(view, R.id.txt_model_and_plate, "field 'txt_model_and_plate'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.lnl_confirmed, "field 'lnl_confirmed'");
    target.lnl_confirmed = finder.castView(view, R.id.lnl_confirmed, "field 'lnl_confirmed'");
    view = finder.findRequiredView(source, R.id.circleImageView_1, "field 'circleImageView_1'");
    target.circleImageView_1 = finder.castView(view, R.id.circleImageView_1, "field 'circleImageView_1'");
    view = finder.findRequiredView(source, R.id.txt_drive_name_1, "field 'txt_drive_name_1'");
    target.txt_drive_name_1 = finder.castView(view, R.id.txt_drive_name_1, "field 'txt_drive_name_1'");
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
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    view = finder.findRequiredView(source, R.id.txt_tror_number, "field 'txt_tror_number'");
    target.txt_tror_number = finder.castView(view, R.id.txt_tror_number, "field 'txt_tror_number'");
  }

  /**
   * Drops every reference set by inject, so the holder no longer points at the row's views. A
   * field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.lnl_wait_confirm = null;
    target.circleImageView = null;
    target.txt_drive_name = null;
    target.txt_take_heavy = null;
    target.txt_model_and_plate = null;
    target.btn = null;
    target.lnl_confirmed = null;
    target.circleImageView_1 = null;
    target.txt_drive_name_1 = null;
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
