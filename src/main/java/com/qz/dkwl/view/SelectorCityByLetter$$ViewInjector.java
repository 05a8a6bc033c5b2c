/*
 * Binds the pinned-header list and the letter strip of the layout onto a SelectorCityByLetter by
 * resource id, casting each to its field type. reset sets both fields back to null.
 */
package com.qz.dkwl.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.qz.dkwl.R;

public class SelectorCityByLetter$$ViewInjector<T extends SelectorCityByLetter> implements Injector<T> {
  /**
   * Each lookup is required, and the string names the field in the error raised if a view is
   * missing.
   */
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pinnedHeaderListView, "field 'pinnedHeaderListView'");
    target.pinnedHeaderListView = finder.castView(view, R.id.pinnedHeaderListView, "field 'pinnedHeaderListView'");
    view = finder.findRequiredView(source, R.id.bladeView, "field 'bladeView'");
    target.bladeView = finder.castView(view, R.id.bladeView, "field 'bladeView'");
  }

  /**
   * Clears the same two fields that inject assigns.
   */
  @Override public void reset(T target) {
    target.pinnedHeaderListView = null;
    target.bladeView = null;
  }
}
