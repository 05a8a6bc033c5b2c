/*
 * Binds the two views that EditStrActivity needs from its layout into that activity's fields. It
 * also clears those fields again. inject looks up each id in source and casts the view to the
 * field's type. If a view is missing, findRequiredView fails with a message naming the field.
 * reset sets both fields back to null.
 */
package com.qz.dkwl.control;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.TopTitleBar;

public class EditStrActivity$$ViewInjector<T extends EditStrActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = (TopTitleBar) finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = (View) finder.findRequiredView(source, R.id.edt_address, "field 'edt_address'");
    target.edt_address = (EditText) finder.castView(view, R.id.edt_address, "field 'edt_address'");
  }

  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.edt_address = null;
  }
}
