/*
 * Turns the two refresh callbacks of a pull-to-refresh view into two abstract hooks. Pulling down
 * calls onMyRefresh and pulling up calls onLoadMore. Both callbacks are final, and refreshView is
 * never used.
 */
package com.qz.dkwl.control;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public abstract class MyPullToRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    @Override
    public final void onPullDownToRefresh(PullToRefreshBase refreshView) {
        onMyRefresh();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase refreshView) {
        onLoadMore();
    }

    protected abstract void onLoadMore();

    protected abstract void onMyRefresh();
}
