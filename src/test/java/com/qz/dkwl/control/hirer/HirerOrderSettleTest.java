/*
 * Walks the hirer through the actions on a driver's order from the request's detail screen.
 * Settling the freight is refused unless the order is at status 3, and evaluating and then
 * complaining about the driver happen once it is at status 4. driverAction and requestDetail set
 * up a taken request, force every order's status and open the detail screen. The row's second
 * button then leads to the settle or the evaluate screen, depending on that status.
 * PayTask.resultStatus is static, so it is reset after each test.
 */
package com.qz.dkwl.control.hirer;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.find_trans.ComplainDriverActivity;
import com.qz.dkwl.control.hirer.find_trans.EvaluateActivity;
import com.qz.dkwl.control.hirer.find_trans.HirerSettlementActivity;
import com.qz.dkwl.control.hirer.person_center.HireOrderDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import dkwl.server.Freight;
import dkwl.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HirerOrderSettleTest {

    @After
    public void unpaid() {
        PayTask.resultStatus = "6001";
    }

    /**
     * A driver takes the rest of the request and the orders go on to status; the hirer follows the push to the
     * responding drivers, completes the call and taps the second button of the first row in the request's detail.
     */
    static Activity driverAction(Freight.Request r, String phone, String name, int status) throws Exception {
        // The row view is built from the adapter, and its second button opens the screen that fits
        // the order's status.
        ListView orders = (ListView) requestDetail(r, phone, name, status).findViewById(R.id.lsv_single_driver_trans_info);
        orders.getAdapter().getView(0, null, orders).findViewById(R.id.btn2).performClick();
        return AppTestSupport.next();
    }

    /**
     * A driver takes the rest of the request and the orders go on to status; the hirer follows the push to the
     * responding drivers and completes the call: the request's detail with the drivers' rows.
     */
    static FragmentActivity requestDetail(Freight.Request r, String phone, String name, int status) throws Exception {
        String push = HirerOrderDriversTest.takes(r, phone, name, 20);
        // The status is forced after the take and before the detail opens, so the detail reads it.
        // Every order of the request gets the same status.
        for (Freight.Order o : r.orders) {
            o.info.put("trorOrderstatus", String.valueOf(status));
        }
        FragmentActivity detail = HirerOrderDriversTest.respondingDrivers(push);
        // The complete-call button is pressed only once the content is shown. The method returns
        // only when the detail fragment is in place and its list has one row per order, so callers
        // can read rows right away.
        HirerOrderDriversTest.waitLater(() -> detail.findViewById(R.id.lnl_content).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.btn_complete_call).performClick();
        HirerOrderDriversTest.waitLater(() -> detail.getSupportFragmentManager().findFragmentById(R.id.frl) instanceof HireOrderDetailFragment
                && detail.findViewById(R.id.lsv_single_driver_trans_info) != null
                && ((ListView) detail.findViewById(R.id.lsv_single_driver_trans_info)).getAdapter().getCount() == r.orders.size());
        return detail;
    }

    static String shown(Activity activity) {
        return AppTestSupport.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void settleADriversFreightWithAlipay() throws Exception {
        Store.User hirer = HirerOrderTests.hirer("13500000041");
        Freight.Request r = HirerOrderTests.request(hirer, "钢材", 20, 3000);
        // Status 3 makes the row's button open the settlement screen.
        Activity settle = driverAction(r, "13500000141", "褚师傅", 3);
        Freight.Order o = r.orders.get(0);
        assertEquals(HirerSettlementActivity.class, settle.getClass());
        AppTestSupport.waitFor(() -> shown(settle).contains("钢材"));
        assertTrue(shown(settle).contains("3000") && shown(settle).contains("褚师傅") && shown(settle).contains("东风天龙牵引车"));

        settle.findViewById(R.id.btn_submit_order).performClick();
        // A failed payment leaves the screen open. The successful one finishes it and moves the
        // order to status 4.
        AppTestSupport.waitFor(() -> "支付失败".equals(AppTestSupport.toast()));
        assertFalse(settle.isFinishing());
        PayTask.resultStatus = "9000";
        settle.findViewById(R.id.btn_submit_order).performClick();
        AppTestSupport.waitFor(settle::isFinishing);
        assertEquals("支付成功", AppTestSupport.toast());
        assertEquals("4", o.info.get("trorOrderstatus"));
    }

    @Test
    public void settlingWaitsForTheGoodsToArrive() throws Exception {
        Store.User hirer = HirerOrderTests.hirer("13500000042");
        Freight.Request r = HirerOrderTests.request(hirer, "钢材", 20, 3000);
        Activity settle = driverAction(r, "13500000142", "卫师傅", 3);
        Freight.Order o = r.orders.get(0);
        AppTestSupport.waitFor(() -> shown(settle).contains("钢材"));
        // Setting status 2 after the screen has loaded makes the submit fail, because payment
        // needs status 3.
        o.info.put("trorOrderstatus", "2");
        settle.findViewById(R.id.btn_submit_order).performClick();
        AppTestSupport.waitFor(() -> "该运输单不是待付款状态".equals(AppTestSupport.toast()));
    }

    @Test
    public void evaluateADriverThenComplain() throws Exception {
        Store.User hirer = HirerOrderTests.hirer("13500000043");
        Freight.Request r = HirerOrderTests.request(hirer, "钢材", 20, 3000);
        // Status 4 makes the same button open the evaluation screen.
        Activity evaluate = driverAction(r, "13500000143", "蒋师傅", 4);
        Freight.Order o = r.orders.get(0);
        assertEquals(EvaluateActivity.class, evaluate.getClass());
        ViewGroup stars = (ViewGroup) evaluate.findViewById(R.id.ratingBar1);
        ViewGroup tags = (ViewGroup) evaluate.findViewById(R.id.tagCloudLayout);
        // The fifth star is clicked on each poll until the tag cloud holds its three tags, since
        // the tags arrive after the screen opens.
        AppTestSupport.waitFor(() -> {
            stars.getChildAt(4).performClick();
            return tags.getChildCount() == 3;
        });
        assertEquals("非常专业", ((CheckBox) tags.getChildAt(0)).getText().toString());
        // Five stars and tag 2 are stored on the order as trorPoints 5 and reasons, a one-element
        // list holding that tag's text.
        tags.getChildAt(2).performClick();
        ((EditText) evaluate.findViewById(R.id.edt)).setText("装卸很仔细");
        evaluate.findViewById(R.id.btn).performClick();
        AppTestSupport.waitFor(evaluate::isFinishing);
        assertEquals(5, o.info.get("trorPoints"));
        assertEquals(Arrays.asList("服务热情"), o.info.get("reasons"));

        evaluate.findViewById(R.id.img_complain_driver).performClick();
        Activity complain = AppTestSupport.next();
        assertEquals(ComplainDriverActivity.class, complain.getClass());
        ListView reasons = (ListView) complain.findViewById(R.id.lsv);
        AppTestSupport.waitFor(() -> reasons.getAdapter().getCount() == 5);
        // Reason 1 of the five is stored on the order as its complaint text.
        reasons.performItemClick(reasons.getAdapter().getView(1, null, reasons), 1, 1);
        complain.findViewById(R.id.btn).performClick();
        AppTestSupport.waitFor(complain::isFinishing);
        assertEquals("投诉成功，正在录入投诉信息", AppTestSupport.toast());
        assertEquals("服务态度差", o.info.get("complaint"));
    }

    @Test
    public void aDriverIsEvaluatedOncePerOrder() throws Exception {
        Store.User hirer = HirerOrderTests.hirer("13500000044");
        Freight.Request r = HirerOrderTests.request(hirer, "钢材", 20, 3000);
        Activity evaluate = driverAction(r, "13500000144", "沈师傅", 4);
        // A score already on the order makes the submit fail with a toast, and the screen stays
        // open.
        r.orders.get(0).info.put("trorPoints", 3);
        ViewGroup stars = (ViewGroup) evaluate.findViewById(R.id.ratingBar1);
        AppTestSupport.waitFor(() -> {
            stars.getChildAt(0).performClick();
            return ((ViewGroup) evaluate.findViewById(R.id.tagCloudLayout)).getChildCount() == 3;
        });
        evaluate.findViewById(R.id.btn).performClick();
        AppTestSupport.waitFor(() -> "该运输单已评价".equals(AppTestSupport.toast()));
        assertFalse(evaluate.isFinishing());
    }
}
