/*
 * Drives the hirer's order list through a cancellation. Two requests are seeded: one has no
 * driver, and the other is taken by a driver at order status 1. The test opens the list, checks
 * it, filters it and cancels the driverless request with a reason. The cancelled request then
 * appears on a second list behind the title's right button, and its detail screen shows the chosen
 * reason under review. Each step waits for the list's row count before reading rows, because rows
 * load after the screen opens.
 */
package com.qz.dkwl.control.hirer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.person_center.CustomerServiceDetailActivity;
import com.qz.dkwl.control.hirer.person_center.HireOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dkwl.server.Freight;
import dkwl.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HirerOrderListTest {

    @Test
    public void cancelAnOrderWithAReasonMovesItToTheCancelledTab() throws Exception {
        Store.User hirer = HirerOrderTests.hirer("13500000001");
        Freight.Request planned = HirerOrderTests.request(hirer, "钢材", 20, 3000);
        Freight.Request taken = HirerOrderTests.request(hirer, "水泥", 10, 1000);
        HirerOrderTests.order(taken, "13500000101", "王师傅", 1, 10);

        HireOrderActivity orders = AppTestSupport.open(HireOrderActivity.class, new Intent());
        final PullToRefreshListView list = (PullToRefreshListView) orders.findViewById(R.id.pullToRefreshListView);
        // Both requests show under the first segment, and the driverless request is row 1, so the
        // taken request comes first.
        HirerOrderTests.waitRows(list, 2);
        String text = AppTestSupport.texts(HirerOrderTests.row(list, 1));
        assertTrue(text, text.contains("钢材") && text.contains("待计划") && text.contains("TN" + planned.id));

        ((ViewGroup) orders.findViewById(R.id.segmentView)).getChildAt(4).performClick();
        HirerOrderTests.waitRows(list, 1);
        assertTrue(AppTestSupport.texts(HirerOrderTests.row(list, 0)).contains("待取货"));
        ((ViewGroup) orders.findViewById(R.id.segmentView)).getChildAt(0).performClick();
        HirerOrderTests.waitRows(list, 2);

        // On this row the button opens a dialog of cancel reasons. Item 2 is selected, and the
        // dialog's confirm button sends the cancellation, after which only the taken request is
        // left.
        HirerOrderTests.row(list, 1).findViewById(R.id.driverorderitem_btn_discharge).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        ListView choices = (ListView) reasons.findViewById(R.id.selectableListView);
        choices.performItemClick(null, 2, 2);
        reasons.findViewById(R.id.driverorderitem_btn_pickup).performClick();
        HirerOrderTests.waitRows(list, 1);
        assertEquals("取消成功", AppTestSupport.toast());
        assertTrue(AppTestSupport.texts(HirerOrderTests.row(list, 0)).contains("水泥"));

        orders.findViewById(R.id.layout_switch_button_rightButtonView)
                .findViewById(R.id.layout_title_button_view_imageButton).performClick();
        PullToRefreshListView cancelled = (PullToRefreshListView) orders.findViewById(R.id.customerToRefreshListView);
        HirerOrderTests.waitRows(cancelled, 1);
        assertTrue(AppTestSupport.texts(HirerOrderTests.row(cancelled, 0)).contains("已取消"));
        // The reason picked in the dialog shows on the detail screen once that screen loads.
        HirerOrderTests.tap(cancelled, 0);
        final Activity detail = AppTestSupport.next();
        assertEquals(CustomerServiceDetailActivity.class, detail.getClass());
        AppTestSupport.waitFor(() -> AppTestSupport.texts(detail.getWindow().getDecorView()).contains("已找到其他车辆"));
        assertTrue(AppTestSupport.texts(detail.getWindow().getDecorView()).contains("审核中"));
    }
}
