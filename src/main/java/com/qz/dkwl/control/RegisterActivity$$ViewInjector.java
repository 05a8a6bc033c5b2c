/*
 * Binds the register screen's layout views into a RegisterActivity's annotated fields, and clears
 * them again. inject looks up each view by id through the ButterKnife Finder and casts it to its
 * field's type. reset sets every one of those fields back to null.
 */
package com.qz.dkwl.control;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class RegisterActivity$$ViewInjector<T extends com.qz.dkwl.control.RegisterActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is not in the source. So a
    // layout missing any of these views stops injection.
    view = finder.findRequiredView(source, R.id.lnl_user_type, "field 'lnl_user_type'");
    target.lnl_user_type = finder.castView(view, R.id.lnl_user_type, "field 'lnl_user_type'");
    view = finder.findRequiredView(source, R.id.txt_user_type, "field 'txt_user_type'");
    target.txt_user_type = finder.castView(view, R.id.txt_user_type, "field 'txt_user_type'");
    view = finder.findRequiredView(source, R.id.countDownView, "field 'countDownView'");
    target.countDownView = finder.castView(view, R.id.countDownView, "field 'countDownView'");
    // view_1 to view_3 are plain View fields, so they are stored without a cast.
    view = finder.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_1 = view;
    view = finder.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.view_2 = view;
    view = finder.findRequiredView(source, R.id.view_3, "field 'view_3'");
    target.view_3 = view;
    view = finder.findRequiredView(source, R.id.txt_protocol, "field 'txt_protocol'");
    target.txt_protocol = finder.castView(view, R.id.txt_protocol, "field 'txt_protocol'");
    view = finder.findRequiredView(source, R.id.ckb_agree, "field 'ckb_agree'");
    target.ckb_agree = finder.castView(view, R.id.ckb_agree, "field 'ckb_agree'");
  }

  @Override public void reset(T target) {
    target.lnl_user_type = null;
    target.txt_user_type = null;
    target.countDownView = null;
    target.view_1 = null;
    target.view_2 = null;
    target.view_3 = null;
    target.txt_protocol = null;
    target.ckb_agree = null;
  }
}
