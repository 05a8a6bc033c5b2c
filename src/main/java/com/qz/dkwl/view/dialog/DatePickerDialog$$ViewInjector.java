/*
 * Binds the DatePickerDialog's button field to the view with that id in the source, failing if it
 * is absent, and clears the field again on reset.
 */
package com.qz.dkwl.view.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class DatePickerDialog$$ViewInjector<T extends com.qz.dkwl.view.dialog.DatePickerDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
  }

  @Override public void reset(T target) {
    target.btn = null;
  }
}
