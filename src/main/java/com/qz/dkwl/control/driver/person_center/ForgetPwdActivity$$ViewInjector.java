/*
 * Binds the title bar, phone input, countdown code view, code input and next button of the
 * forgot-password screen to the activity's fields. inject uses required lookups, so it throws if
 * any id is missing from forget_password_layout. reset nulls the same five fields.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.EMSCountDownView;
import com.qz.dkwl.view.TopTitleBar;

public class ForgetPwdActivity$$ViewInjector<T extends com.qz.dkwl.control.driver.person_center.ForgetPwdActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    // The editPhone field is filled from the edit_pwd id, so the layout's phone input must carry
    // that id.
    view = finder.findRequiredView(source, R.id.edit_pwd, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_pwd, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.text_code, "field 'textCode'");
    target.textCode = finder.castView(view, R.id.text_code, "field 'textCode'");
    view = finder.findRequiredView(source, R.id.edit_code, "field 'editCode'");
    target.editCode = finder.castView(view, R.id.edit_code, "field 'editCode'");
    view = finder.findRequiredView(source, R.id.nextbtn, "field 'nextbtn'");
    target.nextbtn = finder.castView(view, R.id.nextbtn, "field 'nextbtn'");
  }

  /**
   * Clears the same five fields that inject sets. No click listeners are bound here; the activity
   * attaches them itself in initView.
   */
  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.editPhone = null;
    target.textCode = null;
    target.editCode = null;
    target.nextbtn = null;
  }
}
