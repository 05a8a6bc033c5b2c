/*
 * Connects each view field of AddAddressActivity to the layout view with the matching resource id,
 * and later drops those references. inject looks each view up through the Finder, which searches
 * the given source, and casts it to the field's declared type. reset sets every bound field back
 * to null so the views can be released.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class AddAddressActivity$$ViewInjector<T extends com.qz.dkwl.control.hirer.person_center.AddAddressActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView treats every view as mandatory. The quoted text names the field in the
        // error reported when the id is missing from the layout, or when castView finds a view of
        // another type.
        view = finder.findRequiredView(source, R.id.edt_company, "field 'edt_company'");
        target.edt_company = finder.castView(view, R.id.edt_company, "field 'edt_company'");
        view = finder.findRequiredView(source, R.id.edt_receiver, "field 'edt_receiver'");
        target.edt_receiver = finder.castView(view, R.id.edt_receiver, "field 'edt_receiver'");
        view = finder.findRequiredView(source, R.id.edt_phone_number, "field 'edt_phone_number'");
        target.edt_phone_number = finder.castView(view, R.id.edt_phone_number, "field 'edt_phone_number'");
        view = finder.findRequiredView(source, R.id.edt_emergency_phone, "field 'edt_emergency_phone'");
        target.edt_emergency_phone = finder.castView(view, R.id.edt_emergency_phone, "field 'edt_emergency_phone'");
        view = finder.findRequiredView(source, R.id.txt_address, "field 'txt_address'");
        target.txt_address = finder.castView(view, R.id.txt_address, "field 'txt_address'");
        view = finder.findRequiredView(source, R.id.toggle, "field 'toggle'");
        target.toggle = finder.castView(view, R.id.toggle, "field 'toggle'");
        view = finder.findRequiredView(source, R.id.txt_select_position, "field 'txt_select_position'");
        target.txt_select_position = finder.castView(view, R.id.txt_select_position, "field 'txt_select_position'");
    }

    @Override public void reset(T target) {
        target.edt_company = null;
        target.edt_receiver = null;
        target.edt_phone_number = null;
        target.edt_emergency_phone = null;
        target.txt_address = null;
        target.toggle = null;
        target.txt_select_position = null;
    }
}
