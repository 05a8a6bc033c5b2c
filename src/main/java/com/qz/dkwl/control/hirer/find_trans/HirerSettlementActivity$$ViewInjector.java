/*
 * Binds each widget field of a HirerSettlementActivity to its view from the layout, then later
 * clears those fields. The inject method looks up every required id on the given source through
 * the finder and casts the result to the field's declared type, so the activity's fields are
 * filled in one pass. The reset method sets the same twenty-three fields back to null, so the
 * activity stops holding references to views that are no longer shown.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

/**
 * The type bound T extends HirerSettlementActivity lets this injector write straight to the
 * activity's package-private widget fields, which is why those fields cannot be made private.
 */
public class HirerSettlementActivity$$ViewInjector<T extends HirerSettlementActivity> implements ButterKnife.Injector<T> {
  /**
   * The finder decides how the id is looked up in source, whether an activity or a view; every
   * lookup here is required, so a missing id stops injection with a message that names the field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view is cast and stored before the next
    // lookup overwrites it.
    View view;
    // Each pair of lines first finds the view by id and then casts it to the field's type; a
    // layout id bound to a widget of a different class fails at the cast step, not later when the
    // field is used.
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    view = finder.findRequiredView(source, R.id.txt_drive_name, "field 'txt_drive_name'");
    target.txt_drive_name = finder.castView(view, R.id.txt_drive_name, "field 'txt_drive_name'");
    view = finder.findRequiredView(source, R.id.txt_model, "field 'txt_model'");
    target.txt_model = finder.castView(view, R.id.txt_model, "field 'txt_model'");
    view = finder.findRequiredView(source, R.id.img_contact_driver, "field 'img_contact_driver'");
    target.img_contact_driver = finder.castView(view, R.id.img_contact_driver, "field 'img_contact_driver'");
    view = finder.findRequiredView(source, R.id.txt_commodity_name, "field 'txt_commodity_name'");
    target.txt_commodity_name = finder.castView(view, R.id.txt_commodity_name, "field 'txt_commodity_name'");
    view = finder.findRequiredView(source, R.id.txt_tror_heavy, "field 'txt_tror_heavy'");
    target.txt_tror_heavy = finder.castView(view, R.id.txt_tror_heavy, "field 'txt_tror_heavy'");
    view = finder.findRequiredView(source, R.id.txt_tror_pay, "field 'txt_tror_pay'");
    target.txt_tror_pay = finder.castView(view, R.id.txt_tror_pay, "field 'txt_tror_pay'");
    view = finder.findRequiredView(source, R.id.txt_distance, "field 'txt_distance'");
    target.txt_distance = finder.castView(view, R.id.txt_distance, "field 'txt_distance'");
    view = finder.findRequiredView(source, R.id.txt_send_area, "field 'txt_send_area'");
    target.txt_send_area = finder.castView(view, R.id.txt_send_area, "field 'txt_send_area'");
    view = finder.findRequiredView(source, R.id.txt_receive_area, "field 'txt_receive_area'");
    target.txt_receive_area = finder.castView(view, R.id.txt_receive_area, "field 'txt_receive_area'");
    view = finder.findRequiredView(source, R.id.txt_send_company, "field 'txt_send_company'");
    target.txt_send_company = finder.castView(view, R.id.txt_send_company, "field 'txt_send_company'");
    view = finder.findRequiredView(source, R.id.txt_sender_name, "field 'txt_sender_name'");
    target.txt_sender_name = finder.castView(view, R.id.txt_sender_name, "field 'txt_sender_name'");
    view = finder.findRequiredView(source, R.id.txt_sender_phone, "field 'txt_sender_phone'");
    target.txt_sender_phone = finder.castView(view, R.id.txt_sender_phone, "field 'txt_sender_phone'");
    view = finder.findRequiredView(source, R.id.txt_send_address, "field 'txt_send_address'");
    target.txt_send_address = finder.castView(view, R.id.txt_send_address, "field 'txt_send_address'");
    view = finder.findRequiredView(source, R.id.txt_receiver_company, "field 'txt_receiver_company'");
    target.txt_receiver_company = finder.castView(view, R.id.txt_receiver_company, "field 'txt_receiver_company'");
    view = finder.findRequiredView(source, R.id.txt_receiver_name, "field 'txt_receiver_name'");
    target.txt_receiver_name = finder.castView(view, R.id.txt_receiver_name, "field 'txt_receiver_name'");
    view = finder.findRequiredView(source, R.id.txt_receiver_phone, "field 'txt_receiver_phone'");
    target.txt_receiver_phone = finder.castView(view, R.id.txt_receiver_phone, "field 'txt_receiver_phone'");
    view = finder.findRequiredView(source, R.id.txt_receiver_address, "field 'txt_receiver_address'");
    target.txt_receiver_address = finder.castView(view, R.id.txt_receiver_address, "field 'txt_receiver_address'");
    view = finder.findRequiredView(source, R.id.img_pick_commodity, "field 'img_pick_commodity'");
    target.img_pick_commodity = finder.castView(view, R.id.img_pick_commodity, "field 'img_pick_commodity'");
    view = finder.findRequiredView(source, R.id.img_send_commodity, "field 'img_send_commodity'");
    target.img_send_commodity = finder.castView(view, R.id.img_send_commodity, "field 'img_send_commodity'");
    // slv receives the pay-type list, so a layout without R.id.slv makes injection fail before the
    // adapter in initView is set.
    view = finder.findRequiredView(source, R.id.slv, "field 'slv'");
    target.slv = finder.castView(view, R.id.slv, "field 'slv'");
    view = finder.findRequiredView(source, R.id.txt_tror_pay_1, "field 'txt_tror_pay_1'");
    target.txt_tror_pay_1 = finder.castView(view, R.id.txt_tror_pay_1, "field 'txt_tror_pay_1'");
    // The submit button is bound last; any failure on an earlier id leaves it and the fields after
    // that id unassigned.
    view = finder.findRequiredView(source, R.id.btn_submit_order, "field 'btn_submit_order'");
    target.btn_submit_order = finder.castView(view, R.id.btn_submit_order, "field 'btn_submit_order'");
  }

  /**
   * Clears exactly the fields set by inject, in the same order; a field added to inject must also
   * be added here or its view stays referenced.
   */
  @Override public void reset(T target) {
    // Only the target's fields are nulled; listeners the activity set on these views are left as
    // they are.
    target.circleImageView = null;
    target.txt_drive_name = null;
    target.txt_model = null;
    target.img_contact_driver = null;
    target.txt_commodity_name = null;
    target.txt_tror_heavy = null;
    target.txt_tror_pay = null;
    target.txt_distance = null;
    target.txt_send_area = null;
    target.txt_receive_area = null;
    target.txt_send_company = null;
    target.txt_sender_name = null;
    target.txt_sender_phone = null;
    target.txt_send_address = null;
    target.txt_receiver_company = null;
    target.txt_receiver_name = null;
    target.txt_receiver_phone = null;
    target.txt_receiver_address = null;
    target.img_pick_commodity = null;
    target.img_send_commodity = null;
    target.slv = null;
    target.txt_tror_pay_1 = null;
    target.btn_submit_order = null;
  }
}
