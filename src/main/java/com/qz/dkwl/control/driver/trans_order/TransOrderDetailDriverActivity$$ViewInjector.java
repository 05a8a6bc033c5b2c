/*
 * Binds the eleven views of the driver's transport order detail screen to the activity's fields,
 * and clears them again. inject looks up each id in source through the finder and casts the result
 * to the field's type. reset sets the same fields back to null, so the activity must not use them
 * after reset until inject runs again. When a view is added, both methods should list it.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.CircleImageView;

/**
 * T is bounded by the activity so that its package-private view fields can be assigned directly
 * from this class in the same package.
 */
public class TransOrderDetailDriverActivity$$ViewInjector<T extends TransOrderDetailDriverActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Scratch holder reused for every lookup before the typed cast into the matching field.
        View view;
        // findRequiredView throws an error naming the field if source has no view with this id, so
        // injection stops at the first id the layout lacks.
        view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
        // castView converts the found view to the field's declared type, CircleImageView here, and
        // reports the same field description if the view has another type.
        target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
        view = finder.findRequiredView(source, R.id.txt_hirer_name, "field 'txt_hirer_name'");
        target.txt_hirer_name = finder.castView(view, R.id.txt_hirer_name, "field 'txt_hirer_name'");
        view = finder.findRequiredView(source, R.id.txt_hirer_company, "field 'txt_hirer_company'");
        target.txt_hirer_company = finder.castView(view, R.id.txt_hirer_company, "field 'txt_hirer_company'");
        view = finder.findRequiredView(source, R.id.txt_send_address, "field 'txt_send_address'");
        target.txt_send_address = finder.castView(view, R.id.txt_send_address, "field 'txt_send_address'");
        view = finder.findRequiredView(source, R.id.txt_receiver_address, "field 'txt_receiver_address'");
        target.txt_receiver_address = finder.castView(view, R.id.txt_receiver_address, "field 'txt_receiver_address'");
        view = finder.findRequiredView(source, R.id.txt_take_time, "field 'txt_take_time'");
        target.txt_take_time = finder.castView(view, R.id.txt_take_time, "field 'txt_take_time'");
        view = finder.findRequiredView(source, R.id.txt_distance, "field 'txt_distance'");
        target.txt_distance = finder.castView(view, R.id.txt_distance, "field 'txt_distance'");
        view = finder.findRequiredView(source, R.id.txt_commodity_name, "field 'txt_commodity_name'");
        target.txt_commodity_name = finder.castView(view, R.id.txt_commodity_name, "field 'txt_commodity_name'");
        view = finder.findRequiredView(source, R.id.txt_pack_type, "field 'txt_pack_type'");
        target.txt_pack_type = finder.castView(view, R.id.txt_pack_type, "field 'txt_pack_type'");
        view = finder.findRequiredView(source, R.id.txt_tror_heavy, "field 'txt_tror_heavy'");
        target.txt_tror_heavy = finder.castView(view, R.id.txt_tror_heavy, "field 'txt_tror_heavy'");
        // Each lookup-and-cast pair touches only its own field, so the order of the pairs does not
        // change the result.
        view = finder.findRequiredView(source, R.id.txt_tror_pay, "field 'txt_tror_pay'");
        target.txt_tror_pay = finder.castView(view, R.id.txt_tror_pay, "field 'txt_tror_pay'");
    }

    @Override
    public void reset(T target) {
        // Nulling every bound field drops the references to views from the torn-down layout.
        target.circleImageView = null;
        target.txt_hirer_name = null;
        target.txt_hirer_company = null;
        target.txt_send_address = null;
        target.txt_receiver_address = null;
        target.txt_take_time = null;
        target.txt_distance = null;
        target.txt_commodity_name = null;
        target.txt_pack_type = null;
        target.txt_tror_heavy = null;
        target.txt_tror_pay = null;
    }
}
