/*
 * Binds the five annotated view fields of AccountInfoActivity through ButterKnife. inject looks up
 * each id as a required view, so an absent view raises an error that names the field from the
 * quoted string, and casts the view to the field's declared type. reset sets the same five fields
 * back to null.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class AccountInfoActivity$$ViewInjector<T extends com.qz.dkwl.control.driver.person_center.AccountInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.edit_account, "field 'editAccount'");
    target.editAccount = finder.castView(view, R.id.edit_account, "field 'editAccount'");
  }

  /**
   * After this, the activity must not use these fields until inject runs again, since each one is
   * null.
   */
  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.text1 = null;
    target.editName = null;
    target.text2 = null;
    target.editAccount = null;
  }
}
