/*
 * Robolectric tests of the driver's transport-task screens. They cover the more-orders list and
 * its paging, the gate on identity review and its release by a tapped push, the task detail
 * reached from a map marker, and rushing an order with three outcomes: success, no goods left, or
 * an overdue pickup. Requests are seeded with DriverMainActivityTest.request, and the driver
 * screen comes from identifiedMain or main. Results are read from the activities, from the dialog
 * helper, which waits for a showing dialog of a given type, and from the store's Request and Order
 * objects.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.HirerOrderDriversTest;
import com.qz.dkwl.control.driver.person_center.DriverIdentifyActivity;
import com.qz.dkwl.control.driver.person_center.DriverIdentifyTest;
import com.qz.dkwl.control.driver.person_center.MessageDetailActivity;
import com.qz.dkwl.control.driver.person_center.ShareActivity;
import com.qz.dkwl.view.dialog.CustomAlertDialog;
import com.qz.dkwl.view.dialog.GrabOrderSuccessDialog;
import com.qz.dkwl.view.dialog.NoRemainGoodsDialog;
import com.qz.dkwl.view.dialog.OverdueOrderDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import dkwl.server.Freight;
import dkwl.server.StandInServer;

import static com.qz.dkwl.control.driver.trans_order.DriverMainActivityTest.main;
import static com.qz.dkwl.control.driver.trans_order.DriverMainActivityTest.request;
import static com.qz.dkwl.control.driver.trans_order.DriverMainActivityTest.tasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransTaskTest {

    @Before
    public void setUp() throws Exception {
        // As in the push tests, the app is pointed at the StandInServer and granted location
        // permissions before each test.
        AppTestSupport.useStandInServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Marks the type-2 user with userAuthentication 5, the value the tests use for an identified
     * driver, and opens the main screen at the given latitude and a fixed longitude of 110.0;
     * markers is passed on to DriverMainActivityTest.main.
     */
    static DriverMainActivity identifiedMain(String phone, double lat, int markers) throws Exception {
        AppTestSupport.user(2, phone).info.put("userAuthentication", 5);
        return main(phone, lat, 110.0, markers);
    }

    /**
     * Waits until ShadowDialog's latest dialog is both an instance of type and showing, then
     * returns it; passing Dialog.class accepts any showing dialog.
     */
    static Dialog dialog(final Class<? extends Dialog> type) throws Exception {
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void moreOrdersListsNearbyRequestsAndARowOpensItsDetail() throws Exception {
        // The two requests lie 0.05 and 0 degrees of latitude from the driver at 31.0, so the
        // nearer cement request is expected first in the list.
        request(31.05, 110.0, "钢材", "12");
        request(31.0, 110.0, "水泥", "8");
        DriverMainActivity main = identifiedMain("13700000011", 31.0, 2);
        main.txt_more_order.performClick();
        final MoreOrderActivity more = (MoreOrderActivity) AppTestSupport.next();
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return more.transTasks.size() == 2;
            }
        });
        assertEquals("水泥", more.transTasks.get(0).getTrorCommodityname());
        // The refreshable ListView puts the pull-to-refresh header row at position 0, so position
        // 2 is the second request, the steel one, which the opened detail then shows.
        shadowOf(more.pullToRefreshListView.getRefreshableView()).performItemClick(2);
        TransTaskDetailActivity detail = (TransTaskDetailActivity) AppTestSupport.next();
        String shown = AppTestSupport.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("钢材") && shown.contains("发货公司") && shown.contains("收货公司"));
    }

    @Test
    public void moreOrdersPagesByTen() throws Exception {
        // Twelve requests at the same spot: the first load shows 10 of them, and pulling up
        // fetches the remaining 2.
        for (int i = 0; i < 12; i++) {
            request(32.0, 110.0, "货" + i, "1");
        }
        DriverMainActivity main = identifiedMain("13700000012", 32.0, 1);
        main.txt_more_order.performClick();
        final MoreOrderActivity more = (MoreOrderActivity) AppTestSupport.next();
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return more.transTasks.size() == 10;
            }
        });
        AppTestSupport.pullUp(more.pullToRefreshListView);
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return more.transTasks.size() == 12;
            }
        });
    }

    @Test
    public void moreOrdersWaitForTheIdentifyReview() throws Exception {
        // userAuthentication 2 is not yet identified, so more orders only shows the waiting dialog
        // and starts no activity.
        AppTestSupport.user(2, "13700000013").info.put("userAuthentication", 2);
        DriverMainActivity main = main("13700000013", 33.0, 110.0, 0);
        main.txt_more_order.performClick();
        assertTrue(AppTestSupport.texts(dialog(Dialog.class).getWindow().getDecorView())
                .contains(main.getString(R.string.waiting_authentication)));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** A new driver identifies from 更多订单's dialog; the review passes at once and its push, tapped, opens 更多订单. */
    @Test
    public void moreOrdersOpenOnceThePushTellsTheIdentifyReviewPassed() throws Exception {
        // reviewSeconds of 0 makes the review pass at once; the finally block clears the property
        // so later tests keep the default.
        System.setProperty("dkwl.reviewSeconds", "0");
        try {
            DriverMainActivity main = main("13700000091", 39.0, 110.0, 0);
            main.txt_more_order.performClick();
            ((CustomAlertDialog) ShadowDialog.getLatestDialog()).getButton(CustomAlertDialog.BUTTON_NEGATIVE).performClick();
            DriverIdentifyActivity identify = (DriverIdentifyActivity) AppTestSupport.next();
            DriverIdentifyTest.fillIn(identify);
            // Submitting the identification goes on to ShareActivity, and printed captures the
            // push the server sends once the review passes.
            String push = AppTestSupport.printed(() -> {
                identify.findViewById(R.id.btn).performClick();
                assertEquals(ShareActivity.class.getName(), AppTestSupport.nextIntent().getComponent().getClassName());
                return null;
            });
            HirerOrderDriversTest.tap(push.substring(push.indexOf("Push to ")).trim());
            final Activity message = AppTestSupport.next();
            assertEquals(MessageDetailActivity.class, message.getClass());
            AppTestSupport.waitFor(() -> AppTestSupport.texts(message.getWindow().getDecorView()).contains("认证审核通过"));
            // After the review has passed, the same tap opens MoreOrderActivity instead of the
            // dialog.
            main.txt_more_order.performClick();
            assertEquals(MoreOrderActivity.class, AppTestSupport.next().getClass());
        } finally {
            System.clearProperty("dkwl.reviewSeconds");
        }
    }

    @Test
    public void paneDetailFetchesTheRequest() throws Exception {
        request(34.0, 110.0, "钢材", "12");
        DriverMainActivity main = identifiedMain("13700000014", 34.0, 1);
        // The marker of the single request opens its pane, whose detail link starts
        // TransTaskDetailActivity for that request.
        main.baiduMap.performMarkerClick(tasks(main).get(0));
        main.findViewById(R.id.txt_transport_detail).performClick();
        final TransTaskDetailActivity detail = (TransTaskDetailActivity) AppTestSupport.next();
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The detail is fetched asynchronously; the response field is non-null once the
                // fetch has landed, and only then are the text views filled.
                return detail.getDetailTransOrderResponse != null;
            }
        });
        assertEquals("钢材", detail.txt_commodity_name.getText().toString());
        assertEquals("发货公司", detail.txt_send_company.getText().toString());
    }

    @Test
    public void rushFromThePaneTakesUpToTheTruckLoad() throws Exception {
        // The request has 12 tons and the truck a cahaWeight of 5, so the rush takes 5 and leaves
        // 12 - 5 = 7, which the marker label shows as "7.0t".
        Freight.Request r = request(35.0, 110.0, "钢材", "12");
        AppTestSupport.user(2, "13700000015").info.put("cahaWeight", "5");
        final DriverMainActivity main = identifiedMain("13700000015", 35.0, 1);
        main.baiduMap.performMarkerClick(tasks(main).get(0));
        main.findViewById(R.id.btn_grab_order).performClick();
        // Confirming the success dialog hides the pane (frl is GONE), and idling runs what the
        // click posted before the order is read.
        dialog(GrabOrderSuccessDialog.class).findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Freight.Order order = r.orders.get(0);
        assertEquals(AppTestSupport.user(2, "13700000015").id, order.driverId);
        assertEquals("0", order.info.get("trorOrderstatus"));
        // The server stores the rushed weight as the number 5.0, not as the string "5".
        assertEquals(5.0, order.info.get("trorHeavy"));
        assertEquals(View.GONE, main.frl.getVisibility());
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return DriverMainActivityTest.label(tasks(main).get(0)).equals("7.0t");
            }
        });
    }

    @Test
    public void rushWhenAnotherDriverTookTheRestShowsNoRemainingGoods() throws Exception {
        final Freight.Request r = request(36.0, 110.0, "钢材", "12");
        DriverMainActivity main = identifiedMain("13700000016", 36.0, 1);
        main.baiduMap.performMarkerClick(tasks(main).get(0));
        main.findViewById(R.id.txt_transport_detail).performClick();
        TransTaskDetailActivity detail = (TransTaskDetailActivity) AppTestSupport.next();
        // Remaining goods are set to zero after the detail has opened but before the rush, so the
        // rush finds nothing left.
        synchronized (StandInServer.store().area(Freight.class)) {
            r.info.put("trorRemainheavy", "0");
        }
        detail.btn_grab_order.performClick();
        Dialog none = dialog(NoRemainGoodsDialog.class);
        assertTrue(AppTestSupport.texts(none.getWindow().getDecorView()).contains("已被抢完"));
        // The dialog's button closes the detail with RESULT_OK and creates no order.
        none.findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
        assertTrue(r.orders.isEmpty());
    }

    @Test
    public void rushAfterThePickupTimeShowsOverdue() throws Exception {
        Freight.Request r = request(37.0, 110.0, "钢材", "12");
        // The planned pickup time is one minute (60000 ms) in the past, so a rush from the detail,
        // opened directly by trin_id, shows the overdue dialog.
        r.info.put("trinPlanpickuptime", String.valueOf(System.currentTimeMillis() - 60000));
        identifiedMain("13700000017", 37.0, 0);
        TransTaskDetailActivity detail = AppTestSupport.open(TransTaskDetailActivity.class,
                new Intent().putExtra("trin_id", r.id));
        detail.btn_grab_order.performClick();
        assertTrue(AppTestSupport.texts(dialog(OverdueOrderDialog.class).getWindow().getDecorView()).contains("已过期"));
        assertTrue(r.orders.isEmpty());
    }
}
