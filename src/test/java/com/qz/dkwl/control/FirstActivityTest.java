/*
 * Tests the first screen the launcher opens: its version check, the update dialogs for newer
 * versions, and the button that leads to the server-switch screen. The version answer is chosen
 * through the system property dkwl.latestVersion, which is cleared after each test. Each test
 * opens MainActivity, follows the activity it starts, and waits until RequestHandler's OkHttp
 * client has no running call before checking dialogs.
 */
package com.qz.dkwl.control;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.view.dialog.CustomAlertDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useStandInServer();
        AppTestSupport.allowDrawingOverOtherApps();
    }

    @After
    public void tearDown() {
        // The property lives in the JVM for the whole run, so without this a newer-version setting
        // would reach the next test's version check.
        System.clearProperty("dkwl.latestVersion");
    }

    /** Starts the app, whose launcher opens the first screen, and waits until its version check has its answer. */
    private void openAndWaitForVersionCheck() throws Exception {
        AppTestSupport.open(MainActivity.class, new Intent());
        assertTrue(AppTestSupport.next() instanceof FirstActivity);
        // A running-call count of zero means the version check has had its answer.
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return RequestHandler.okHttpClient.dispatcher().runningCallsCount() == 0;
            }
        });
        // The answer's callbacks are posted to the main looper, so one more idle lets them build
        // the dialog before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newerVersionsUpdateDialogDownloadsTheApkAndOpensTheInstaller() throws Exception {
        File apk = File.createTempFile("dkwl-21", ".apk");
        apk.deleteOnExit();
        Files.write(apk.toPath(), "new version".getBytes(StandardCharsets.UTF_8));
        // The pipe-separated value gives a newer version, the MUST kind and the path of the temp
        // file, which holds known bytes.
        System.setProperty("dkwl.latestVersion", "21|MUST|" + apk.getPath());
        openAndWaitForVersionCheck();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本，是否立即更新？", shadowOf(update).getMessage().toString());
        // For MUST the positive button is not shown and the dialog cannot be cancelled, so the
        // negative button is the only way on.
        assertNotEquals(View.VISIBLE, update.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertFalse(shadowOf(update).isCancelable());
        // This click starts the download; the install intent only comes after it finishes, hence
        // the wait.
        update.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Reading the file at the intent's data path and finding the bytes written above shows
        // that the file was downloaded from the given path, not just that an intent was built.
        assertEquals("new version", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void currentVersionShowsNoDialog() throws Exception {
        openAndWaitForVersionCheck();
        // With the property cleared, the check finds no newer version and no alert dialog is
        // created at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void selectableVersionIsOfferedOnce() throws Exception {
        System.setProperty("dkwl.latestVersion", "22|SELECTABLE");
        openAndWaitForVersionCheck();
        AlertDialog offered = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offered instanceof CustomAlertDialog);
        // Opening the app a second time must not create a new dialog; the latest one stays the
        // very same instance, so a SELECTABLE version is offered only once.
        openAndWaitForVersionCheck();
        assertSame(offered, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void switchButtonOpensServerSwitchWhoseMainUrlTakesNextRequest() throws Exception {
        // The server's handler thread adds paths while the test thread reads them in waitFor,
        // hence a thread-safe list.
        final List<String> paths = new CopyOnWriteArrayList<>();
        // A second local server on any free port (port 0) that records each path and answers 404.
        // Only the paths are checked, so the answer does not matter.
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", ex -> {
            paths.add(ex.getRequestURI().getPath());
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        other.start();
        try {
            AppTestSupport.open(MainActivity.class, new Intent());
            FirstActivity first = (FirstActivity) AppTestSupport.next();
            Button button = (Button) first.findViewById(R.id.btn_context_switch);
            // Checks the button's label before any switch is made.
            assertEquals("正式环境", button.getText().toString());
            button.performClick();
            ContextSwitchActivity contextSwitch = (ContextSwitchActivity) AppTestSupport.next();
            ((EditText) contextSwitch.findViewById(R.id.edt_content_main)).setText("http://127.0.0.1:" + other.getAddress().getPort());
            contextSwitch.findViewById(R.id.btn_update_main).performClick();
            // Confirms the change in the dialog that the update button opens.
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_YES).performClick();
            assertEquals("修改成功", AppTestSupport.toast());
            // After a restart the app's request for getActMaterialAndUrl.do must reach the other
            // server, which proves that the new main URL is used.
            AppTestSupport.open(MainActivity.class, new Intent());
            AppTestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return paths.contains("/dkwl-web/app/commonController/getActMaterialAndUrl.do");
                }
            });
        } finally {
            // Runs in finally, so the port is freed even when an assertion fails; zero means it
            // stops without delay.
            other.stop(0);
        }
    }
}
