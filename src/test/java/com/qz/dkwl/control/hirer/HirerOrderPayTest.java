/*
 * Pays a hirer's bills through the payment screen, which reads the transport number and bill type
 * from its intent. The static PayTask.resultStatus decides whether each payment succeeds ("9000")
 * or fails ("6001"). The tests cover an advance of 30% of the freight reduced by a coupon, a final
 * amount paid from the order list that leads to the share page, and a final bill refused before
 * delivery. They also cover a 19-ton request split among three drivers whose wallets must add up
 * to the freight to the cent, built by the static helpers below.
 */
package com.qz.dkwl.control.hirer;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.driver.person_center.MyWalletActivity;
import com.qz.dkwl.control.driver.person_center.ShareActivity;
import com.qz.dkwl.control.driver.trans_order.DriverMainActivity;
import com.qz.dkwl.control.hirer.find_trans.AdvanceChargeActivity;
import com.qz.dkwl.control.hirer.person_center.HireCouponActivity;
import com.qz.dkwl.control.hirer.person_center.HireOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import dkwl.server.Freight;
import dkwl.server.HirerOrderPaths;
import dkwl.server.StandInServer;
import dkwl.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HirerOrderPayTest {

    /**
     * resultStatus is static and outlives a test, so it is reset to the failing value after each
     * one. Otherwise a test that ends with success set would make the next test's first payment
     * succeed.
     */
    @After
    public void unpaid() {
        PayTask.resultStatus = "6001";
    }

    /**
     * As the tests below show, "yfk" asks for the advance and "wk" for the final amount.
     */
    static AdvanceChargeActivity openBill(String trinNumber, String billType) {
        Intent intent = new Intent().putExtra("trinnumber", trinNumber).putExtra("billType", billType);
        return AppTestSupport.open(AdvanceChargeActivity.class, intent);
    }

    static void waitText(final Activity activity, final String text) throws Exception {
        AppTestSupport.waitFor(() -> AppTestSupport.texts(activity.getWindow().getDecorView()).contains(text));
    }

    @Test
    public void payTheAdvanceWithACouponThatOnlyAPaidPaymentUses() throws Exception {
        Store.User hirer = HirerOrderTests.hirer("13500000011");
        Freight.Request r = HirerOrderTests.request(hirer, "钢材", 20, 3000);
        // The coupon expires a day from now (86400000 ms is 24 hours), so it stays valid while the
        // test runs.
        HirerOrderCouponTest.give(hirer, HirerOrderCouponTest.coupon("认证奖励", 1, System.currentTimeMillis() + 86400000));

        AdvanceChargeActivity pay = openBill("TN" + r.id, "yfk");
        // 900 is 30% of the 3000 freight.
        waitText(pay, "900.0元");
        assertTrue(AppTestSupport.texts(pay.getWindow().getDecorView()).contains("预付款为运费¥3000.00的30%"));

        pay.findViewById(R.id.layout_advance_charge_coupon).performClick();
        Activity coupons = AppTestSupport.next();
        assertEquals(HireCouponActivity.class, coupons.getClass());
        PullToRefreshListView list = (PullToRefreshListView) coupons.findViewById(R.id.pullToRefreshListView);
        HirerOrderTests.waitRows(list, 1);
        HirerOrderTests.row(list, 0).performClick();
        assertTrue(coupons.isFinishing());
        // The coupon screen only finishes with a result, and that result is handed to the payment
        // screen here with receiveResult. The screen then shows 850, the 900 advance less the
        // coupon's 50.
        shadowOf(pay).receiveResult(new Intent(pay, HireCouponActivity.class), shadowOf(coupons).getResultCode(),
                shadowOf(coupons).getResultIntent());
        assertTrue(AppTestSupport.texts(pay.getWindow().getDecorView()).contains("850元"));

        pay.findViewById(R.id.btn_advance_chargeLinearLayout).performClick();
        // A failed payment keeps the screen open and leaves the coupon at useState 1. Only the
        // later successful payment marks the advance paid and moves the coupon to 2.
        AppTestSupport.waitFor(() -> "支付失败".equals(AppTestSupport.toast()));
        assertFalse(pay.isFinishing());
        Map<String, Object> coupon = StandInServer.store().area(HirerOrderPaths.Coupons.class).byUser.get(hirer.id).get(0);
        assertEquals(1, coupon.get("useState"));
        PayTask.resultStatus = "9000";
        pay.findViewById(R.id.btn_advance_chargeLinearLayout).performClick();
        AppTestSupport.waitFor(pay::isFinishing);
        assertEquals(1, r.info.get("advancePaid"));
        assertEquals(2, coupon.get("useState"));
    }

    @Test
    public void payingTheFinalAmountOpensTheSharePage() throws Exception {
        Store.User hirer = HirerOrderTests.hirer("13500000012");
        Freight.Request r = HirerOrderTests.request(hirer, "钢材", 20, 3000);
        HirerOrderTests.order(r, "13500000112", "赵师傅", 3, 20);
        // Set before paying so that this final payment succeeds.
        PayTask.resultStatus = "9000";

        HireOrderActivity orders = AppTestSupport.open(HireOrderActivity.class, new Intent());
        PullToRefreshListView list = (PullToRefreshListView) orders.findViewById(R.id.pullToRefreshListView);
        HirerOrderTests.waitRows(list, 1);
        // For an order at status 3, the row's button opens the payment screen for the whole 3000
        // freight, because no advance was paid.
        HirerOrderTests.row(list, 0).findViewById(R.id.driverorderitem_btn_discharge).performClick();
        Activity pay = AppTestSupport.next();
        assertEquals(AdvanceChargeActivity.class, pay.getClass());
        waitText(pay, "3000.0元");
        pay.findViewById(R.id.btn_advance_chargeLinearLayout).performClick();
        // After success the app starts the share page instead of returning. The test waits for
        // that start, then opens the captured intent itself to read the page.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("支付成功", AppTestSupport.toast());
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("hire_complete_first_order", share.getStringExtra("to_share"));
        Activity shown = AppTestSupport.open(ShareActivity.class, share);
        assertTrue(AppTestSupport.texts(shown.getWindow().getDecorView()).contains("20\n元"));
    }

    /** The hirer's orders list (a new screen) showing the segment (0 all, 5 已完成) once it has rows rows. */
    static PullToRefreshListView orders(int segment, int rows) throws Exception {
        HireOrderActivity orders = AppTestSupport.open(HireOrderActivity.class, new Intent());
        ((ViewGroup) orders.findViewById(R.id.segmentView)).getChildAt(segment * 2).performClick();
        PullToRefreshListView list = (PullToRefreshListView) orders.findViewById(R.id.pullToRefreshListView);
        HirerOrderTests.waitRows(list, rows);
        return list;
    }

    /**
     * A request of 3150 yuan for 19 tons: the advance paid (945), three drivers take 5 tons (828.95), 7 tons (1160.52:
     * the freight of 12 tons less that of 5) and the last 7 tons (1160.53) and deliver, the first one's freight settled
     * from the request's detail, which is returned.
     */
    static FragmentActivity advancePaidAndFirstOrderSettled(String phone, String first, String second, String third) throws Exception {
        // 30% of 3150 is 945. The drivers' freights are split by weight and rounded: 3150×5/19 =
        // 828.947 gives 828.95. Then 3150×12/19 = 1989.47, less 828.95, gives 1160.52. The
        // remaining 3150 − 1989.47 = 1160.53, so the three sum to 3150.00.
        Freight.Request r = HirerOrderTests.request(HirerOrderTests.hirer(phone), "钢材", 19, 3150);
        PayTask.resultStatus = "9000";
        AdvanceChargeActivity advance = openBill("TN" + r.id, "yfk");
        waitText(advance, "945.0元");
        advance.findViewById(R.id.btn_advance_chargeLinearLayout).performClick();
        AppTestSupport.waitFor(advance::isFinishing);
        HirerOrderDriversTest.takes(r, first, "孙师傅", 5);
        HirerOrderDriversTest.takes(r, second, "周师傅", 7);
        // requestDetail lets the third driver take the rest (7 tons) and sets every order to
        // status 3, so row 0's button opens the settlement for the first driver.
        FragmentActivity detail = HirerOrderSettleTest.requestDetail(r, third, "李师傅", 3);
        Activity settle = settle(detail, 0, "828.95");
        settle.findViewById(R.id.btn_submit_order).performClick();
        AppTestSupport.waitFor(settle::isFinishing);
        return detail;
    }

    /** The settle screen of row's order in the request's detail, once it asks the amount. */
    static Activity settle(FragmentActivity detail, int row, String amount) throws Exception {
        ListView orders = (ListView) detail.findViewById(R.id.lsv_single_driver_trans_info);
        // The row is built from the adapter rather than found on screen, and its second button
        // opens the settle screen.
        orders.getAdapter().getView(row, null, orders).findViewById(R.id.btn2).performClick();
        Activity settle = AppTestSupport.next();
        AppTestSupport.waitFor(() -> amount.equals(HirerSteps.text(settle, R.id.txt_tror_pay_1)));
        return settle;
    }

    /** Each driver (phone, then the balance) logs in and his wallet shows the balance. */
    static void wallets(String... drivers) throws Exception {
        // Arguments come in phone and balance pairs. A trailing phone without a balance is skipped
        // by the i + 1 bound.
        for (int i = 0; i + 1 < drivers.length; i += 2) {
            String balance = drivers[i + 1];
            // Cleared so that the next started activity is this login's main screen and not one
            // left over from earlier steps.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            AppTestSupport.loginAs(2, drivers[i], "userAuthentication", 5);
            Activity main = AppTestSupport.next();
            assertEquals(DriverMainActivity.class, main.getClass());
            main.findViewById(R.id.circleImageView).performClick();
            ListView menu = (ListView) main.findViewById(R.id.lsv);
            // Item 2 of the side menu opens the wallet.
            menu.performItemClick(menu.getAdapter().getView(2, null, menu), 2, 2);
            Activity wallet = AppTestSupport.next();
            assertEquals(MyWalletActivity.class, wallet.getClass());
            AppTestSupport.waitFor(() -> HirerSteps.text(wallet, R.id.text_money).equals(balance));
        }
    }

    /** The advance, the settlement and the final amount add up to the request's freight to the cent. */
    @Test
    public void aPaidFinalAmountAfterTheAdvanceAndASettledOrderPaysTheDriversTheRest() throws Exception {
        advancePaidAndFirstOrderSettled("13500000014", "13500000214", "13500000314", "13500000114");
        // The first attempt at the final amount must fail.
        PayTask.resultStatus = "6001";

        HirerOrderTests.row(orders(0, 1), 0).findViewById(R.id.driverorderitem_btn_discharge).performClick();
        Activity pay = AppTestSupport.next();
        // The final amount is the unpaid freight, 3150 − 828.95 = 2321.05, less the 945 advance,
        // which gives 1376.05.
        waitText(pay, "1376.05元");
        assertTrue(AppTestSupport.texts(pay.getWindow().getDecorView()).contains("尾款为未付运费¥2321.05减去已付预付款¥945.00"));
        pay.findViewById(R.id.btn_advance_chargeLinearLayout).performClick();
        AppTestSupport.waitFor(() -> "支付失败".equals(AppTestSupport.toast()));
        // After the failed payment, a freshly opened list still shows the order as waiting for
        // payment.
        assertTrue(AppTestSupport.texts(HirerOrderTests.row(orders(0, 1), 0)).contains("待付款"));

        PayTask.resultStatus = "9000";
        pay.findViewById(R.id.btn_advance_chargeLinearLayout).performClick();
        AppTestSupport.waitFor(pay::isFinishing);
        // Once paid, segment 5 lists the order as completed, and each driver's wallet holds
        // exactly his own freight.
        assertTrue(AppTestSupport.texts(HirerOrderTests.row(orders(5, 1), 0)).contains("已完成"));
        wallets("13500000214", "828.95", "13500000314", "1160.52", "13500000114", "1160.53");
    }

    /** Settling the other orders too asks the second's freight, then only what is still owed (215.53); each driver gets his freight. */
    @Test
    public void settlingEveryOrderAfterTheAdvanceAsksWhatIsStillOwed() throws Exception {
        FragmentActivity detail = advancePaidAndFirstOrderSettled("13500000015", "13500000215", "13500000315", "13500000115");
        // Each pair is a row and the amount its settle screen must ask. Row 1 asks the second
        // driver's full 1160.52. Row 2 asks only 3150 − 945 − 828.95 − 1160.52 = 215.53, because
        // the advance covers the rest, yet the wallets still show each full freight.
        for (String[] rowAmount : new String[][]{{"1", "1160.52"}, {"2", "215.53"}}) {
            Activity settle = settle(detail, Integer.parseInt(rowAmount[0]), rowAmount[1]);
            settle.findViewById(R.id.btn_submit_order).performClick();
            AppTestSupport.waitFor(settle::isFinishing);
        }
        wallets("13500000215", "828.95", "13500000315", "1160.52", "13500000115", "1160.53");
    }

    @Test
    public void theFinalBillWaitsForTheGoodsToArrive() throws Exception {
        Store.User hirer = HirerOrderTests.hirer("13500000013");
        Freight.Request r = HirerOrderTests.request(hirer, "钢材", 20, 3000);
        // The order is at status 2, before arrival, so opening the "wk" bill only shows a toast.
        HirerOrderTests.order(r, "13500000113", "钱师傅", 2, 20);

        openBill("TN" + r.id, "wk");
        AppTestSupport.waitFor(() -> "货物送达后才能支付尾款".equals(AppTestSupport.toast()));
    }
}
