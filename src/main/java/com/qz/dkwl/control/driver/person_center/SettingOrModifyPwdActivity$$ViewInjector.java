/*
 * Wires the password screen's six views into the activity's fields, and clears them again. inject
 * looks up each view by resource ID through the Finder in source, casts it to the field's type and
 * assigns it to the target. reset nulls the same fields. inject must run before any code reads
 * these fields.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.TopTitleBar;

/** A class injecting view binding boilerplate into {@link com.qz.dkwl.control.driver.person_center.SettingOrModifyPwdActivity}. */
public class SettingOrModifyPwdActivity$$ViewInjector<T extends com.qz.dkwl.control.driver.person_center.SettingOrModifyPwdActivity> implements butterknife.ButterKnife.Injector<T> {
    /**
     * findRequiredView fails with an exception naming the field if the layout lacks that ID, so a
     * missing view is reported here rather than later as a null field. castView converts the view
     * to the field's declared type, and the description string is used in its error messages.
     */
    @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
        target.topTitleBar = finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
        view = finder.findRequiredView(source, R.id.img_clear1, "field 'imgClear1'");
        target.imgClear1 = finder.castView(view, R.id.img_clear1, "field 'imgClear1'");
        view = finder.findRequiredView(source, R.id.edit_pwd, "field 'editPwd'");
        target.editPwd = finder.castView(view, R.id.edit_pwd, "field 'editPwd'");
        view = finder.findRequiredView(source, R.id.img_clear2, "field 'imgClear2'");
        target.imgClear2 = finder.castView(view, R.id.img_clear2, "field 'imgClear2'");
        view = finder.findRequiredView(source, R.id.edit_confirmpwd, "field 'editConfirmpwd'");
        target.editConfirmpwd = finder.castView(view, R.id.edit_confirmpwd, "field 'editConfirmpwd'");
        view = finder.findRequiredView(source, R.id.confirmbtn, "field 'confirmbtn'");
        target.confirmbtn = finder.castView(view, R.id.confirmbtn, "field 'confirmbtn'");
    }

    /**
     * reset nulls the same six fields that inject sets, so the activity no longer holds the views.
     * A field added to inject must also be added here.
     */
    @Override public void reset(T target) {
        target.topTitleBar = null;
        target.imgClear1 = null;
        target.editPwd = null;
        target.imgClear2 = null;
        target.editConfirmpwd = null;
        target.confirmbtn = null;
    }
}
