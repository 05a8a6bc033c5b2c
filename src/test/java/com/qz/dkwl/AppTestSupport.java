package com.qz.dkwl;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qz.dkwl.control.LoginActivity;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.util.ContextSwitchUtil;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.ClearEditText;
import com.qz.dkwl.view.PwdInputer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import dkwl.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would under Robolectric: points it at the stand-in server, opens screens,
 * follows the activities they start and waits for the server's answers.
 */
public class AppTestSupport {

    /** Starts the stand-in server and points the app's own context-switch setting at it. */
    public static int useStandInServer() throws Exception {
        // Retrofit answers on the main looper only when it takes the JVM for Android, as on a device.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        int port = StandInServer.start(0);
        String url = "http://127.0.0.1:" + port;
        ContextSwitchUtil.isSwitch = true;
        PreferenceUtils preferences = PreferenceUtils.getInstance(RuntimeEnvironment.getApplication(), "preference_context_switchs");
        preferences.put("CONTEXT_STATE", "FORMAL");
        preferences.put(HttpUrls.TagUrlMainFormal, url);
        preferences.put(HttpUrls.TagUrlImageBaseUrlFormal, url);
        preferences.put(HttpUrls.TagUrlRootUrlFormal, url);
        return port;
    }

    /**
     * Makes a user of the type (2 driver, 3 hirer) with password 123456 on the stand-in server and logs in
     * through the real login screen; the main screen it starts is left for next().
     */
    public static void loginAs(int userType, String phone) throws Exception {
        StandInServer.store().addUser(phone, Utils.md5(Utils.md5("123456")), userType);
        LoginActivity login = open(LoginActivity.class, new Intent());
        ((ClearEditText) login.findViewById(R.id.clearEditText)).getEdt().setText(phone);
        ((PwdInputer) login.findViewById(R.id.pwdInputer)).getEdt().setText("123456");
        login.findViewById(R.id.btn).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
    }

    public static <T extends Activity> T open(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** Runs the main looper, letting background answers in, until the condition holds (at most 10 s). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }

    /** Waits until the app starts an activity, then opens it with the intent it was started with. */
    public static Activity next() throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return open(activityClass, intent);
    }

    /** Hands the result the started activity finished with back to the activity that started it for a result. */
    public static void returnResult(Activity caller, Activity started) {
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the shown TextViews of a view tree, one per line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
