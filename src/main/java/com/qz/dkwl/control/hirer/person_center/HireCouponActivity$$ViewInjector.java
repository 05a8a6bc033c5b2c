/*
 * Binds the required pull-to-refresh list view of HireCouponActivity by id when ButterKnife.inject
 * runs, failing if the layout lacks it, and nulls that field again in reset.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;

public class HireCouponActivity$$ViewInjector<T extends HireCouponActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
        target.pullToRefreshListView = (PullToRefreshListView) finder.castView(view, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    }

    @Override
    public void reset(T target) {
        target.pullToRefreshListView = null;
    }
}
