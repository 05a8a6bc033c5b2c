package com.qz.dkwl;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.control.LoginActivity;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.util.ContextSwitchUtil;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.ClearEditText;
import com.qz.dkwl.view.PwdInputer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;


import dkwl.server.StandInServer;
import dkwl.server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would under Robolectric: points it at the stand-in server, opens screens,
 * follows the activities they start and waits for the server's answers.
 */
public class AppTestSupport {

    /**
     * Starts the stand-in server and points the app's own context-switch setting at it. Retrofit hands its
     * answers to the main looper only on Android (java.vm.name Dalvik), as on a device.
     */
    public static int useStandInServer() throws Exception {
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
     * Makes (or reuses) a user of the type (2 driver, 3 hirer) with password 123456 on the stand-in server, puts
     * the name/value pairs info into his record (e.g. "userAuthentication", 5) and logs in through the real
     * login screen; the main screen it starts is left for next().
     */
    public static Store.User loginAs(int userType, String phone, Object... info) throws Exception {
        Store.User user = user(userType, phone);
        for (int i = 0; i + 1 < info.length; i += 2) {
            user.info.put((String) info[i], info[i + 1]);
        }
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
        return user;
    }

    /** The stand-in server's user of the phone (password 123456), made if new: a test may set its info before loginAs. */
    public static Store.User user(int userType, String phone) {
        Store.User user = StandInServer.store().userByPhone(phone);
        return user != null ? user : StandInServer.store().addUser(phone, Utils.md5(Utils.md5("123456")), userType);
    }

    /**
     * Posts the form (name/value pairs) to the stand-in server as the user's own app would, signed with a new token,
     * and returns what the server printed meanwhile (SMS codes, pushes).
     */
    public static String post(Store.User user, String path, Object... params) throws Exception {
        String callTime = String.valueOf(System.currentTimeMillis());
        StringBuilder form = new StringBuilder("userId=" + user.id + "&callTime=" + callTime
                + "&sign=" + Utils.md5(StandInServer.store().newToken(user) + callTime));
        for (int i = 0; i + 1 < params.length; i += 2) {
            form.append('&').append(params[i]).append('=').append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
        }
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.start(0)
                + "/dkwl-web/app/" + path).openConnection();
        post.setDoOutput(true);
        return printed(() -> {
            post.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            post.getInputStream().close();
            return null;
        });
    }

    /** Runs the steps and returns what the stand-in server printed meanwhile (SMS codes, pushes). */
    public static String printed(Callable<?> steps) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            steps.call();
        } finally {
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    /**
     * The user lets the app draw over other apps (Settings.canDrawOverlays, a flag under Robolectric); Android
     * offers that only to an app whose manifest asks for SYSTEM_ALERT_WINDOW.
     */
    public static void allowDrawingOverOtherApps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.SYSTEM_ALERT_WINDOW);
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        ShadowSettings.setCanDrawOverlays(asked != null && Arrays.asList(asked).contains(Manifest.permission.SYSTEM_ALERT_WINDOW));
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

    /**
     * Waits until the app starts an activity and returns the intent it was started with. Permission requests
     * (intents without a component) are passed over.
     */
    public static Intent nextIntent() throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                if (started != null && started.getComponent() == null) {
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    return false;
                }
                return started != null;
            }
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts an activity, then opens it with the intent it was started with. */
    public static Activity next() throws Exception {
        Intent intent = nextIntent();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return open(activityClass, intent);
    }

    /** Scrolls a pull-to-refresh list to its end and pulls it up as a finger would: its "load more". */
    public static void pullUp(PullToRefreshListView list) {
        ListView rows = list.getRefreshableView();
        for (int i = 0; i < 100 && rows.getLastVisiblePosition() < rows.getCount() - 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            rows.scrollListBy(rows.getHeight() / 2);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 10;
        float[] moves = {0, -40, -80, -600, -600};
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < moves.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == moves.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, action, x, y + moves[i], 0));
        }
    }

    /** Hands the result a finished activity set to the activity that started it for that result. */
    public static void returnTo(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the latest toast shows text. */
    public static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(toast());
            }
        });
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
