/*
 * Binds a CommonSelectDialog's three view fields. inject looks up each id in the source, casts the
 * view to the field's type and assigns it. reset clears the same fields.
 */
package com.qz.dkwl.view.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class CommonSelectDialog$$ViewInjector<T extends com.qz.dkwl.view.dialog.CommonSelectDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the content must contain all three ids. The quoted string names
    // the field in the failure message.
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txt_title'");
    target.txt_title = finder.castView(view, R.id.txt_title, "field 'txt_title'");
    view = finder.findRequiredView(source, R.id.selectableListView, "field 'selectableListView'");
    target.selectableListView = finder.castView(view, R.id.selectableListView, "field 'selectableListView'");
    view = finder.findRequiredView(source, R.id.lnl_custom, "field 'lnl_custom'");
    target.lnl_custom = finder.castView(view, R.id.lnl_custom, "field 'lnl_custom'");
  }

  @Override public void reset(T target) {
    target.txt_title = null;
    target.selectableListView = null;
    target.lnl_custom = null;
  }
}
