/*
 * Binds the model fragment's title bar and list view from its inflated layout, and clears them on
 * reset.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.TopTitleBar;

public class ChooseTruckModelFragment$$ViewInjector<T extends ChooseTruckModelFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup throws if its id is missing, and each cast must match the field type, ListView for
   * lsv.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = finder.findRequiredView(source, R.id.lsv, "field 'lsv'");
    target.lsv = finder.castView(view, R.id.lsv, "field 'lsv'");
  }

  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.lsv = null;
  }
}
