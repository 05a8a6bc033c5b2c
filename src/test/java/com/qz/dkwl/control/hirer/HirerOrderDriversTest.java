/*
 * Robolectric tests of the hirer's side once drivers take his request. They cover the push that
 * each take sends, tapping it into the message detail and from there to the list of responding
 * drivers, agreeing with, refusing and completing the call, recording the remaining goods, the
 * effect of a cancellation, and the path through login while logged out. takes posts a driver's
 * rushOrder to the StandInServer and returns the printed push. tap turns such text into the JPush
 * notification-opened broadcast, and respondingDrivers and viewed follow the message's 查看 into
 * HireOrderDetailActivity. waitLater advances the main looper clock while waiting, for screens
 * whose work is posted with a delay.
 */
package com.qz.dkwl.control.hirer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.LoginActivity;
import com.qz.dkwl.control.driver.person_center.MessageDetailActivity;
import com.qz.dkwl.control.hirer.find_trans.HireMainActivity;
import com.qz.dkwl.control.hirer.find_trans.HirerWaitingTakeGoodsFragment;
import com.qz.dkwl.control.hirer.person_center.HireOrderActivity;
import com.qz.dkwl.control.hirer.person_center.HireOrderDetailActivity;
import com.qz.dkwl.control.hirer.person_center.HireOrderDetailFragment;
import com.qz.dkwl.control.hirer.person_center.HirerCancelledFragment;
import com.qz.dkwl.control.hirer.person_center.SubmitRemainGoodsInfoActivity;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.view.ClearEditText;
import com.qz.dkwl.view.PwdInputer;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import dkwl.server.Freight;
import dkwl.server.StandInServer;
import dkwl.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HirerOrderDriversTest {

    /** Like AppTestSupport.waitFor, letting the main looper's delayed tasks in as time goes by. */
    static void waitLater(final Callable<Boolean> condition) throws Exception {
        // Each time the condition is checked, the main looper clock moves 100 ms first, so delayed
        // tasks due by then run before the condition is evaluated.
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    static String shown(FragmentActivity activity) {
        return AppTestSupport.texts(activity.getWindow().getDecorView());
    }

    /**
     * A driver with his identified truck, carrying tons, takes his share of the request from his app; returns the
     * push the stand-in server printed for the hirer.
     */
    static String takes(Freight.Request r, String phone, String name, int tons) throws Exception {
        // A type-2 user gets a name, a plate, a truck capacity in tons and a truck head, which the
        // hirer's driver rows show.
        Store.User driver = AppTestSupport.user(2, phone);
        driver.info.put("drivName", name);
        // The plate ends with the phone's characters from index 7 on, so an 11-digit phone gives
        // its last four digits.
        driver.info.put("cahePlate", "京A" + phone.substring(7));
        driver.info.put("cahaWeight", String.valueOf(tons));
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("drbrName", "东风");
        head.put("caheType", "天龙牵引车");
        // The driver row shows the brand and the truck type joined together, as "东风天龙牵引车", which
        // the first test asserts.
        driver.info.put("carHead", head);
        String printed = AppTestSupport.post(driver, "drivertrans/rushOrder.do", "trorId", r.id);
        // Keeps the output from the first "Push to " to the end, trimmed; if nothing was pushed,
        // indexOf returns -1 and substring throws.
        return printed.substring(printed.indexOf("Push to ")).trim();
    }

    /** JPush's broadcast for a tap on the notification of a printed push ("Push to alias: alert extras"). */
    public static void tap(String push) {
        // The alert is the text between ": " and " {", and the extras run from "{" to the end of
        // the string; "Push to x: A {\"type\":\"2\"}" gives the alert "A" and the extras
        // {"type":"2"}.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .addCategory("com.qz.dkwl")
                .putExtra(JPushInterface.EXTRA_ALERT, push.substring(push.indexOf(": ") + 2, push.indexOf(" {")))
                .putExtra(JPushInterface.EXTRA_EXTRA, push.substring(push.indexOf(" {") + 1)));
    }

    /** Taps the push and the 查看 of the message it opens: the request's responding drivers. */
    static FragmentActivity respondingDrivers(String push) throws Exception {
        tap(push);
        return viewed();
    }

    /** The 查看 of the message detail the app opens next: the request's responding drivers. */
    static FragmentActivity viewed() throws Exception {
        Activity message = AppTestSupport.next();
        assertEquals(MessageDetailActivity.class, message.getClass());
        // The 查看 title action only appears once the message has loaded, so the test waits for it
        // before tapping rll_title_right.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(message.findViewById(R.id.topTitleBar)).contains("查看"));
        message.findViewById(R.id.rll_title_right).performClick();
        FragmentActivity detail = (FragmentActivity) AppTestSupport.next();
        assertEquals(HireOrderDetailActivity.class, detail.getClass());
        return detail;
    }

    @Test
    public void aDriverTakingTheRequestIsPushedAndItsMessageLeadsToAgreeing() throws Exception {
        Store.User hirer = HirerOrderTests.hirer("13500000035");
        Freight.Request r = HirerOrderTests.request(hirer, "钢材", 30, 3000);
        String push = takes(r, "13500000135", "韩师傅", 10);
        // The push goes to the alias that TransformUtils derives from this device's JPush
        // registration id and the hirer's phone.
        assertTrue(push.startsWith("Push to " + TransformUtils.getJPushAlias(
                JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()), "13500000035") + ": "));

        FragmentActivity detail = respondingDrivers(push);
        PullToRefreshListView drivers = (PullToRefreshListView) detail.findViewById(R.id.pullToRefreshListView);
        waitLater(() -> HirerOrderTests.rows(drivers) == 1);
        assertTrue(AppTestSupport.texts(HirerOrderTests.row(drivers, 0)).contains("韩师傅"));
        assertTrue(AppTestSupport.texts(HirerOrderTests.row(drivers, 0)).contains("东风天龙牵引车"));
        HirerOrderTests.row(drivers, 0).findViewById(R.id.btn).performClick();
        // The agree button turns the row to 待取货, and the server order moves to status "1".
        waitLater(() -> AppTestSupport.texts(HirerOrderTests.row(drivers, 0)).contains("待取货"));
        assertEquals("1", r.orders.get(0).info.get("trorOrderstatus"));
    }

    /** When the first fetch of the responding drivers fails (the network is down), 完成叫车 asks nothing. */
    @Test
    public void completeCallBeforeTheDriversAreFetchedDoesNothing() throws Exception {
        Store.User hirer = HirerOrderTests.hirer("13500000038");
        tap(takes(HirerOrderTests.request(hirer, "钢材", 30, 3000), "13500000138", "褚师傅", 10));
        Activity message = AppTestSupport.next();
        AppTestSupport.waitFor(() -> AppTestSupport.texts(message.findViewById(R.id.topTitleBar)).contains("查看"));
        // The server stops after the message has loaded but before the detail opens, so the
        // detail's first fetch of the drivers fails.
        StandInServer.stop();
        message.findViewById(R.id.rll_title_right).performClick();
        FragmentActivity detail = (FragmentActivity) AppTestSupport.next();
        waitLater(() -> detail.findViewById(R.id.lnl_content).getVisibility() == View.VISIBLE);
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.btn_complete_call).performClick();
        // The latest dialog is still the same object, so 完成叫车 opened no dialog.
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /**
     * The hirer's order message, opened from its tapped push, leads to the responding drivers until he cancels the
     * request; then it offers no 查看, and 重新叫车 of the cancelled request is refused.
     */
    @Test
    public void theOrderMessageLeadsToTheRequestUntilItIsCancelledAndItIsNotCalledAgain() throws Exception {
        Store.User hirer = HirerSteps.login("13500000037", "userAuthentication", 5);
        // The activities started by the login are cleared so that respondingDrivers reads the ones
        // the tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Freight.Request r = HirerOrderTests.request(hirer, "钢材", 30, 3000);
        r.info.put("createTime", System.currentTimeMillis() - 3600000L); // published an hour ago: its call has run out
        String push = takes(r, "13500000137", "卫师傅", 10);
        FragmentActivity detail = respondingDrivers(push);
        assertEquals(r.id, detail.getIntent().getIntExtra("trin_id", 0));
        waitLater(() -> shown(detail).contains("重新叫车"));

        // he cancels it from his orders list
        PullToRefreshListView orders = (PullToRefreshListView) AppTestSupport.open(HireOrderActivity.class, new Intent())
                .findViewById(R.id.pullToRefreshListView);
        HirerOrderTests.waitRows(orders, 1);
        // The row's driverorderitem_btn_discharge opens a dialog whose driverorderitem_btn_pickup
        // confirms the cancellation.
        HirerOrderTests.row(orders, 0).findViewById(R.id.driverorderitem_btn_discharge).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.driverorderitem_btn_pickup).performClick();
        AppTestSupport.waitForToast("取消成功");
        // The createTime is kept, so the test can check that the refused 重新叫车 did not republish
        // the request.
        Object published = r.info.get("createTime");
        detail.findViewById(R.id.lnl_continue_request_truck).performClick();
        AppTestSupport.waitForToast("该订单已取消，不能重新叫车");
        assertEquals(published, r.info.get("createTime"));
        // The same push, tapped again, still opens its message, but the message no longer offers
        // 查看.
        tap(push);
        Activity message = AppTestSupport.next();
        AppTestSupport.waitFor(() -> AppTestSupport.texts(message.findViewById(R.id.txt_title)).contains("新运单"));
        assertFalse(AppTestSupport.texts(message.findViewById(R.id.topTitleBar)).contains("查看"));
    }

    @Test
    public void aTapWhileLoggedOutOpensTheMessageAfterTheHirerLogsIn() throws Exception {
        // With no setUp in this class, this test switches to the StandInServer itself and adds a
        // type-3 user.
        AppTestSupport.useStandInServer();
        AppTestSupport.user(3, "13500000036");
        System.setProperty("dkwl.location", HirerSteps.LOCATION);
        // tap reads only the alert and the extras, so the alias x does not matter; with
        // orderSendType 2, trorId 57 is what arrives as tror_id.
        tap("Push to x: 运单TN1-1：新运单 {\"type\":\"2\",\"msId\":\"8\",\"trinId\":\"56\",\"trorId\":\"57\",\"orderSendType\":\"2\"}");
        LoginActivity login = (LoginActivity) AppTestSupport.next();
        ((ClearEditText) login.findViewById(R.id.clearEditText)).getEdt().setText("13500000036");
        ((PwdInputer) login.findViewById(R.id.pwdInputer)).getEdt().setText("123456");
        login.findViewById(R.id.btn).performClick();
        assertEquals(HireMainActivity.class, AppTestSupport.next().getClass());
        Intent message = AppTestSupport.nextIntent();
        assertEquals(MessageDetailActivity.class.getName(), message.getComponent().getClassName());
        assertEquals(8, message.getIntExtra("mis_id", 0));
        assertEquals(57, message.getIntExtra("tror_id", 0));
        assertEquals(2, message.getIntExtra("order_send_type", 0));
    }

    @Test
    public void agreeRefuseAndCompleteTheCallThenRecordTheRemainingGoods() throws Exception {
        Store.User hirer = HirerOrderTests.hirer("13500000031");
        Freight.Request r = HirerOrderTests.request(hirer, "钢材", 30, 3000);
        String push = takes(r, "13500000131", "郑师傅", 10);
        takes(r, "13500000132", "冯师傅", 10);
        takes(r, "13500000133", "陈师傅", 5);
        // The orders are kept in take order: index 0 is the first 10-ton driver, index 1 the
        // second, and index 2 the 5-ton driver.
        Freight.Order left = r.orders.get(2);
        Freight.Order refused = r.orders.get(1);

        final FragmentActivity detail = respondingDrivers(push);
        final PullToRefreshListView drivers = (PullToRefreshListView) detail.findViewById(R.id.pullToRefreshListView);
        // The drivers' section becomes visible and all three responders are listed before any
        // action is taken.
        waitLater(() -> detail.findViewById(R.id.lnl_content).getVisibility() == View.VISIBLE && HirerOrderTests.rows(drivers) == 3);
        assertTrue(AppTestSupport.texts(HirerOrderTests.row(drivers, 0)).contains("郑师傅"));

        HirerOrderTests.row(drivers, 0).findViewById(R.id.btn).performClick();
        waitLater(() -> AppTestSupport.texts(HirerOrderTests.row(drivers, 0)).contains("待取货"));
        // HirerOrderTests.tap on row 1 opens that driver's dialog; refusing him removes his row,
        // leaving 2.
        HirerOrderTests.tap(drivers, 1);
        Dialog driver = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.texts(driver.getWindow().getDecorView()).contains("冯师傅"));
        driver.findViewById(R.id.btn_refuse).performClick();
        waitLater(() -> HirerOrderTests.rows(drivers) == 2);

        detail.findViewById(R.id.btn_complete_call).performClick();
        AlertDialog giveUp = ShadowAlertDialog.getLatestAlertDialog();
        // The amount asked about is 30 tons minus the 10 agreed and the 5 of the driver still
        // listed, which is 15; after completion that driver's order is in status "1", as asserted
        // below.
        assertTrue(shadowOf(giveUp).getMessage().toString().contains("15吨"));
        giveUp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The first confirmation posts a second alert, so the looper is idled before that alert's
        // positive button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Completing the call replaces the frl fragment with HireOrderDetailFragment, showing 待处理.
        waitLater(() -> detail.getSupportFragmentManager().findFragmentById(R.id.frl) instanceof HireOrderDetailFragment
                && shown(detail).contains("待处理"));
        ListView orders = (ListView) detail.findViewById(R.id.lsv_single_driver_trans_info);
        // Position 2 of the order list is the 5-ton driver, who was taken in when the call was
        // completed.
        assertTrue(AppTestSupport.texts(orders.getAdapter().getView(2, null, orders)).contains("陈师傅"));
        assertEquals("1", left.info.get("trorOrderstatus"));
        assertEquals(1, refused.info.get("cancelOrder"));

        detail.findViewById(R.id.btn_update_info).performClick();
        SubmitRemainGoodsInfoActivity remain = (SubmitRemainGoodsInfoActivity) AppTestSupport.next();
        ((EditText) remain.findViewById(R.id.edt_address)).setText("剩余15吨自行安排车辆");
        remain.findViewById(R.id.rll_title_right).performClick();
        AppTestSupport.waitFor(remain::isFinishing);
        // Robolectric does not hand the finished activity's result back by itself, so it is passed
        // to the detail by hand, with the result code and intent that
        // SubmitRemainGoodsInfoActivity set.
        shadowOf(detail).receiveResult(new Intent(detail, SubmitRemainGoodsInfoActivity.class).putExtra("trin_id", r.id),
                shadowOf(remain).getResultCode(), shadowOf(remain).getResultIntent());
        assertTrue(shown(detail).contains("已完成") && shown(detail).contains("剩余15吨自行安排车辆"));
        assertEquals("剩余15吨自行安排车辆", r.info.get("trinRecorddetail"));

        // Row 0, the agreed order, opens the waiting-for-pickup state; row 1, the refused order,
        // opens the cancelled state.
        orders.performItemClick(null, 0, 0);
        FragmentActivity state = (FragmentActivity) AppTestSupport.next();
        assertTrue(state.getSupportFragmentManager().findFragmentById(R.id.frl) instanceof HirerWaitingTakeGoodsFragment);
        assertTrue(shown(state).contains("郑师傅") && shown(state).contains("钢材"));
        orders.performItemClick(null, 1, 1);
        state = (FragmentActivity) AppTestSupport.next();
        assertTrue(state.getSupportFragmentManager().findFragmentById(R.id.frl) instanceof HirerCancelledFragment);
        assertTrue(shown(state).contains("冯师傅") && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDriversOrderInTheDetailShowsTheRequestsPickupTimeOrderTimeAndCompanies() throws Exception {
        Store.User hirer = HirerOrderTests.hirer("13500000032");
        // A 20-ton request given both companies; HirerOrderSettleTest.requestDetail brings one
        // driver to its detail.
        Freight.Request r = HirerOrderTests.request(hirer, "钢材", 20, 3000);
        r.info.put("trinSendcompany", "北方钢铁");
        r.info.put("trinReceivecompany", "南方建材");
        ListView orders = (ListView) HirerOrderSettleTest.requestDetail(r, "13500000134", "郑师傅", 1)
                .findViewById(R.id.lsv_single_driver_trans_info);
        orders.performItemClick(null, 0, 0);
        FragmentActivity state = (FragmentActivity) AppTestSupport.next();
        // The planned pickup time is stored as a string of milliseconds and the createTime as a
        // Long. Both are formatted in the default time zone, the pickup time with slashes and the
        // order time with dashes.
        Date planned = new Date(Long.parseLong((String) r.info.get("trinPlanpickuptime")));
        Date created = new Date((Long) r.info.get("createTime"));
        assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm").format(planned), HirerSteps.text(state, R.id.txt_plan_pick_time));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(created), HirerSteps.text(state, R.id.txt_create_time));
        assertEquals("北方钢铁", HirerSteps.text(state, R.id.txt_send_company));
        assertEquals("南方建材", HirerSteps.text(state, R.id.txt_receiver_company));
        assertTrue(shown(state).contains("郑师傅"));
    }
}
