/*
 * Robolectric tests of how the driver app reacts to JPush broadcasts. A custom message that
 * arrives while the main screen is in front pops up either a published request or a delivery
 * order, which the driver can accept. An opened notification with nobody logged in goes through
 * login to the message detail. A plain message still records the identification state. Each test
 * stages data in the StandInServer store, builds the driver screen with
 * DriverMainActivityTest.main, fires a broadcast through push and then checks the popup, the
 * started intents or the store; the tests that expect a popup call inFront before pushing.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import cn.jpush.android.api.JPushInterface;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.LoginActivity;
import com.qz.dkwl.control.driver.person_center.MessageDetailActivity;
import com.qz.dkwl.control.hirer.HirerSteps;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.view.ClearEditText;
import com.qz.dkwl.view.PwdInputer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.Callable;

import dkwl.server.Freight;
import dkwl.server.StandInServer;

import static com.qz.dkwl.control.driver.trans_order.DriverMainActivityTest.main;
import static com.qz.dkwl.control.driver.trans_order.DriverMainActivityTest.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushPopupTest {

    @Before
    public void setUp() throws Exception {
        // Each test works against the StandInServer, so setUp switches the app to it before any
        // user or request is created.
        AppTestSupport.useStandInServer();
        // Robolectric grants both location permissions to the application, so permission checks in
        // the activities under test succeed without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** JPush's broadcast of a custom message or notification, with its extras JSON and text. */
    static void push(String action, String extras, String text) {
        // The same text goes into both EXTRA_MESSAGE and EXTRA_ALERT, so one helper serves a
        // custom message and an opened notification, whichever field the receiver reads; extras
        // may be null, as the last test passes.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).addCategory("com.qz.dkwl")
                .putExtra(JPushInterface.EXTRA_EXTRA, extras)
                .putExtra(JPushInterface.EXTRA_MESSAGE, text)
                .putExtra(JPushInterface.EXTRA_ALERT, text));
        // Robolectric queues the broadcast on the main looper, and idling that looper runs the
        // receiver and whatever it posts before push returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen in front, as the receiver asks the activity manager. */
    static void inFront(Activity main) {
        // A single running task whose topActivity is the given activity's component; after
        // setTasks, the shadow ActivityManager reports this list as the running tasks.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(main, main.getClass());
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /**
     * Waits until the application's latest PopupWindow exists and is showing, then returns its
     * content view so the test can find the popup's buttons by id.
     */
    static View popup() throws Exception {
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return popup != null && popup.isShowing();
            }
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * The expected text is the receiver of equals, so a null current toast simply counts as not
     * yet shown; text itself must not be null.
     */
    static void waitForToast(final String text) throws Exception {
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(AppTestSupport.toast());
            }
        });
    }

    @Test
    public void publishedRequestIsPushedToTheNearbyDriverWhoRushesItFromThePopup() throws Exception {
        // an identified driver whose app logged in (its JPush alias) and last reported 41.01,120.0
        AppTestSupport.loginAs(2, "13700000021", "userAuthentication", 5, "drivLat", 41.01, "drivLng", 120.0);
        // Forgets the activities the login started, so the later AppTestSupport reads of started
        // activities see only what comes after.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The server prints the push it sends when the hirer publishes, in the form "Push to
        // alias: alert {extras}", and printed returns that output.
        String push = AppTestSupport.printed(() -> {
            HirerSteps.publish("13700000121", 41.0, 120.0, "钢材", "12");
            return null;
        });
        // Drops everything printed before the push line.
        push = push.substring(push.indexOf("Push to "));
        // The extras run from the "{" after " {" to the first "}", so they must be flat JSON; for
        // "Push to a: b {\"trinId\":9}" this yields {"trinId":9}.
        String extras = push.substring(push.indexOf(" {") + 1, push.indexOf("}") + 1);
        // The trinId in the extras names the published request in the Freight area; its orders
        // list is checked after the rush.
        Freight.Request r = StandInServer.store().area(Freight.class).requests.get(new JSONObject(extras).getInt("trinId"));

        DriverMainActivity main = main("13700000021", 41.01, 120.0, 1);
        inFront(main);
        // The alert text lies between ": " and " {"; for "Push to a: b {...}" it is "b".
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, extras, push.substring(push.indexOf(": ") + 2, push.indexOf(" {")));
        View popup = popup();
        assertTrue(AppTestSupport.texts(popup).contains("钢材"));
        popup.findViewById(R.id.btn_accept_broadcast).performClick();
        waitForToast(main.getString(R.string.rush_order_success));
        // The accept button rushes the request, so exactly one order now hangs on it.
        assertEquals(1, r.orders.size());
    }

    @Test
    public void deliveryOrderPopsUpFromThePushAndAcceptingTakesIt() throws Exception {
        // The request lies at 42.0,130.0 and the driver's screen opens at 42.0,120.0.
        Freight.Request r = request(42.0, 130.0, "水泥", "12");
        Freight.Order order;
        // Server data is changed under the Freight area's monitor, as the other tests do when they
        // touch the store.
        synchronized (StandInServer.store().area(Freight.class)) {
            order = StandInServer.store().area(Freight.class).addOrder(StandInServer.store(), r,
                    AppTestSupport.user(2, "13700000022").id);
            // The order starts in status "0"; accepting from the popup must move it to "1", which
            // the last assertion checks.
            order.info.put("trorOrderstatus", "0");
        }
        DriverMainActivity main = main("13700000022", 42.0, 120.0, 0);
        inFront(main);
        // The orderSendType of "2" in these extras goes with the delivery popup and its
        // btn_accept_delivery; a trorTransmileage of 12345 is shown as "12.345km", that is, 12345
        // divided by 1000.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"orderSendType\":\"2\",\"trorId\":\"" + order.id
                + "\",\"trorCommodityname\":\"水泥\",\"trorHeavy\":\"12\",\"trorTranspay\":\"1000\",\"trorTransmileage\":\"12345\","
                + "\"trorStartTime\":\"" + System.currentTimeMillis() + "\",\"trorSenddetail\":\"杭州\",\"trorReceivedetail\":\"宁波\"}",
                "您有新的派单");
        View popup = popup();
        assertTrue(AppTestSupport.texts(popup).contains("12.345km"));
        popup.findViewById(R.id.btn_accept_delivery).performClick();
        waitForToast(main.getString(R.string.rush_delivery_success));
        assertEquals("1", order.info.get("trorOrderstatus"));
    }

    @Test
    public void openedNotificationGoesThroughLoginToTheMessageWithItsOrder() throws Exception {
        AppTestSupport.user(2, "13700000023");
        // The dkwl.location property is set before login, the same way HirerOrderDriversTest sets
        // it from HirerSteps.LOCATION.
        System.setProperty("dkwl.location", "43.0,120.0,浙江省,杭州市,西湖区,文三路");
        // An opened notification with no session starts LoginActivity first; the extras carry msId
        // 7, trinId 55 and orderSendType 1.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":\"2\",\"msId\":\"7\",\"trinId\":\"55\",\"orderSendType\":\"1\"}",
                "您有新的订单");
        LoginActivity login = (LoginActivity) AppTestSupport.next();
        ((ClearEditText) login.findViewById(R.id.clearEditText)).getEdt().setText("13700000023");
        ((PwdInputer) login.findViewById(R.id.pwdInputer)).getEdt().setText("123456");
        login.findViewById(R.id.btn).performClick();
        // After login the driver's main screen starts, and the message detail is queued behind it.
        assertEquals(DriverMainActivity.class, AppTestSupport.next().getClass());
        Intent message = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With orderSendType 1, the trinId of 55 arrives as the tror_id extra, next to mis_id 7
        // and order_send_type 1.
        assertEquals(MessageDetailActivity.class.getName(), message.getComponent().getClassName());
        assertEquals(7, message.getIntExtra("mis_id", 0));
        assertEquals(55, message.getIntExtra("tror_id", 0));
        assertEquals(1, message.getIntExtra("order_send_type", 0));
    }

    @Test
    public void plainMessageWithNoTaskRunningStillRecordsTheIdentification() throws Exception {
        // There are no extras and no task in front (inFront is not called), yet the receiver still
        // stores Authentication 5 in the preference_login preferences.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, null, "您的身份已通过认证");
        assertEquals(5, PreferenceUtils.getInstance(RuntimeEnvironment.getApplication(), "preference_login").getInt("Authentication", 0));
    }
}
