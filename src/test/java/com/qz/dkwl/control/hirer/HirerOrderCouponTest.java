/*
 * Robolectric test of the hirer's coupon picker. It checks that used and expired coupons are drawn
 * with the grey background and that tapping them does not finish the picker. coupon builds one
 * coupon record, give appends records to the hirer's list in the HirerOrderPaths.Coupons area, and
 * background reads which drawable resource a row's background came from.
 */
package com.qz.dkwl.control.hirer;

import android.content.Intent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.person_center.HireCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import dkwl.server.HirerOrderPaths;
import dkwl.server.StandInServer;
import dkwl.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HirerOrderCouponTest {

    /**
     * Each coupon gets a fresh discId from the store's nextId and a fixed money of 50; stopDate is
     * stored as a string of epoch milliseconds.
     */
    static Map<String, Object> coupon(String name, int useState, long stopDate) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("discId", StandInServer.store().nextId());
        c.put("couponName", name);
        c.put("money", 50);
        c.put("useState", useState);
        c.put("stopDate", String.valueOf(stopDate));
        return c;
    }

    /** Gives the hirer the coupons on the stand-in server. */
    @SafeVarargs
    static void give(Store.User hirer, Map<String, Object>... given) {
        HirerOrderPaths.Coupons coupons = StandInServer.store().area(HirerOrderPaths.Coupons.class);
        // The coupon lists are changed under the area's monitor; computeIfAbsent creates the
        // hirer's list on the first gift, and later gifts are appended in the order given.
        synchronized (coupons) {
            coupons.byUser.computeIfAbsent(hirer.id, k -> new ArrayList<>()).addAll(Arrays.asList(given));
        }
    }

    static int background(View row) {
        // Yields 0 for a row without a background, otherwise the resource id that Robolectric
        // recorded when the drawable was created.
        return row.getBackground() == null ? 0 : shadowOf(row.getBackground()).getCreatedFromResId();
    }

    @Test
    public void usedAndExpiredCouponsAreGreyAndCannotBePicked() throws Exception {
        Store.User hirer = HirerOrderTests.hirer("13500000051");
        // The three coupons, in row order, are: unused and valid for another day (86400000 ms is
        // 24 hours), used (useState 2), and unused but expired a day ago.
        give(hirer, coupon("认证奖励", 1, System.currentTimeMillis() + 86400000),
                coupon("已用券", 2, System.currentTimeMillis() + 86400000), coupon("过期券", 1, System.currentTimeMillis() - 86400000));

        // use_coupon opens the list in picking mode; tapping the two grey rows must leave the
        // activity running.
        HireCouponActivity pick = AppTestSupport.open(HireCouponActivity.class, new Intent().putExtra("use_coupon", true));
        PullToRefreshListView list = (PullToRefreshListView) pick.findViewById(R.id.pullToRefreshListView);
        HirerOrderTests.waitRows(list, 3);
        assertTrue(AppTestSupport.texts(HirerOrderTests.row(list, 0)).contains("认证奖励"));
        assertEquals(0, background(HirerOrderTests.row(list, 0)));
        assertEquals(R.drawable.coupon_grey, background(HirerOrderTests.row(list, 1)));
        assertEquals(R.drawable.coupon_grey, background(HirerOrderTests.row(list, 2)));
        HirerOrderTests.row(list, 1).performClick();
        HirerOrderTests.row(list, 2).performClick();
        assertFalse(pick.isFinishing());
    }
}
