/*
 * Binds the PullToRefreshListView with id pullToRefreshListView into WalletIoCashActivity, and
 * reset clears it; inject fails if the layout lacks that id.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;

public class WalletIoCashActivity$$ViewInjector<T extends com.qz.dkwl.control.driver.person_center.WalletIoCashActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
  }

  /**
   * After this call the field is null until inject runs again.
   */
  @Override public void reset(T target) {
    target.pullToRefreshListView = null;
  }
}
