/*
 * Opens each listed activity directly under Robolectric with a hand-built intent and checks that
 * it is not already finishing once setup has run. The app is first pointed at the test server, so
 * that any request a screen makes while opening goes there. The detail screens get their extra
 * from Gson, parsed from a minimal JSON object.
 */
package com.qz.dkwl;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.qz.dkwl.control.SelectAddressActivityOld;
import com.qz.dkwl.control.driver.trans_order.BigHirerOrderDetailDriverActivity;
import com.qz.dkwl.control.driver.trans_order.TransOrderDetailDriverActivity;
import com.qz.dkwl.control.hirer.find_trans.UploadDeliveryNoteActivity;
import com.qz.dkwl.control.hirer.person_center.SelectLatlngActivity;
import com.qz.dkwl.model.gsonbean.GetAllNearByOrdersResponse;
import com.qz.dkwl.model.gsonbean.GetDetailTransOrderResponse;
import com.qz.dkwl.model.gsonbean.GetEmployersOrderDetailResponse;
import com.qz.dkwl.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

/** Screens nothing in the app starts: each is registered and opens by its intent. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    @Test
    public void eachOpensByItsIntent() throws Exception {
        // Runs before any screen opens, so the server settings are already stored when a screen
        // first reads them.
        AppTestSupport.useStandInServer();
        Gson gson = new Gson();
        open(SelectAddressActivityOld.class, new Intent());
        open(BigHirerOrderDetailDriverActivity.class, new Intent().putExtra("driver_trans_detail",
                gson.fromJson("{}", GetAllNearByOrdersResponse.TransTask.class)));
        // The nested transInformation and transOrder objects are given as empty JSON objects, so
        // Gson fills those fields with empty instances instead of leaving them null.
        open(TransOrderDetailDriverActivity.class, new Intent().putExtra("driver_trans_detail",
                gson.fromJson("{\"transInformation\":{},\"transOrder\":{}}", GetDetailTransOrderResponse.Data.class)));
        open(UploadDeliveryNoteActivity.class, new Intent().putExtra("hirer_trans_detail",
                gson.fromJson("{}", GetEmployersOrderDetailResponse.TransOrder.class)));
        open(SelectLatlngActivity.class, new Intent());
        open(WXEntryActivity.class, new Intent());
    }

    /**
     * setup() drives create, start and resume. A screen that calls finish() in any of those steps
     * reports isFinishing() as true, and the failure message names its class.
     */
    private static void open(Class<? extends Activity> screen, Intent intent) {
        assertFalse(screen.getName(), AppTestSupport.open(screen, intent).isFinishing());
    }
}
