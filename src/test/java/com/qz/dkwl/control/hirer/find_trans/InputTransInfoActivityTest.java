package com.qz.dkwl.control.hirer.find_trans;

import android.app.AlertDialog;
import android.content.Intent;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.HirerSteps;
import com.qz.dkwl.control.hirer.person_center.HirerIdentifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import dkwl.server.Freight;
import dkwl.server.StandInServer;
import dkwl.server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InputTransInfoActivityTest {

    @Test
    public void publishedRequestIsStoredAndOpensAdvanceCharge() throws Exception {
        Store.User user = HirerSteps.login("13400000040", "userAuthentication", 5);
        HirerSteps.address(user, "甲公司", 34.26, 108.94);
        HirerSteps.address(user, "乙公司", 34.30, 108.99);
        HireMainActivity main = (HireMainActivity) AppTestSupport.next();
        main.btn.performClick();
        InputTransInfoActivity form = (InputTransInfoActivity) AppTestSupport.next();
        HirerSteps.pickAddress(form, R.id.lnl_start, 0);
        HirerSteps.pickAddress(form, R.id.lnl_destination, 1);
        form.edt_commodity_name.setText("煤炭");
        form.edt_heavy.setText("30");
        form.edt_volume.setText("40");
        form.edt_trans_pay.setText("3000");
        form.btn.performClick();
        assertEquals("请选择正确的时间！", AppTestSupport.toast());

        form.lnl_plan_pick_time.performClick();
        HirerSteps.pickTomorrow();
        form.btn.performClick();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The started intent names AdvanceChargeActivity, with billType "yfk" and the request's
        // number as trinnumber. That number ties the intent to the stored request.
        Intent charge = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdvanceChargeActivity.class.getName(), charge.getComponent().getClassName());
        assertEquals("yfk", charge.getStringExtra("billType"));
        Freight freight = StandInServer.store().area(Freight.class);
        synchronized (freight) {
            Map<String, Object> info = null;
            // The last request of this hirer in iteration order is the one just published.
            for (Freight.Request request : freight.requests.values()) {
                info = request.hirerId == user.id ? request.info : info;
            }
            assertEquals(charge.getStringExtra("trinnumber"), info.get("trinNumber"));
            assertEquals("甲公司仓库", info.get("trorSenddetail"));
            // The destination side keeps the company name, while the start side is checked by its
            // detail address.
            assertEquals("乙公司", info.get("trinReceivecompany"));
            // Weight typed as "30" is stored as the double 30.0 in trorRemainheavy.
            assertEquals(30.0, info.get("trorRemainheavy"));
        }
    }

    @Test
    public void publishingWithoutIdentityOffersToIdentify() throws Exception {
        // Without userAuthentication in the login info, the publish button shows an alert. Its
        // negative button leads to identification.
        HireMainActivity main = HirerSteps.main("13400000041");
        main.btn.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(HirerIdentifyActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
