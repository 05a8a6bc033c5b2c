/*
 * Binds the seven annotated view fields of EditAddressActivity to views found by id in the
 * inflated layout, and clears them again. ButterKnife.inject(this) in the activity reaches inject
 * here, so the layout must already be set. The fields are package-private, which lets this class
 * in the same package assign them directly.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class EditAddressActivity$$ViewInjector<T extends EditAddressActivity> implements ButterKnife.Injector<T> {
    /**
     * Every view is required: a missing id makes findRequiredView fail with the quoted field
     * description, and castView checks the view against the field's widget type before it is
     * assigned.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edt_company, "field 'edt_company'");
        target.edt_company = (EditText) finder.castView(view, R.id.edt_company, "field 'edt_company'");
        view = finder.findRequiredView(source, R.id.edt_receiver, "field 'edt_receiver'");
        target.edt_receiver = (EditText) finder.castView(view, R.id.edt_receiver, "field 'edt_receiver'");
        view = finder.findRequiredView(source, R.id.edt_phone_number, "field 'edt_phone_number'");
        target.edt_phone_number = (EditText) finder.castView(view, R.id.edt_phone_number, "field 'edt_phone_number'");
        view = finder.findRequiredView(source, R.id.edt_emergency_phone, "field 'edt_emergency_phone'");
        target.edt_emergency_phone = (EditText) finder.castView(view, R.id.edt_emergency_phone, "field 'edt_emergency_phone'");
        view = finder.findRequiredView(source, R.id.txt_address, "field 'txt_address'");
        target.txt_address = (TextView) finder.castView(view, R.id.txt_address, "field 'txt_address'");
        view = finder.findRequiredView(source, R.id.txt_select_position, "field 'txt_select_position'");
        target.txt_select_position = (TextView) finder.castView(view, R.id.txt_select_position, "field 'txt_select_position'");
        view = finder.findRequiredView(source, R.id.lnl_delete, "field 'lnl_delete'");
        target.lnl_delete = (LinearLayout) finder.castView(view, R.id.lnl_delete, "field 'lnl_delete'");
    }

    /**
     * Nulls every field set by inject so the target no longer holds its views.
     */
    @Override
    public void reset(T target) {
        target.edt_company = null;
        target.edt_receiver = null;
        target.edt_phone_number = null;
        target.edt_emergency_phone = null;
        target.txt_address = null;
        target.txt_select_position = null;
        target.lnl_delete = null;
    }
}
