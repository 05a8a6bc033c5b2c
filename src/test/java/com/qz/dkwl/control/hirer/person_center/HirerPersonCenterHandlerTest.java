/*
 * Robolectric tests of the hirer's side menu on the main screen, run against StandInServer.
 * openMenu logs a hirer in, writes the authentication value and profile fields into that user's
 * stored info, opens the menu and waits for its header. tapItem then clicks a menu row by
 * position, and each test checks the toast, dialog or activity that follows. The rows used are 0
 * orders, 1 coupons, 2 addresses, 3 service phone, 4 settings, 5 about and 6 news. Each test logs
 * in with its own phone number, and openMenu is public static because HirerPersonInfoActivityTest
 * also starts from it.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.constant.WebViewType;
import com.qz.dkwl.control.ShowWebViewActivity;
import com.qz.dkwl.control.driver.person_center.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import dkwl.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HirerPersonCenterHandlerTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useStandInServer();
    }

    /** Logs in as a hirer with the authentication, opens the main screen and its side menu once the header is in. */
    public static Activity openMenu(String phone, int authentication) throws Exception {
        AppTestSupport.loginAs(3, phone);
        // The stored info map is edited after login but before the main screen is taken, so the
        // header, which fills in later, shows these values; with authentication 5 it reads "张三"
        // and "武汉货运公司".
        Map<String, Object> info = StandInServer.store().userByPhone(phone).info;
        // The authentication value decides the header and the gating: 1 shows the phone and "未认证"
        // and blocks rows 0 and 1, while 5 shows legal person name and company and lets both open.
        info.put("userAuthentication", authentication);
        info.put("userLegalpersonname", "张三");
        info.put("userCompanyname", "武汉货运公司");
        // A fixed location is read through a system property, and both location permissions are
        // granted before the main screen is started.
        System.setProperty("dkwl.location", "30.5,114.3,湖北省,武汉市,洪山区,珞喻路");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // AppTestSupport.next gives the activity started after login, which is the main screen.
        final Activity main = AppTestSupport.next();
        main.findViewById(R.id.circleImageView).performClick();
        // The header is filled only after the menu opens, so the name text is polled until it is
        // non-empty; reading the header earlier would find it blank.
        AppTestSupport.waitFor(() -> ((TextView) main.findViewById(R.id.txt_hirer_name)).length() > 0);
        return main;
    }

    public static void tapItem(Activity main, int position) {
        ListView lsv = (ListView) main.findViewById(R.id.lsv);
        // Builds the row's view from the adapter and passes the position as both position and id,
        // which runs the list's item-click listener as a real tap would; the menu must already be
        // open, so call this after openMenu.
        lsv.performItemClick(lsv.getAdapter().getView(position, null, lsv), position, position);
    }

    @Test
    public void ordersAndCouponsWaitForAuthentication() throws Exception {
        Activity main = openMenu("13600000101", 1);
        assertEquals("13600000101\n未认证\n", AppTestSupport.texts(main.findViewById(R.id.lnl_hirer_info)));
        tapItem(main, 0);
        assertEquals("您还未认证，请先完成认证", AppTestSupport.toast());
        tapItem(main, 1);
        // A null next intent shows the coupons row also started nothing while unauthenticated.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void ordersAndCouponsOpenOnceAuthenticated() throws Exception {
        Activity main = openMenu("13600000102", 5);
        assertEquals("张三\n武汉货运公司\n", AppTestSupport.texts(main.findViewById(R.id.lnl_hirer_info)));
        tapItem(main, 0);
        assertEquals(HireOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapItem(main, 1);
        Intent coupons = shadowOf(main).getNextStartedActivity();
        assertEquals(HireCouponActivity.class.getName(), coupons.getComponent().getClassName());
        // getBooleanExtra defaults to true here, so this passes only if the extra is present and
        // set to false.
        assertEquals(false, coupons.getBooleanExtra("use_coupon", true));
    }

    @Test
    public void addressesAndSettingsOpen() throws Exception {
        // Authentication 0 is neither 1 nor 5, and addresses and settings still open with it.
        Activity main = openMenu("13600000103", 0);
        tapItem(main, 2);
        assertEquals(RegularAddressActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapItem(main, 4);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void servicePhoneDials() throws Exception {
        // The number is set before the menu opens, and the dialog must show exactly it.
        System.setProperty("dkwl.servicePhone", "4001234567");
        Activity main = openMenu("13600000104", 0);
        tapItem(main, 3);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("4001234567", shadowOf(dialog).getMessage());
        // The negative button is the one that dials; the main looper is idled next so the click's
        // posted work runs before the started intent is read.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void aboutAndNewsOpenTheirPages() throws Exception {
        Activity main = openMenu("13600000105", 0);
        tapItem(main, 5);
        // next() gives the created ShowWebViewActivity, so its title bar and loaded URL can be
        // read, not only its intent.
        ShowWebViewActivity about = (ShowWebViewActivity) AppTestSupport.next();
        assertEquals(WebViewType.ABOUTUS, about.getIntent().getSerializableExtra("web_view_type"));
        assertTrue(shadowOf((android.webkit.WebView) about.findViewById(R.id.wbv)).getLastLoadedUrl().endsWith("appPage/aboutAs.html"));
        assertTrue(AppTestSupport.texts(about.findViewById(R.id.topTitleBar)).contains("关于我们"));
        // The main screen still takes taps after the about page starts; row 6 opens a second
        // ShowWebViewActivity with the news page.
        tapItem(main, 6);
        ShowWebViewActivity news = (ShowWebViewActivity) AppTestSupport.next();
        assertTrue(shadowOf((android.webkit.WebView) news.findViewById(R.id.wbv)).getLastLoadedUrl().endsWith("appPage/businessDynamics.html"));
        assertTrue(AppTestSupport.texts(news.findViewById(R.id.topTitleBar)).contains("业务动态"));
    }
}
