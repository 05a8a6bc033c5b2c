/*
 * Binds three required views of the credits screen into a DriverCreditsActivity by resource id:
 * the pull-to-refresh list, the rule icon and the total-count text. Each lookup fails with an
 * exception naming the field if its view is missing, and the cast gives the field its declared
 * type. reset sets all three fields back to null.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;

public class DriverCreditsActivity$$ViewInjector<T extends DriverCreditsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    view = finder.findRequiredView(source, R.id.iv_credits_rule, "field 'credits_rule'");
    target.credits_rule = finder.castView(view, R.id.iv_credits_rule, "field 'credits_rule'");
    view = finder.findRequiredView(source, R.id.tv_credits_count, "field 'credits_count'");
    target.credits_count = finder.castView(view, R.id.tv_credits_count, "field 'credits_count'");
  }

  /**
   * Only the activity's references are dropped here; the views themselves are left alone.
   */
  @Override public void reset(T target) {
    target.pullToRefreshListView = null;
    target.credits_rule = null;
    target.credits_count = null;
  }
}
