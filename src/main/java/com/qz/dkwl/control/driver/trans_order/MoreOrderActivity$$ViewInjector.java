/*
 * Binds MoreOrderActivity's pull-to-refresh list from the layout source on inject and sets it back
 * to null on reset; the lookup goes through the finder with a description naming the field.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;

public class MoreOrderActivity$$ViewInjector<T extends MoreOrderActivity>
		 implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, T target, Object source) {
		View view = null;
		view = finder.findRequiredView(source, R.id.pullToRefreshListView,
				 "field 'pullToRefreshListView'");
		target.pullToRefreshListView = finder.castView(view,
				R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
	}

	@Override
	public void reset(T target) {
		target.pullToRefreshListView = null;
	}
}
