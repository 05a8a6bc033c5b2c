/*
 * Binds the 28 views that HireOrderDetailFragment declares and clears the same fields on reset.
 * Each view is looked up by its resource id in the given source and stored in the matching
 * package-private field. inject must run after the fragment's layout is inflated, because every
 * lookup uses findRequiredView, and a missing id stops binding with an error that names the field.
 * reset mirrors inject field for field, so adding a view means changing both methods in the same
 * order.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.CircleImageView;

/**
 * The type bound T lets this injector write the fragment's fields directly. Those fields must
 * therefore stay non-private and keep these exact names; renaming one in the fragment without
 * changing it here breaks the build.
 */
public class HireOrderDetailFragment$$ViewInjector<T extends HireOrderDetailFragment> implements ButterKnife.Injector<T> {
  /**
   * source is what the finder searches; the fragment passes its inflated baseView here, and target
   * receives the results. Each pair of lines looks up one id and then casts it to the field's
   * declared type. A layout view of the wrong class fails at the cast, and the error reports the
   * quoted field description.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; its value only matters until the next cast.
    View view;
    view = finder.findRequiredView(source, R.id.txt_commodity_name, "field 'txt_commodity_name'");
    target.txt_commodity_name = finder.castView(view, R.id.txt_commodity_name, "field 'txt_commodity_name'");
    view = finder.findRequiredView(source, R.id.txt_order_state, "field 'txt_order_state'");
    target.txt_order_state = finder.castView(view, R.id.txt_order_state, "field 'txt_order_state'");
    view = finder.findRequiredView(source, R.id.txt_trin_heavy, "field 'txt_trin_heavy'");
    target.txt_trin_heavy = finder.castView(view, R.id.txt_trin_heavy, "field 'txt_trin_heavy'");
    view = finder.findRequiredView(source, R.id.txt_trin_money, "field 'txt_trin_money'");
    target.txt_trin_money = finder.castView(view, R.id.txt_trin_money, "field 'txt_trin_money'");
    view = finder.findRequiredView(source, R.id.txt_distance, "field 'txt_distance'");
    target.txt_distance = finder.castView(view, R.id.txt_distance, "field 'txt_distance'");
    // The send and receive area views are bound separately from the address views below, although
    // the fragment fills both pairs from the same detail values.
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
    view = finder.findRequiredView(source, R.id.txt_pick_time, "field 'txt_pick_time'");
    target.txt_pick_time = finder.castView(view, R.id.txt_pick_time, "field 'txt_pick_time'");
    view = finder.findRequiredView(source, R.id.txt_wrap_type, "field 'txt_wrap_type'");
    target.txt_wrap_type = finder.castView(view, R.id.txt_wrap_type, "field 'txt_wrap_type'");
    view = finder.findRequiredView(source, R.id.txt_price, "field 'txt_price'");
    target.txt_price = finder.castView(view, R.id.txt_price, "field 'txt_price'");
    view = finder.findRequiredView(source, R.id.txt_create_time, "field 'txt_create_time'");
    target.txt_create_time = finder.castView(view, R.id.txt_create_time, "field 'txt_create_time'");
    view = finder.findRequiredView(source, R.id.txt_order_number, "field 'txt_order_number'");
    target.txt_order_number = finder.castView(view, R.id.txt_order_number, "field 'txt_order_number'");
    // The transport entry list is cast to ListView; the fragment later sets its adapter and
    // item-click handler on this reference.
    view = finder.findRequiredView(source, R.id.lsv_single_driver_trans_info, "field 'lsv_single_driver_trans_info'");
    target.lsv_single_driver_trans_info = finder.castView(view, R.id.lsv_single_driver_trans_info, "field 'lsv_single_driver_trans_info'");
    view = finder.findRequiredView(source, R.id.txt_remain_state, "field 'txt_remain_state'");
    target.txt_remain_state = finder.castView(view, R.id.txt_remain_state, "field 'txt_remain_state'");
    view = finder.findRequiredView(source, R.id.txt_remain_heavy, "field 'txt_remain_heavy'");
    target.txt_remain_heavy = finder.castView(view, R.id.txt_remain_heavy, "field 'txt_remain_heavy'");
    view = finder.findRequiredView(source, R.id.txt_remain_info, "field 'txt_remain_info'");
    target.txt_remain_info = finder.castView(view, R.id.txt_remain_info, "field 'txt_remain_info'");
    // The update button is bound as a Button because the fragment toggles its visibility and
    // registers itself as its click listener.
    view = finder.findRequiredView(source, R.id.btn_update_info, "field 'btn_update_info'");
    target.btn_update_info = finder.castView(view, R.id.btn_update_info, "field 'btn_update_info'");
    // lnl_remain_goods is a container rather than a text view, so the cast target is LinearLayout;
    // the fragment shows or hides the whole group at once.
    view = finder.findRequiredView(source, R.id.lnl_remain_goods, "field 'lnl_remain_goods'");
    target.lnl_remain_goods = finder.castView(view, R.id.lnl_remain_goods, "field 'lnl_remain_goods'");
    view = finder.findRequiredView(source, R.id.txt_user_name, "field 'txt_user_name'");
    target.txt_user_name = finder.castView(view, R.id.txt_user_name, "field 'txt_user_name'");
    // circleImageView uses the app's own CircleImageView type, so the layout must declare that
    // class at this id for the cast to succeed. Glide loads the avatar into it.
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
  }

  /**
   * Drops every view reference bound in inject. After this, any field access on the target sees
   * null until inject runs again.
   */
  @Override public void reset(T target) {
    target.txt_commodity_name = null;
    target.txt_order_state = null;
    target.txt_trin_heavy = null;
    target.txt_trin_money = null;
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
    target.txt_pick_time = null;
    target.txt_wrap_type = null;
    target.txt_price = null;
    target.txt_create_time = null;
    target.txt_order_number = null;
    target.lsv_single_driver_trans_info = null;
    target.txt_remain_state = null;
    target.txt_remain_heavy = null;
    target.txt_remain_info = null;
    target.btn_update_info = null;
    target.lnl_remain_goods = null;
    target.txt_user_name = null;
    // This is the last field, matching the final binding in inject; keeping both methods in the
    // same order makes a missed field easy to spot.
    target.circleImageView = null;
  }
}
