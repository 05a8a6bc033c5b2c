/*
 * Robolectric tests for the driver's message screens: the MyNewsActicity summary, the
 * NewsListActivity lists of system, order and wallet messages, MessageDetailActivity, and where a
 * detail's title-bar button leads. Each test logs in an identified driver (userAuthentication 5).
 * It then seeds StandInServer's store, either directly through DriverCenterPaths and Freight or
 * through hirer posts, and walks the screens with next(). Assertions wait on the text each row
 * shows as the adapter draws it. The summary is reopened after actions to confirm that reading,
 * deleting or cancelling changed what it shows.
 */
package com.qz.dkwl.control.driver.person_center;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.driver.trans_order.MoreOrderActivity;
import com.qz.dkwl.control.driver.trans_order.MyNewsActicity;
import com.qz.dkwl.control.driver.trans_order.TransTaskDetailActivity;
import com.qz.dkwl.control.hirer.HirerSteps;
import com.qz.dkwl.util.ViewUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dkwl.server.DriverCenterPaths;
import dkwl.server.Freight;
import dkwl.server.StandInServer;
import dkwl.server.Store;

import static com.qz.dkwl.AppTestSupport.loginAs;
import static com.qz.dkwl.AppTestSupport.next;
import static com.qz.dkwl.AppTestSupport.nextIntent;
import static com.qz.dkwl.AppTestSupport.open;
import static com.qz.dkwl.AppTestSupport.texts;
import static com.qz.dkwl.AppTestSupport.useStandInServer;
import static com.qz.dkwl.AppTestSupport.waitFor;
import static com.qz.dkwl.AppTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** MyNewsActicity is opened by the intent DriverMainActivity's message button sends to a verified driver. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        useStandInServer();
    }

    /**
     * Logs in a driver with userAuthentication 5 and drops the intent that login started. It then
     * adds one SYSTEM message, so every list built on this helper has a known first system row.
     */
    private Store.User driver(String phone) throws Exception {
        Store.User driver = loginAs(2, phone, "userAuthentication", 5);
        shadowOf(app).getNextStartedActivity();
        DriverCenterPaths.addMessage(StandInServer.store(), driver.id, DriverCenterPaths.SYSTEM, "认证通过", "您已通过认证", null);
        return driver;
    }

    /** The row at index of the list as the adapter draws it. */
    private static View row(Activity list, int index) {
        // Rows come from the adapter instead of child views, so rows not yet laid out can still be
        // read.
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.pullToRefreshListView)).getRefreshableView();
        // The header count is added because the refreshable list puts header rows before the data.
        // With one header, index 0 asks for adapter position 1. Passing a null convertView draws a
        // fresh view on every call, so each waitFor poll sees current data.
        return rows.getAdapter().getView(rows.getHeaderViewsCount() + index, null, rows);
    }

    @Test
    public void countsOrderMessagesAndDetail() throws Exception {
        Store.User driver = driver("13900000007");
        Freight freight = StandInServer.store().area(Freight.class);
        // The order is created and its number and status set inside one block holding the Freight
        // area's monitor, so code synchronizing on that area never sees the order without them.
        synchronized (freight) {
            Freight.Order order = freight.addOrder(StandInServer.store(), freight.addRequest(StandInServer.store(), 0), driver.id);
            order.info.put("trorNumber", "T9001");
            // Status "1" is what the summary turns into the expected text for this order number in
            // the assertion below.
            order.info.put("trorOrderstatus", "1");
        }
        final MyNewsActicity news = open(MyNewsActicity.class, new Intent());
        // img_point2 turning visible marks an unread order message on the summary.
        waitFor(() -> news.findViewById(R.id.img_point2).getVisibility() == View.VISIBLE);
        assertEquals("运单T9001：待取货", ((TextView) news.findViewById(R.id.text_content2)).getText().toString());
        assertEquals("您已通过认证", ((TextView) news.findViewById(R.id.text_content)).getText().toString());

        news.findViewById(R.id.ordernews_layout).performClick();
        final Activity list = next();
        waitFor(() -> texts(row(list, 0)).contains("运单待取货"));
        row(list, 0).findViewById(R.id.layout).performClick();
        final Activity detail = next();
        assertEquals(MessageDetailActivity.class, detail.getClass());
        waitFor(() -> "运单T9001：待取货".equals(((TextView) detail.findViewById(R.id.txt_content)).getText().toString()));
        // Reopening the summary after the detail was viewed must show the placeholder in place of
        // the order line, so viewing the detail changed the summary.
        final MyNewsActicity back = open(MyNewsActicity.class, new Intent());
        waitFor(() -> "暂无订单消息".equals(((TextView) back.findViewById(R.id.text_content2)).getText().toString()));
    }

    @Test
    public void readAllSystemMessages() throws Exception {
        driver("13900000008");
        // TYPE 0 lists system messages here, while TYPE 1 is used below for wallet messages. TITLE
        // is the text for the title bar.
        final Activity list = open(NewsListActivity.class, new Intent().putExtra("TITLE", "系统消息").putExtra("TYPE", 0));
        waitFor(() -> texts(row(list, 0)).contains("认证通过"));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.red_point).getVisibility());
        // The title-bar right button marks every message read. The wait also checks that red_point
        // is non-null on the redrawn row before reading its visibility.
        list.findViewById(R.id.rll_title_right).performClick();
        waitFor(() -> row(list, 0).findViewById(R.id.red_point) != null
                && row(list, 0).findViewById(R.id.red_point).getVisibility() == View.GONE);
    }

    @Test
    public void swipeDeleteRemovesTheMessage() throws Exception {
        driver("13900000009");
        final Activity list = open(NewsListActivity.class, new Intent().putExtra("TITLE", "系统消息").putExtra("TYPE", 0));
        waitFor(() -> texts(row(list, 0)).contains("认证通过"));
        // The delete button opens a confirm dialog. In this dialog the negative button is the one
        // that carries out the deletion.
        row(list, 0).findViewById(R.id.dltbtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitForToast("删除成功");
        // The only seeded system message is gone, so the summary falls back to its placeholder
        // text.
        final MyNewsActicity news = open(MyNewsActicity.class, new Intent());
        waitFor(() -> "暂无系统消息".equals(((TextView) news.findViewById(R.id.text_content)).getText().toString()));
    }

    @Test
    public void broadcastRequestRowLeadsToRushingItUntilTheHirerCancels() throws Exception {
        // an identified driver carrying 10 tons, last reported at 45.01,87.0; a hirer publishes 30 tons near him
        loginAs(2, "13900000019", "userAuthentication", 5, "drivLat", 45.01, "drivLng", 87.0, "cahaWeight", "10");
        shadowOf(app).getNextStartedActivity();
        Store.User hirer = AppTestSupport.user(3, "13900000119");
        // The hirer publishes a 30-ton request whose planned pickup is one day ahead (86400000 ms
        // is 24 h).
        AppTestSupport.post(hirer, "order/insertTransInformation.do", "trorSenddetail", "甲仓库", "trorSendlat", 45.0,
                "trorSendlng", 87.0, "trorReceivedetail", "乙仓库", "trorReceivelat", 45.5, "trorReceivelng", 87.0,
                "trorCommodityname", "棉花", "trorHeavy", 30, "trorMoney", 3000,
                "trinPlanpickuptime", System.currentTimeMillis() + 86400000L);
        // Finds the request this hirer created by its hirerId, for the later checks on its orders
        // and id.
        Freight.Request r = StandInServer.store().area(Freight.class).requests.values().stream()
                .filter(published -> published.hirerId == hirer.id).findFirst().get();
        open(MyNewsActicity.class, new Intent()).findViewById(R.id.ordernews_layout).performClick();
        final Activity list = next();
        waitFor(() -> texts(row(list, 0)).contains("棉花30吨"));
        row(list, 0).findViewById(R.id.layout).performClick();
        final Activity detail = next();
        // The detail's title bar offering the view action shows that the message is tied to the
        // request.
        waitFor(() -> texts(detail.findViewById(R.id.topTitleBar)).contains("查看"));
        detail.findViewById(R.id.rll_title_right).performClick();
        Activity task = next();
        assertEquals(TransTaskDetailActivity.class, task.getClass());
        task.findViewById(R.id.btn_grab_order).performClick();
        // The grab has reached the server once the request holds exactly one order.
        waitFor(() -> r.orders.size() == 1);
        // his own message of the share he took leads to the request too
        open(MyNewsActicity.class, new Intent()).findViewById(R.id.ordernews_layout).performClick();
        final Activity mine = next();
        waitFor(() -> texts(row(mine, 0)).contains("新运单"));
        row(mine, 0).findViewById(R.id.layout).performClick();
        final Activity own = next();
        waitFor(() -> texts(own.findViewById(R.id.topTitleBar)).contains("查看"));
        own.findViewById(R.id.rll_title_right).performClick();
        // The driver's own message about his order opens the same request, passing its id as
        // trin_id.
        assertEquals(r.id, nextIntent().getIntExtra("trin_id", 0));

        // The hirer cancels by the request's trinNumber. The earlier list activity is reused next,
        // so its rows are redrawn from the cancelled state.
        AppTestSupport.post(hirer, "tranport/cancelMyTranOrder.do", "transNumber", r.info.get("trinNumber"), "trceReason", "不运了");
        // Tapping the broadcast row now shows the cancelled dialog instead of opening a detail.
        row(list, 0).findViewById(R.id.layout).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该订单已取消！"));
        ShadowDialog.getLatestDialog().dismiss();
        // his own message of the share now says the order is cancelled
        row(mine, 0).findViewById(R.id.layout).performClick();
        final Activity cancelled = next();
        waitFor(() -> texts(cancelled.findViewById(R.id.topTitleBar)).contains("查看"));
        cancelled.findViewById(R.id.rll_title_right).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该订单已取消！"));
        // MoreOrderActivity is opened at the driver's position. Once its loading dialog closes, it
        // must list no requests, so the cancelled one isn't offered again.
        Activity more = open(MoreOrderActivity.class, new Intent().putExtra("trorSendlat", 45.01).putExtra("trorSendlng", 87.0));
        waitFor(() -> !ViewUtils.dialog.isShowing());
        ListView rows = ((PullToRefreshListView) more.findViewById(R.id.pullToRefreshListView)).getRefreshableView();
        // Header and footer rows are subtracted, so only data rows are counted.
        assertEquals(0, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
    }

    @Test
    public void paidFreightIsAWalletMessageLeadingToTheOrder() throws Exception {
        // A paid 300 order is set up for this phone's driver before driver() logs in with the same
        // phone and adds its system message.
        Freight.Order order = HirerSteps.paidOrders(AppTestSupport.user(2, "13900000018"), 300).orders.get(0);
        driver("13900000018");
        final Activity list = open(NewsListActivity.class, new Intent().putExtra("TITLE", "钱包消息").putExtra("TYPE", 1));
        // The amount is shown with one decimal, so 300 appears as 300.0 in the row text.
        waitFor(() -> texts(row(list, 0)).contains("运单" + order.info.get("trorNumber") + "的运费300.0元已到账"));
        row(list, 0).findViewById(R.id.layout).performClick();
        final Activity detail = next();
        waitFor(() -> "运费到账".equals(((TextView) detail.findViewById(R.id.txt_title)).getText().toString()));
        detail.findViewById(R.id.rll_title_right).performClick();
        Intent view = nextIntent();
        // The detail's right button opens DriverTransOrderActivity, with tror_id equal to the paid
        // order's id.
        assertEquals(DriverTransOrderActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(order.id, view.getIntExtra("tror_id", 0));
    }
}
