/*
 * Tests the launcher. Without a login it opens the first screen; after a login it opens the main
 * screen of the user's role. With an ad turned on through the dkwl.ad property it shows
 * AdvertisementActivity with its picture and countdown before moving on, and a click on the
 * picture opens the ad page. setUp grants READ_PHONE_STATE and points the app at the test server;
 * tearDown clears the ad property.
 */
package com.qz.dkwl.control;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.driver.trans_order.DriverMainActivity;
import com.qz.dkwl.control.hirer.find_trans.HireMainActivity;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A page on the test server. It is both the link part of dkwl.ad and the URL the ad page's
     * WebView is expected to load.
     */
    private String adUrl;

    @Before
    public void setUp() throws Exception {
        // Built from the port that useStandInServer returns, so the URL follows whatever port the
        // server got.
        adUrl = "http://127.0.0.1:" + AppTestSupport.useStandInServer() + "/appPage/businessDynamics.html";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        System.clearProperty("dkwl.ad");
    }

    /** Turns the server's ad on with a picture file on its machine and opens the splash; returns the ad screen. */
    private Activity startWithAd() throws Exception {
        File png = File.createTempFile("dkwl-ad", ".png");
        png.deleteOnExit();
        // An 8x8 black PNG is enough to give the ad's ImageView a drawable.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // The picture path and the link URL are joined by '|'.
        System.setProperty("dkwl.ad", png.getPath() + "|" + adUrl);
        AppTestSupport.open(MainActivity.class, new Intent());
        return AppTestSupport.next();
    }

    @Test
    public void startWithoutLoginOpensFirstScreen() throws Exception {
        AppTestSupport.open(MainActivity.class, new Intent());
        Activity next = AppTestSupport.next();
        assertEquals(FirstActivity.class, next.getClass());
    }

    @Test
    public void startLoggedInOpensRoleMainScreen() throws Exception {
        AppTestSupport.loginAs(2, "13300000001");
        // loginAs leaves its started main screen pending; taking it here means the next nextIntent
        // sees the screen that the new MainActivity starts.
        AppTestSupport.nextIntent();
        AppTestSupport.open(MainActivity.class, new Intent());
        assertEquals(DriverMainActivity.class.getName(), AppTestSupport.nextIntent().getComponent().getClassName());
    }

    @Test
    public void adShowsPictureAndCountdownThenFirstScreen() throws Exception {
        final Activity ad = startWithAd();
        assertEquals(AdvertisementActivity.class, ad.getClass());
        // The picture loads in the background, so the test runs the main looper until the
        // ImageView has a drawable before it reads the texts.
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ImageView) ad.findViewById(R.id.iv_ad_picture)).getDrawable() != null;
            }
        });
        // At this point the countdown text is the only visible text on the screen.
        assertEquals("5s 跳过\n", AppTestSupport.texts(ad.getWindow().getDecorView()));
        // Moves the main looper's clock on by the full five seconds, so the countdown ends and the
        // first screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(FirstActivity.class, AppTestSupport.next().getClass());
    }

    @Test
    public void adPageShowsAdAndBackLogsInAgain() throws Exception {
        // Type 3 is a hirer, so going back is expected to start HireMainActivity.
        AppTestSupport.loginAs(3, "13300000002");
        AppTestSupport.nextIntent();
        startWithAd().findViewById(R.id.iv_ad_picture).performClick();
        Activity page = AppTestSupport.next();
        assertEquals(ShowAdvertisementActivity.class, page.getClass());
        assertTrue(AppTestSupport.texts(page.getWindow().getDecorView()).startsWith("最新活动\n"));
        assertEquals(adUrl, shadowOf((WebView) page.findViewById(R.id.wv_load_advertisement)).getLastLoadedUrl());
        // The title's left icon leaves the ad page; the app then starts the hirer's main screen,
        // and the stored "pwd" is still only the double md5 digest.
        page.findViewById(R.id.iv_title_left).performClick();
        assertEquals(HireMainActivity.class.getName(), AppTestSupport.nextIntent().getComponent().getClassName());
        assertEquals(Utils.md5(Utils.md5("123456")),
                PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).getString("pwd", null));
    }
}
