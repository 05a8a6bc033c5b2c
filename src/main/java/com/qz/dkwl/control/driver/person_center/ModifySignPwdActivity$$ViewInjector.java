/*
 * ButterKnife injector for ModifySignPwdActivity. inject looks up the title bar, password field, a
 * view, the next button and the forget link by id and assigns them, and reset nulls all five
 * fields.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.TopTitleBar;

public class ModifySignPwdActivity$$ViewInjector<T extends com.qz.dkwl.control.driver.person_center.ModifySignPwdActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = (TopTitleBar) finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = (View) finder.findRequiredView(source, R.id.edit_pwd, "field 'editPwd'");
    target.editPwd = (EditText) finder.castView(view, R.id.edit_pwd, "field 'editPwd'");
    view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    // This field is declared as a plain View, so the found view is stored without a castView
    // check.
    target.view = view;
    view = (View) finder.findRequiredView(source, R.id.nextbtn, "field 'nextbtn'");
    target.nextbtn = (Button) finder.castView(view, R.id.nextbtn, "field 'nextbtn'");
    view = (View) finder.findRequiredView(source, R.id.text_forget, "field 'textForget'");
    target.textForget = (TextView) finder.castView(view, R.id.text_forget, "field 'textForget'");
  }

  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.editPwd = null;
    target.view = null;
    target.nextbtn = null;
    target.textForget = null;
  }
}
