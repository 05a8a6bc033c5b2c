/*
 * Binds NewsListActivity's pull-to-refresh list field from the view with the matching id, and
 * reset clears that field again.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;

public class NewsListActivity$$ViewInjector<T extends NewsListActivity> implements ButterKnife.Injector<T>{
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
        target.pullToRefreshListView = finder.castView(view, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    }

    @Override public void reset(T target) {
        // Clears only the reference; the view itself is untouched.
        target.pullToRefreshListView = null;
    }
}
