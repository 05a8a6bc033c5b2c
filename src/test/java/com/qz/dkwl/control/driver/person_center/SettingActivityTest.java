/*
 * Robolectric tests that drive SettingActivity as it is reached from a hirer's side menu. Each
 * test opens the screen through open() with its own phone number, so each works with a different
 * user. Each test then checks one entry: cache size and clearing, feedback submission, the about
 * and password screens, or logout. Dialog confirmations go through confirm(), which also drains
 * the main looper so the click's effects are visible to the next assertion.
 */
package com.qz.dkwl.control.driver.person_center;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.FirstActivity;
import com.qz.dkwl.control.hirer.person_center.HirerPersonCenterHandlerTest;
import com.qz.dkwl.control.person_center_common.AdviceFeedbackActivity;
import com.qz.dkwl.control.person_center_common.VersionInfoActivity;
import com.qz.dkwl.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cn.jpush.android.api.JPushInterface;
import dkwl.server.PersonPaths;
import dkwl.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useStandInServer();
        // Granted on the application's shadow so runtime checks for the external storage write
        // permission see it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The settings screen opened from a hirer's side menu. */
    private static SettingActivity open(String phone) throws Exception {
        Activity main = HirerPersonCenterHandlerTest.openMenu(phone, 0);
        // Item 4 of the side menu opened for this phone is the settings entry.
        HirerPersonCenterHandlerTest.tapItem(main, 4);
        // next() yields the activity the tap started, so the cast fails the test if anything other
        // than SettingActivity opened.
        return (SettingActivity) AppTestSupport.next();
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted, such as the label update after
        // clearing, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clearCacheShowsSizeAndEmptiesIt() throws Exception {
        // The file holds 2048 zero bytes, which the screen must report as 2048 / 1024 = 2 KB with
        // two decimals, "2.00KB".
        FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached"));
        out.write(new byte[2048]);
        out.close();
        SettingActivity setting = open("13600000401");
        TextView size = (TextView) setting.findViewById(R.id.text_size);
        assertEquals("2.00KB", size.getText().toString());
        setting.findViewById(R.id.clear_layout).performClick();
        // The confirmation prompt must be showing before anything is cleared; confirm() then
        // presses its positive button.
        assertEquals("确定清除缓存吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        confirm();
        assertEquals("0B", size.getText().toString());
    }

    @Test
    public void feedbackNeedsTextAndIsSent() throws Exception {
        SettingActivity setting = open("13600000402");
        setting.findViewById(R.id.feedback_layout).performClick();
        final AdviceFeedbackActivity feedback = (AdviceFeedbackActivity) AppTestSupport.next();
        // Submitting with the field still empty is refused with a toast.
        feedback.findViewById(R.id.rll_title_right).performClick();
        assertEquals("请输入您的意见", AppTestSupport.toast());
        ((EditText) feedback.findViewById(R.id.edt)).setText("希望增加夜间配送");
        // The counter shows typed characters over the 200 limit, and the eight-character text
        // gives "8/200".
        assertEquals("8/200", ((TextView) feedback.findViewById(R.id.txt_inputLength)).getText().toString());
        feedback.findViewById(R.id.rll_title_right).performClick();
        // Submission is asynchronous, so the test waits until the success dialog is actually
        // showing instead of asserting at once.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("反馈提交成功", ((TextView) success.findViewById(R.id.txt_content)).getText().toString());
        // Pressing the dialog's button closes the feedback screen, and the idle that follows lets
        // that finish run.
        success.findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(feedback.isFinishing());
        // The server keeps each feedback as an array in items, with the newest last; index 1 of
        // that array holds the submitted text.
        PersonPaths.Feedback sent = StandInServer.store().area(PersonPaths.Feedback.class);
        assertEquals("希望增加夜间配送", sent.items.get(sent.items.size() - 1)[1]);
    }

    @Test
    public void aboutAndPasswordSecurityOpen() throws Exception {
        SettingActivity setting = open("13600000403");
        setting.findViewById(R.id.about_layout).performClick();
        VersionInfoActivity about = (VersionInfoActivity) AppTestSupport.next();
        // texts() joins every text in the view tree with a newline after each, so the about screen
        // must hold exactly a title and the version "2.0".
        assertEquals("关于我们\n2.0\n", AppTestSupport.texts(about.getWindow().getDecorView()));
        setting.findViewById(R.id.modify_layout).performClick();
        assertEquals(PasswordSecurityActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutForgetsTheLoginAndThePushTarget() throws Exception {
        final SettingActivity setting = open("13600000404");
        setting.findViewById(R.id.outbtn).performClick();
        confirm();
        // Logout completes asynchronously, so the test waits until an activity has been started;
        // peek leaves it in place for the next line to read.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(FirstActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // The default is true, so the assertion passes only if the flag is present and false.
        assertFalse(PreferenceUtils.getInstance(setting, "preference_login").getBoolean("has_logined", true));
        // Both the JPush alias and the tags are expected to be cleared, so the user is no longer
        // the push target.
        assertEquals("", JPushInterface.alias);
        assertTrue(JPushInterface.tags.isEmpty());
        assertTrue(setting.isFinishing());
        // The logout also reaches the server: the user's stored token must be null afterwards.
        assertEquals(null, StandInServer.store().userByPhone("13600000404").token);
    }
}
