/*
 * Binds the view fields of a HirerIdentifyActivity to the views in its layout and clears them
 * again. inject looks up each field's resource id through the supplied Finder on the source
 * object, then casts the found view to the field's declared type before assigning it to the
 * target. reset sets the same twenty fields back to null, so they stop referring to the views once
 * the binding is released. Each lookup passes a description naming the field, which ButterKnife
 * puts in the exception it raises when a view is missing or has the wrong type.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.TopTitleBar;

/**
 * Implements ButterKnife.Injector for HirerIdentifyActivity or any subclass of it. It sits in the
 * activity's package so that it can write the activity's package-private and protected fields
 * directly.
 */
public class HirerIdentifyActivity$$ViewInjector<T extends HirerIdentifyActivity>
        implements ButterKnife.Injector<T>
{
    /**
     * Fills all twenty fields in one pass, one lookup and one cast per field. Every lookup is
     * required, so the layout that source holds must contain each of these ids or inject stops
     * with an exception at the first one missing.
     */
    @Override
    public void inject(ButterKnife.Finder finder,  final T target, Object source)
    {
        // findRequiredView only finds the view. castView then checks it against the field type, so
        // a layout that uses a different widget class under this id fails here instead of later in
        // the activity.
        View view1 = (View) finder.findRequiredView(source, R.id.lnl_parent, "field 'lnl_parent'");
        target.lnl_parent = (LinearLayout) finder.castView(view1, R.id.lnl_parent, "field 'lnl_parent'");

        View view2 = (View) finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
        target.topTitleBar = (TopTitleBar) finder.castView(view2, R.id.topTitleBar, "field 'topTitleBar'");

        View view3 = (View) finder.findRequiredView(source, R.id.edt_name, "field 'edt_name'");
        target.edt_name = (android.widget.EditText) finder.castView(view3, R.id.edt_name, "field 'edt_name'");

        View view4 = (View) finder.findRequiredView(source, R.id.btn_male, "field 'btn_male'");
        target.btn_male = (android.widget.Button) finder.castView(view4, R.id.btn_male, "field 'btn_male'");

        View view5 = (View) finder.findRequiredView(source, R.id.btn_female, "field 'btn_female'");
        target.btn_female = (android.widget.Button) finder.castView(view5, R.id.btn_female, "field 'btn_female'");

        View view6 = (View) finder.findRequiredView(source, R.id.lnl_birthday, "field 'lnl_birthday'");
        target.lnl_birthday = (android.widget.LinearLayout) finder.castView(view6, R.id.lnl_birthday, "field 'lnl_birthday'");

        View view7 = (View) finder.findRequiredView(source, R.id.txt_birthday, "field 'txt_birthday'");
        target.txt_birthday = (android.widget.TextView) finder.castView(view7, R.id.txt_birthday, "field 'txt_birthday'");

        View view8 = (View) finder.findRequiredView(source, R.id.edt_identify_number, "field 'edt_identify_number'");
        target.edt_identify_number = (android.widget.EditText) finder.castView(view8, R.id.edt_identify_number, "field 'edt_identify_number'");

        View view9 = (View) finder.findRequiredView(source, R.id.edt_company, "field 'edt_company'");
        target.edt_company = (android.widget.EditText) finder.castView(view9, R.id.edt_company, "field 'edt_company'");

        View view10 = (View) finder.findRequiredView(source, R.id.lnl_company_address, "field 'lnl_company_address'");
        target.lnl_company_address = (android.widget.LinearLayout) finder.castView(view10, R.id.lnl_company_address, "field 'lnl_company_address'");

        View view11 = (View) finder.findRequiredView(source, R.id.txt_company_address, "field 'txt_company_address'");
        target.txt_company_address = (android.widget.TextView) finder.castView(view11, R.id.txt_company_address, "field 'txt_company_address'");

        View view12 = (View) finder.findRequiredView(source, R.id.edt_email, "field 'edt_email'");
        target.edt_email = (android.widget.EditText) finder.castView(view12, R.id.edt_email, "field 'edt_email'");

        View view13 = (View) finder.findRequiredView(source, R.id.img_business_license, "field 'img_business_license'");
        // The five image slots are cast to UploadView. The activity later hands these same five
        // fields, in a fixed order, to its picture getter.
        target.img_business_license = (com.qz.dkwl.view.UploadView) finder.castView(view13, R.id.img_business_license, "field 'img_business_license'");

        View view14 = (View) finder.findRequiredView(source, R.id.img_corporateIdentityCardRear, "field 'img_corporateIdentityCardRear'");
        target.img_corporateIdentityCardRear = (com.qz.dkwl.view.UploadView) finder.castView(view14, R.id.img_corporateIdentityCardRear, "field 'img_corporateIdentityCardRear'");

        View view15 = (View) finder.findRequiredView(source, R.id.img_corporateIdentityCardBack, "field 'img_corporateIdentityCardBack'");
        target.img_corporateIdentityCardBack = (com.qz.dkwl.view.UploadView) finder.castView(view15, R.id.img_corporateIdentityCardBack, "field 'img_corporateIdentityCardBack'");

        View view16 = (View) finder.findRequiredView(source, R.id.img_idcard_hold, "field 'img_idcard_hold'");
        target.img_idcard_hold = (com.qz.dkwl.view.UploadView) finder.castView(view16, R.id.img_idcard_hold, "field 'img_idcard_hold'");

        View view17 = (View) finder.findRequiredView(source, R.id.img_company_logo, "field 'img_company_logo'");
        target.img_company_logo = (com.qz.dkwl.view.UploadView) finder.castView(view17, R.id.img_company_logo, "field 'img_company_logo'");

        View view18 = (View) finder.findRequiredView(source, R.id.btn, "field 'btn'");
        target.btn = (android.widget.Button) finder.castView(view18, R.id.btn, "field 'btn'");

        View view19 = (View) finder.findRequiredView(source, R.id.img_right_birthday, "field 'img_right_birthday'");
        // The two arrow icons are bound like the other views. The activity shows or hides them
        // through these fields depending on whether the form can be edited.
        target.img_right_birthday = (ImageView) finder.castView(view19, R.id.img_right_birthday, "field 'img_right_birthday'");

        View view20 = (View) finder.findRequiredView(source, R.id.img_right_company_address, "field 'img_right_company_address'");
        target.img_right_company_address = (ImageView) finder.castView(view20, R.id.img_right_company_address, "field 'img_right_company_address'");

    }

    /**
     * Undoes inject field by field. Once reset has run, the activity must not touch any of these
     * fields until inject runs again.
     */
    @Override
    public void reset( T target)
    {
        target.lnl_parent = null;
        target.topTitleBar = null;
        target.edt_name = null;
        target.btn_male = null;
        target.btn_female = null;
        target.lnl_birthday = null;
        target.txt_birthday = null;
        target.edt_identify_number = null;
        target.edt_company = null;
        target.lnl_company_address = null;
        target.txt_company_address = null;
        target.edt_email = null;
        target.img_business_license = null;
        target.img_corporateIdentityCardRear = null;
        target.img_corporateIdentityCardBack = null;
        target.img_idcard_hold = null;
        target.img_company_logo = null;
        target.btn = null;
        target.img_right_birthday = null;
        target.img_right_company_address = null;
    }
}
