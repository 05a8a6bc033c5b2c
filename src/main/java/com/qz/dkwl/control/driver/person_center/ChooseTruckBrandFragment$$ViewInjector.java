/*
 * Binds the brand fragment's title bar and letter selector from its inflated layout, and clears
 * both fields again on reset.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.SelectorByLetter;
import com.qz.dkwl.view.TopTitleBar;

public class ChooseTruckBrandFragment$$ViewInjector<T extends ChooseTruckBrandFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws when the id is absent from source, and castView casts to the field's
   * declared type, so the layout must hold views of those types under these ids.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = finder.findRequiredView(source, R.id.selectorByLetter, "field 'selectorByLetter'");
    target.selectorByLetter = finder.castView(view, R.id.selectorByLetter, "field 'selectorByLetter'");
  }

  /**
   * Nulling the fields drops the fragment's references to the views of a layout that is being
   * released.
   */
  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.selectorByLetter = null;
  }
}
