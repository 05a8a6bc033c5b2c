package com.qz.dkwl.control.hirer.find_trans;

import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.HirerSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import dkwl.server.Freight;
import dkwl.server.HirerPaths;
import dkwl.server.StandInServer;
import dkwl.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnquiryActivityTest {

    @Test
    public void enquiryIsQuotedAndTheQuoteIsOrderedWithTheEnquirysFieldsLocked() throws Exception {
        // userAuthentication 5 marks the hirer as identified. Both addresses are saved before the
        // form opens, so the address picker lists two rows.
        Store.User user = HirerSteps.login("13400000050", "userAuthentication", 5);
        HirerSteps.address(user, "甲公司", 34.26, 108.94);
        HirerSteps.address(user, "乙公司", 34.30, 108.99);
        HireMainActivity main = (HireMainActivity) AppTestSupport.next();
        main.btn_enquiry.performClick();
        EnquiryActivity form = (EnquiryActivity) AppTestSupport.next();
        HirerSteps.pickAddress(form, R.id.lnl_start, 0);
        HirerSteps.pickAddress(form, R.id.lnl_destination, 1);
        form.edt_commodity_name.setText("石灰石");
        form.edt_heavy.setText("20");
        form.edt_volume.setText("25");
        form.lnl_plan_pick_time.performClick();
        HirerSteps.pickTomorrow();
        form.btn.performClick();
        AppTestSupport.waitFor(() -> "询价成功".equals(AppTestSupport.toast()));
        HirerPaths.State state = StandInServer.store().area(HirerPaths.State.class);
        double meters;
        Object putTime;
        synchronized (state) {
            // The newest enquiry is the one this submit stored. Distance and pickup time are
            // copied out under the same lock the helpers use when they write this state.
            Map<String, Object> sent = state.enquiries.get(state.enquiries.size() - 1);
            assertEquals(user.id, sent.get("userId"));
            assertEquals("甲公司仓库", sent.get("sendDtial"));
            meters = (Double) sent.get("totalDistance");
            putTime = sent.get("putTime");
        }
        assertTrue(meters > 5000);

        // After the success toast the form has started a new main screen. The test waits for its
        // message icon to become btn_certification_2 before it opens the messages.
        final HireMainActivity reopened = (HireMainActivity) AppTestSupport.next();
        AppTestSupport.waitFor(() -> shadowOf(reopened.btnMessage.getDrawable()).getCreatedFromResId() == R.drawable.btn_certification_2);
        reopened.btnMessage.performClick();
        AppTestSupport.next().findViewById(R.id.enquiryNews_layout).performClick();
        PullToRefreshListView list = (PullToRefreshListView) AppTestSupport.next().findViewById(R.id.pullToRefreshListView);
        ListAdapter rows = HirerSteps.rows(list, 1);
        // The quote is tons times kilometres times 0.5, rounded: for 8000 m it is 20 × 8 × 0.5 =
        // 80. texts() ends each text with a newline, so "80\n" matches a text that ends in the
        // quote.
        String quote = String.valueOf(Math.round(20 * meters / 1000 * 0.5));
        assertTrue(AppTestSupport.texts(rows.getView(0, null, list)).contains(quote + "\n"));
        assertTrue(AppTestSupport.texts(rows.getView(0, null, list)).contains("4000000000"));
        rows.getView(0, null, list).findViewById(R.id.btn_order).performClick();
        InputTransInfoActivity order = (InputTransInfoActivity) AppTestSupport.next();
        assertEquals("石灰石", order.edt_commodity_name.getText().toString());
        assertFalse(order.edt_heavy.isEnabled());
        assertEquals(quote, order.edt_trans_pay.getText().toString());
        assertEquals("甲公司仓库", order.txt_start.getText().toString());

        // The date dialog is dismissed without a pick. Submitting must still not give the time
        // toast, because the pickup time comes from the enquiry.
        order.lnl_plan_pick_time.performClick();
        ShadowDialog.getLatestDialog().dismiss();
        order.btn.performClick();
        assertNotEquals("请选择正确的时间！", AppTestSupport.toast());
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Freight freight = StandInServer.store().area(Freight.class);
        synchronized (freight) {
            Freight.Request placed = null;
            // The last request of this hirer in the map's iteration order is taken. Its pickup
            // time must equal the enquiry's putTime as a string.
            for (Freight.Request request : freight.requests.values()) {
                placed = request.hirerId == user.id ? request : placed;
            }
            assertEquals(String.valueOf(putTime), placed.info.get("trinPlanpickuptime"));
        }
    }
}
