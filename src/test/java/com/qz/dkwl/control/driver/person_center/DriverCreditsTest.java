package com.qz.dkwl.control.driver.person_center;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dkwl.server.DriverCenterPaths;
import dkwl.server.Freight;
import dkwl.server.StandInServer;
import dkwl.server.Store;

import static com.qz.dkwl.AppTestSupport.loginAs;
import static com.qz.dkwl.AppTestSupport.open;
import static com.qz.dkwl.AppTestSupport.pullUp;
import static com.qz.dkwl.AppTestSupport.texts;
import static com.qz.dkwl.AppTestSupport.useStandInServer;
import static com.qz.dkwl.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opened by the intent of the side menu's item 1 (积分): the identify award, then 5 for each delivered order. */
@RunWith(RobolectricTestRunner.class)
public class DriverCreditsTest {

    @Test
    public void totalAndPagedCredits() throws Exception {
        useStandInServer();
        loginAs(2, "13900000005");
        // Drops the main screen that login starts, so later started activities belong to this
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Store store = StandInServer.store();
        // Adds a 50-credit entry for this driver before any order exists.
        DriverCenterPaths.addCredits(store, store.userByPhone("13900000005").id, 0, 50);
        Freight freight = store.area(Freight.class);
        // Seeds under the freight area's lock. Each order gets 5 credits and a send time one
        // millisecond after the previous one, so no two share a time.
        synchronized (freight) {
            for (int i = 0; i < 10; i++) {
                Freight.Order order = freight.addOrder(store, freight.addRequest(store, 0), store.userByPhone("13900000005").id);
                order.info.put("credits", 5);
                order.info.put("trorSendTime", System.currentTimeMillis() + i);
            }
        }
        final DriverCreditsActivity credits = open(DriverCreditsActivity.class, new Intent());
        final PullToRefreshListView list = (PullToRefreshListView) credits.findViewById(R.id.pullToRefreshListView);
        final ListView rows = list.getRefreshableView();
        waitFor(() -> "100".equals(((TextView) credits.findViewById(R.id.tv_credits_count)).getText().toString())
                && rows.getAdapter().getCount() >= 10);
        // The first data row comes after the header rows; either order of the amount and the label
        // passes.
        assertTrue(texts(rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows)).contains("5积分\n接单赠送")
                || texts(rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows)).contains("接单赠送\n5积分"));

        // Pulling up loads the next page, which must hold the one entry left beyond the first
        // page.
        final int firstPage = rows.getAdapter().getCount();
        pullUp(list);
        waitFor(() -> rows.getAdapter().getCount() == firstPage + 1);
    }
}
