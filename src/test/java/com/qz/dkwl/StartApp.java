package com.qz.dkwl;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.qz.dkwl.control.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README "Start"): starts the stand-in server, points the app at it, launches the launcher
 * under Robolectric, follows the activities the app starts for a few seconds and prints the one on top with its
 * texts, and those of a dialog showing over it. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server: http://127.0.0.1:" + AppTestSupport.useStandInServer());
        if (System.getProperty("dkwl.location") == null) {
            System.setProperty("dkwl.location", "30.51,114.41,湖北省,武汉市,洪山区,珞喻路");
        }
        Application app = RuntimeEnvironment.getApplication();
        // the user allows what the app asks for
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        AppTestSupport.allowDrawingOverOtherApps();
        Activity top = AppTestSupport.open(MainActivity.class, new Intent());
        for (long end = System.currentTimeMillis() + 7000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
                System.out.println("Started: " + cls.getName());
                top = AppTestSupport.open(cls, started);
            }
        }
        System.out.println("Top activity: " + top.getClass().getName());
        System.out.print(AppTestSupport.texts(top.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.print("Dialog:\n" + AppTestSupport.texts(dialog.getWindow().getDecorView()));
        }
    }
}
