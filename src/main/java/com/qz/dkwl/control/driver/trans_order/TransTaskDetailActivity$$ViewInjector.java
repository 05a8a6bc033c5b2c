/*
 * Binds the views of the TransTaskDetailActivity layout to the activity's annotated fields, and
 * clears them again. inject goes through a fixed list of 26 resource ids. For each id it asks the
 * ButterKnife Finder to locate the view in source, casts it to the field's declared type and
 * stores it on target. reset later nulls the same 26 fields. The activity calls
 * ButterKnife.inject(this) right after setContentView, so the layout must already be set when
 * inject runs, or findRequiredView fails on the first id.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.CircleImageView;

/**
 * The class is generic over T extends TransTaskDetailActivity, so one injector serves the activity
 * and any subclass. It assigns the fields directly, which is why the activity declares them
 * package-private rather than private.
 */
public class TransTaskDetailActivity$$ViewInjector<T extends TransTaskDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local View is reused for every lookup. Each pair of lines first finds the view by id
        // in source, then casts it to the type of the field that receives it.
        View view;
        // findRequiredView treats every id here as mandatory. The quoted description names the
        // field, so a view missing from the layout is reported against that field instead of
        // against a bare id.
        view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
        // castView takes its result type from the assignment target, here CircleImageView. If the
        // layout holds a different view type under this id, the cast fails and the same field
        // description is reported.
        target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
        view = finder.findRequiredView(source, R.id.txt_name, "field 'txt_name'");
        target.txt_name = finder.castView(view, R.id.txt_name, "field 'txt_name'");
        view = finder.findRequiredView(source, R.id.txt_phone, "field 'txt_phone'");
        target.txt_phone = finder.castView(view, R.id.txt_phone, "field 'txt_phone'");
        view = finder.findRequiredView(source, R.id.img_contact, "field 'img_contact'");
        target.img_contact = finder.castView(view, R.id.img_contact, "field 'img_contact'");
        view = finder.findRequiredView(source, R.id.txt_commodity_name, "field 'txt_commodity_name'");
        target.txt_commodity_name = finder.castView(view, R.id.txt_commodity_name, "field 'txt_commodity_name'");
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
        view = finder.findRequiredView(source, R.id.txt_plan_pick_time, "field 'txt_plan_pick_time'");
        target.txt_plan_pick_time = finder.castView(view, R.id.txt_plan_pick_time, "field 'txt_plan_pick_time'");
        view = finder.findRequiredView(source, R.id.txt_tror_heavy, "field 'txt_tror_heavy'");
        target.txt_tror_heavy = finder.castView(view, R.id.txt_tror_heavy, "field 'txt_tror_heavy'");
        view = finder.findRequiredView(source, R.id.txt_price, "field 'txt_price'");
        target.txt_price = finder.castView(view, R.id.txt_price, "field 'txt_price'");
        view = finder.findRequiredView(source, R.id.txt_tror_pay, "field 'txt_tror_pay'");
        target.txt_tror_pay = finder.castView(view, R.id.txt_tror_pay, "field 'txt_tror_pay'");
        view = finder.findRequiredView(source, R.id.txt_create_time, "field 'txt_create_time'");
        target.txt_create_time = finder.castView(view, R.id.txt_create_time, "field 'txt_create_time'");
        view = finder.findRequiredView(source, R.id.txt_order_number, "field 'txt_order_number'");
        target.txt_order_number = finder.castView(view, R.id.txt_order_number, "field 'txt_order_number'");
        // btn_grab_order and img_contact are the two views the activity later gives click
        // listeners in initView, so both must be bound before initView runs.
        view = finder.findRequiredView(source, R.id.btn_grab_order, "field 'btn_grab_order'");
        target.btn_grab_order = finder.castView(view, R.id.btn_grab_order, "field 'btn_grab_order'");
        view = finder.findRequiredView(source, R.id.img_authentication, "field 'img_authentication'");
        // The lookups run in source order. A missing or mistyped view throws and stops inject, so
        // every field after it stays unset.
        target.img_authentication = finder.castView(view, R.id.img_authentication, "field 'img_authentication'");
    }

    /**
     * Undoes inject by setting all 26 fields to null in the same order, so the activity no longer
     * references the views. Any later method call on one of these fields throws a
     * NullPointerException until inject runs again.
     */
    @Override
    public void reset(T target) {
        target.circleImageView = null;
        target.txt_name = null;
        target.txt_phone = null;
        target.img_contact = null;
        target.txt_commodity_name = null;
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
        target.txt_plan_pick_time = null;
        target.txt_tror_heavy = null;
        target.txt_price = null;
        target.txt_tror_pay = null;
        target.txt_create_time = null;
        target.txt_order_number = null;
        target.btn_grab_order = null;
        target.img_authentication = null;
    }
}
