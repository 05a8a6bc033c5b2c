/*
 * Binds the five views of HireOrderActivity's layout to its fields and clears them again: inject
 * looks up each view by resource id and casts it to the field's type, and reset sets the same five
 * fields back to null.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.view.SegmentView;

public class HireOrderActivity$$ViewInjector<T extends com.qz.dkwl.control.hirer.person_center.HireOrderActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a missing id or a view of the wrong type fails here through the
   * finder instead of leaving a null field. The quoted field name only appears in that failure
   * message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullToRefreshListView, "field 'mPullToRefreshListView'");
    target.mPullToRefreshListView = (PullToRefreshListView) finder.castView(view, R.id.pullToRefreshListView, "field 'mPullToRefreshListView'");
    view = finder.findRequiredView(source, R.id.customerToRefreshListView, "field 'mCustomerToRefreshListView'");
    target.mCustomerToRefreshListView = (PullToRefreshListView) finder.castView(view, R.id.customerToRefreshListView, "field 'mCustomerToRefreshListView'");
    view = finder.findRequiredView(source, R.id.segmentView, "field 'segmentView'");
    target.segmentView = (SegmentView) finder.castView(view, R.id.segmentView, "field 'segmentView'");
    view = finder.findRequiredView(source, R.id.linear_orderlist, "field 'mOerderListLinearLayout'");
    target.mOerderListLinearLayout = (LinearLayout) finder.castView(view, R.id.linear_orderlist, "field 'mOerderListLinearLayout'");
    view = finder.findRequiredView(source, R.id.linear_customerlist, "field 'mCustomerListLinearLayout'");
    target.mCustomerListLinearLayout = (LinearLayout) finder.castView(view, R.id.linear_customerlist, "field 'mCustomerListLinearLayout'");
  }

  /**
   * Drops every reference that inject assigned, in the same order.
   */
  @Override public void reset(T target) {
    target.mPullToRefreshListView = null;
    target.mCustomerToRefreshListView = null;
    target.segmentView = null;
    target.mOerderListLinearLayout = null;
    target.mCustomerListLinearLayout = null;
  }
}
