/*
 * Binds the password-reset layout's views into RetrievePwdActivity's annotated fields, and clears
 * them again. inject finds each view by id with the ButterKnife Finder and casts it to its field
 * type. reset nulls the same eight fields.
 */
package com.qz.dkwl.control;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class RetrievePwdActivity$$ViewInjector<T extends com.qz.dkwl.control.RetrievePwdActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Any id absent from the source makes findRequiredView fail with a message naming the field.
    view = finder.findRequiredView(source, R.id.pwdInputer, "field 'pwdInputer'");
    target.pwdInputer = finder.castView(view, R.id.pwdInputer, "field 'pwdInputer'");
    // The layout id is pwdInputer_input_password_again while the field is pwdInputer_again; the
    // name quoted in the error is the field's.
    view = finder.findRequiredView(source, R.id.pwdInputer_input_password_again, "field 'pwdInputer_again'");
    target.pwdInputer_again = finder.castView(view, R.id.pwdInputer_input_password_again, "field 'pwdInputer_again'");
    view = finder.findRequiredView(source, R.id.clearEditText, "field 'clearEditText'");
    target.clearEditText = finder.castView(view, R.id.clearEditText, "field 'clearEditText'");
    view = finder.findRequiredView(source, R.id.countDownView, "field 'countDownView'");
    target.countDownView = finder.castView(view, R.id.countDownView, "field 'countDownView'");
    view = finder.findRequiredView(source, R.id.edt_smsCode, "field 'edt_smsCode'");
    target.edt_smsCode = finder.castView(view, R.id.edt_smsCode, "field 'edt_smsCode'");
    // view_1 to view_3 are plain Views, stored without a cast.
    view = finder.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_1 = view;
    view = finder.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.view_2 = view;
    view = finder.findRequiredView(source, R.id.view_3, "field 'view_3'");
    target.view_3 = view;
  }

  @Override public void reset(T target) {
    target.pwdInputer = null;
    target.pwdInputer_again = null;
    target.clearEditText = null;
    target.countDownView = null;
    target.edt_smsCode = null;
    target.view_1 = null;
    target.view_2 = null;
    target.view_3 = null;
  }
}
