/*
 * Binds the activity's pull-to-refresh list and segment selector from the layout into its fields,
 * failing with the quoted field name if either view is missing, and clears both fields again on
 * reset.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.view.SegmentView;

public class DriverTransOrderListActivity$$ViewInjector<T extends DriverTransOrderListActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
        target.pullToRefreshListView = finder.castView(view, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
        view = finder.findRequiredView(source, R.id.segmentView, "field 'segmentView'");
        target.segmentView = finder.castView(view, R.id.segmentView, "field 'segmentView'");
    }

    /**
     * Nulls the same two fields that inject sets, so the activity stops holding the views.
     */
    @Override    public void reset(T target) {
        target.pullToRefreshListView = null;
        target.segmentView = null;
    }
}
