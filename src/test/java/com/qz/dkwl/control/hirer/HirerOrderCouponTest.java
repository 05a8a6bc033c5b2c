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

    static Map<String, Object> coupon(String name, int useState, long stopDate) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("discId", StandInServer.store().nextId());
        c.put("couponName", name);
        c.put("money", 50);
        c.put("useState", useState);
        c.put("stopDate", String.valueOf(stopDate));
        return c;
    }

    static int background(View row) {
        return row.getBackground() == null ? 0 : shadowOf(row.getBackground()).getCreatedFromResId();
    }

    @Test
    public void usedAndExpiredCouponsAreGreyAndCannotBePicked() throws Exception {
        Store.User hirer = HirerOrderTests.hirer("13500000051");
        HirerOrderPaths.Coupons coupons = StandInServer.store().area(HirerOrderPaths.Coupons.class);
        HireCouponActivity mine = AppTestSupport.open(HireCouponActivity.class, new Intent());
        PullToRefreshListView list = (PullToRefreshListView) mine.findViewById(R.id.pullToRefreshListView);
        HirerOrderTests.waitRows(list, 1);
        assertTrue(AppTestSupport.texts(HirerOrderTests.row(list, 0)).contains("新用户优惠券"));
        synchronized (coupons) {
            coupons.byUser.get(hirer.id).add(coupon("已用券", 2, System.currentTimeMillis() + 86400000));
            coupons.byUser.get(hirer.id).add(coupon("过期券", 1, System.currentTimeMillis() - 86400000));
        }

        HireCouponActivity pick = AppTestSupport.open(HireCouponActivity.class, new Intent().putExtra("use_coupon", true));
        list = (PullToRefreshListView) pick.findViewById(R.id.pullToRefreshListView);
        HirerOrderTests.waitRows(list, 3);
        assertEquals(0, background(HirerOrderTests.row(list, 0)));
        assertEquals(R.drawable.coupon_grey, background(HirerOrderTests.row(list, 1)));
        assertEquals(R.drawable.coupon_grey, background(HirerOrderTests.row(list, 2)));
        HirerOrderTests.row(list, 1).performClick();
        HirerOrderTests.row(list, 2).performClick();
        assertFalse(pick.isFinishing());
    }
}
