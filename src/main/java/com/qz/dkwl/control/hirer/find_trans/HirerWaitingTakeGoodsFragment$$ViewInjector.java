/*
 * Binds the views of the waiting-for-pickup order fragment's layout to that fragment's fields, and
 * clears them again. inject looks up each view id in the given source through the ButterKnife
 * finder, casts the view to the field's type and stores it on the target. reset sets the same 25
 * fields back to null. Twenty-four lookups are required, so a layout that lacks any of those ids
 * makes the finder fail, while the agree button is looked up as optional. The fields have package
 * access in the fragment, so this class has to sit in the same package.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.TopTitleBar;

/**
 * The type bound lets inject and reset assign the fragment's fields directly. Any subclass of the
 * fragment can be passed as the target.
 */
public class HirerWaitingTakeGoodsFragment$$ViewInjector<T extends com.qz.dkwl.control.hirer.find_trans.HirerWaitingTakeGoodsFragment> implements ButterKnife.Injector<T> {
    /**
     * Each lookup is followed at once by its cast, so the first id that is absent or has the wrong
     * type stops injection, and the fields after it stay unset. The quoted "field '...'" text
     * names the field in the finder's error message.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
      // One local holds each found view just long enough to cast it, and every lookup overwrites
      // it.
      View view;
      // The title bar is required: if source has no view with this id, the finder throws instead
      // of returning null.
      view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
      target.topTitleBar = (TopTitleBar) finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
      view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
      target.circleImageView = (CircleImageView) finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
      view = finder.findRequiredView(source, R.id.txt_name, "field 'txt_name'");
      target.txt_name = (TextView) finder.castView(view, R.id.txt_name, "field 'txt_name'");
      view = finder.findRequiredView(source, R.id.txt_brand_model, "field 'txt_brand_model'");
      target.txt_brand_model = (TextView) finder.castView(view, R.id.txt_brand_model, "field 'txt_brand_model'");
      view = finder.findRequiredView(source, R.id.txt_cahePlate, "field 'txt_cahePlate'");
      target.txt_cahePlate = (TextView) finder.castView(view, R.id.txt_cahePlate, "field 'txt_cahePlate'");
      // The contact icon is bound as a plain ImageView, and the fragment later registers its click
      // handler on it.
      view = finder.findRequiredView(source, R.id.img_contact, "field 'img_contact'");
      target.img_contact = (ImageView) finder.castView(view, R.id.img_contact, "field 'img_contact'");
      view = finder.findRequiredView(source, R.id.txt_commodity_name, "field 'txt_commodity_name'");
      target.txt_commodity_name = (TextView) finder.castView(view, R.id.txt_commodity_name, "field 'txt_commodity_name'");
      view = finder.findRequiredView(source, R.id.txt_tror_heavy, "field 'txt_tror_heavy'");
      target.txt_tror_heavy = (TextView) finder.castView(view, R.id.txt_tror_heavy, "field 'txt_tror_heavy'");
      view = finder.findRequiredView(source, R.id.txt_tror_pay, "field 'txt_tror_pay'");
      target.txt_tror_pay = (TextView) finder.castView(view, R.id.txt_tror_pay, "field 'txt_tror_pay'");
      view = finder.findRequiredView(source, R.id.txt_distance, "field 'txt_distance'");
      target.txt_distance = (TextView) finder.castView(view, R.id.txt_distance, "field 'txt_distance'");
      view = finder.findRequiredView(source, R.id.txt_send_area, "field 'txt_send_area'");
      target.txt_send_area = (TextView) finder.castView(view, R.id.txt_send_area, "field 'txt_send_area'");
      view = finder.findRequiredView(source, R.id.txt_receive_area, "field 'txt_receive_area'");
      target.txt_receive_area = (TextView) finder.castView(view, R.id.txt_receive_area, "field 'txt_receive_area'");
      view = finder.findRequiredView(source, R.id.txt_send_company, "field 'txt_send_company'");
      target.txt_send_company = (TextView) finder.castView(view, R.id.txt_send_company, "field 'txt_send_company'");
      view = finder.findRequiredView(source, R.id.txt_sender_name, "field 'txt_sender_name'");
      target.txt_sender_name = (TextView) finder.castView(view, R.id.txt_sender_name, "field 'txt_sender_name'");
      view = finder.findRequiredView(source, R.id.txt_sender_phone, "field 'txt_sender_phone'");
      target.txt_sender_phone = (TextView) finder.castView(view, R.id.txt_sender_phone, "field 'txt_sender_phone'");
      view = finder.findRequiredView(source, R.id.txt_send_address, "field 'txt_send_address'");
      target.txt_send_address = (TextView) finder.castView(view, R.id.txt_send_address, "field 'txt_send_address'");
      view = finder.findRequiredView(source, R.id.txt_receiver_company, "field 'txt_receiver_company'");
      target.txt_receiver_company = (TextView) finder.castView(view, R.id.txt_receiver_company, "field 'txt_receiver_company'");
      view = finder.findRequiredView(source, R.id.txt_receiver_name, "field 'txt_receiver_name'");
      target.txt_receiver_name = (TextView) finder.castView(view, R.id.txt_receiver_name, "field 'txt_receiver_name'");
      view = finder.findRequiredView(source, R.id.txt_receiver_phone, "field 'txt_receiver_phone'");
      target.txt_receiver_phone = (TextView) finder.castView(view, R.id.txt_receiver_phone, "field 'txt_receiver_phone'");
      view = finder.findRequiredView(source, R.id.txt_receiver_address, "field 'txt_receiver_address'");
      target.txt_receiver_address = (TextView) finder.castView(view, R.id.txt_receiver_address, "field 'txt_receiver_address'");
      view = finder.findRequiredView(source, R.id.txt_create_time, "field 'txt_create_time'");
      target.txt_create_time = (TextView) finder.castView(view, R.id.txt_create_time, "field 'txt_create_time'");
      view = finder.findRequiredView(source, R.id.txt_order_number, "field 'txt_order_number'");
      target.txt_order_number = (TextView) finder.castView(view, R.id.txt_order_number, "field 'txt_order_number'");
      view = finder.findRequiredView(source, R.id.txt_order_state, "field 'txt_order_state'");
      target.txt_order_state = (TextView) finder.castView(view, R.id.txt_order_state, "field 'txt_order_state'");
      view = finder.findRequiredView(source, R.id.txt_plan_pick_time, "field 'txt_plan_pick_time'");
      target.txt_plan_pick_time = (TextView) finder.castView(view, R.id.txt_plan_pick_time, "field 'txt_plan_pick_time'");
      // The optional lookup passes null as the description because a missing view raises no error.
      // If the layout has no such button, the cast receives null and the field ends up null, so
      // any code that uses btn_agree_take_goods has to allow for that.
      view = finder.findOptionalView(source, R.id.btn_agree_take_goods, null);
      target.btn_agree_take_goods = (Button) finder.castView(view, R.id.btn_agree_take_goods, "field 'btn_agree_take_goods'");
    }

    /**
     * Clears every field that inject can set, all 25 including the optional button, so the target
     * no longer holds view references. After this call, any use of these fields on the target sees
     * null until inject runs again.
     */
    @Override public void reset(T target) {
      target.topTitleBar = null;
      target.circleImageView = null;
      target.txt_name = null;
      target.txt_brand_model = null;
      target.txt_cahePlate = null;
      target.img_contact = null;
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
      target.txt_create_time = null;
      target.txt_order_number = null;
      target.txt_order_state = null;
      target.txt_plan_pick_time = null;
      target.btn_agree_take_goods = null;
    }
  }
