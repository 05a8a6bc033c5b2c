/*
 * Binds the DialAlertDialog's title and phone text views and its cancel and confirm buttons to the
 * views with those ids in the source. reset sets all four fields back to null.
 */
package com.qz.dkwl.view.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class DialAlertDialog$$ViewInjector<T extends com.qz.dkwl.view.dialog.DialAlertDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the layout must contain each id. A missing one fails the whole
    // bind, and the quoted field name appears in the failure message.
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txt_title'");
    target.txt_title = finder.castView(view, R.id.txt_title, "field 'txt_title'");
    view = finder.findRequiredView(source, R.id.txt_phone_number, "field 'txt_phone_number'");
    target.txt_phone_number = finder.castView(view, R.id.txt_phone_number, "field 'txt_phone_number'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
    target.btn_confirm = finder.castView(view, R.id.btn_confirm, "field 'btn_confirm'");
  }

  @Override public void reset(T target) {
    target.txt_title = null;
    target.txt_phone_number = null;
    target.btn_cancel = null;
    target.btn_confirm = null;
  }
}
