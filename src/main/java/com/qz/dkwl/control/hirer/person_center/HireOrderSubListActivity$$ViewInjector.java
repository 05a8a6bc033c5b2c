/*
 * Binds the two annotated views of HireOrderSubListActivity. inject looks up each view by id in
 * the source, casts it to the field's type and assigns the field. The field description is passed
 * along with each lookup, so a failed lookup can name the field. reset sets both fields back to
 * null.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.view.SegmentView;

public class HireOrderSubListActivity$$ViewInjector<T extends HireOrderSubListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullToRefreshListView_suborder, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = (PullToRefreshListView) finder.castView(view, R.id.pullToRefreshListView_suborder, "field 'pullToRefreshListView'");
    view = finder.findRequiredView(source, R.id.segmentView_suborder, "field 'segmentView'");
    target.segmentView = (SegmentView) finder.castView(view, R.id.segmentView_suborder, "field 'segmentView'");
  }

  /**
   * Clears both fields set by inject, so the target no longer holds the views.
   */
  @Override public void reset(T target) {
    target.pullToRefreshListView = null;
    target.segmentView = null;
  }
}
