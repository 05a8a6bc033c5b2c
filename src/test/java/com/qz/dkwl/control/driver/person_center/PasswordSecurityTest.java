/*
 * Robolectric tests for the login and pay password flows that start from PasswordSecurityActivity.
 * They cover changing the login password and logging in with it, setting a first pay password,
 * changing it after a wrong attempt on the number pad, and resetting it through an SMS code.
 * Passwords are stored as md5 applied twice. The driver helper seeds payPassword in that form, and
 * the assertions compare preferences and the stored user against it. setNew and press enter input
 * the way a user would, and each flow moves screen by screen with next() or nextIntent().
 */
package com.qz.dkwl.control.driver.person_center;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.control.FirstActivity;
import com.qz.dkwl.control.LoginActivity;
import com.qz.dkwl.control.driver.trans_order.DriverMainActivity;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.ClearEditText;
import com.qz.dkwl.view.PwdInputer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dkwl.server.StandInServer;
import dkwl.server.Store;

import static com.qz.dkwl.AppTestSupport.loginAs;
import static com.qz.dkwl.AppTestSupport.next;
import static com.qz.dkwl.AppTestSupport.nextIntent;
import static com.qz.dkwl.AppTestSupport.open;
import static com.qz.dkwl.AppTestSupport.toast;
import static com.qz.dkwl.AppTestSupport.useStandInServer;
import static com.qz.dkwl.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** PasswordSecurityActivity is opened by the intent SettingActivity's password row (side menu item 4) sends. */
@RunWith(RobolectricTestRunner.class)
public class PasswordSecurityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        useStandInServer();
    }

    private Store.User driver(String phone, String payPassword) throws Exception {
        Store.User driver = loginAs(2, phone, "userAuthentication", 5,
                "payPassword", payPassword == null ? null : Utils.md5(Utils.md5(payPassword)));
        shadowOf(app).getNextStartedActivity();
        return driver;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Confirms the new password twice and waits for the dialog the screen shows. */
    private static void setNew(Activity setting, String password) throws Exception {
        type(setting, R.id.edit_pwd, password);
        type(setting, R.id.edit_confirmpwd, password);
        // The latest dialog is captured before the click, so the wait needs a newly shown dialog
        // and can't be satisfied by one that was already open.
        final android.app.Dialog before = ShadowDialog.getLatestDialog();
        setting.findViewById(R.id.confirmbtn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void changeLoginPasswordThenLogInWithIt() throws Exception {
        driver("13900000011", null);
        open(PasswordSecurityActivity.class, new Intent()).findViewById(R.id.sign_layout).performClick();
        Activity current = next();
        type(current, R.id.edit_pwd, "654321");
        current.findViewById(R.id.nextbtn).performClick();
        // The toast is read right after the click with no wait, so a wrong current password is
        // rejected before the next screen starts.
        assertEquals("验证失败，请重新验证", toast());
        // 123456 is the current password that this login accepts, so the second try moves on to
        // the setting screen.
        type(current, R.id.edit_pwd, "123456");
        current.findViewById(R.id.nextbtn).performClick();
        Activity setting = next();
        setNew(setting, "abc12345");
        // The new login password is also cached locally under pwd, double-hashed.
        assertEquals(Utils.md5(Utils.md5("abc12345")), PreferenceUtils.getInstance(app).getString("pwd", null));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        // The result dialog's button sends the user back to FirstActivity, after which the new
        // password is tried at login.
        assertEquals(FirstActivity.class.getName(), nextIntent().getComponent().getClassName());

        LoginActivity login = open(LoginActivity.class, new Intent());
        ((ClearEditText) login.findViewById(R.id.clearEditText)).getEdt().setText("13900000011");
        ((PwdInputer) login.findViewById(R.id.pwdInputer)).getEdt().setText("abc12345");
        login.findViewById(R.id.btn).performClick();
        // Logging in with the new password reaches the driver's main screen.
        assertEquals(DriverMainActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void setPayPasswordWhenNoneIsSet() throws Exception {
        Store.User driver = driver("13900000012", null);
        open(PasswordSecurityActivity.class, new Intent()).findViewById(R.id.payment_layout).performClick();
        // With no pay password set, the payment row shows an AlertDialog. Its positive button
        // leads to the setting screen.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity setting = next();
        setNew(setting, "135790");
        assertEquals("你的支付密码已设置成功，请妥善保管",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_content)).getText().toString());
        assertEquals(Utils.md5(Utils.md5("135790")), driver.info.get("payPassword"));
    }

    @Test
    public void changePayPasswordAfterAWrongOldOne() throws Exception {
        Store.User driver = driver("13900000013", "112233");
        open(PasswordSecurityActivity.class, new Intent()).findViewById(R.id.payment_layout).performClick();
        // With a pay password set, the payment row opens a chooser screen. remember_layout leads
        // to verifying with the old password on the number pad.
        next().findViewById(R.id.remember_layout).performClick();
        final Activity verify = next();
        press(verify, "999999");
        // One wrong entry leaves four tries, so five attempts are allowed in all.
        waitFor(() -> "密码错误，您还可以输入4次".equals(((TextView) verify.findViewById(R.id.text_tip)).getText().toString()));
        press(verify, "112233");
        Activity setting = next();
        setNew(setting, "445566");
        assertEquals(Utils.md5(Utils.md5("445566")), driver.info.get("payPassword"));
    }

    /** Taps the digits on the screen's number pad (1-9 at cells 0-8, 0 at cell 10). */
    private static void press(Activity activity, String digits) {
        GridView pad = (GridView) activity.findViewById(R.id.gv_keybord);
        for (char c : digits.toCharArray()) {
            // Maps '1' to '9' onto cells 0 to 8 through c - '1'; for example '3' gives 2. '0' maps
            // to cell 10, and cell 9 is never tapped.
            int cell = c == '0' ? 10 : c - '1';
            // The cell is passed as both position and id, with no item view.
            pad.performItemClick(null, cell, cell);
        }
    }

    @Test
    public void forgotPayPasswordVerifiesBySms() throws Exception {
        driver("13900000014", "112233");
        open(PasswordSecurityActivity.class, new Intent()).findViewById(R.id.payment_layout).performClick();
        next().findViewById(R.id.forget_layout).performClick();
        Activity forget = next();
        // On this screen edit_pwd takes a phone number. A number that isn't the account's is
        // refused with a toast before any code is sent.
        type(forget, R.id.edit_pwd, "13900000015");
        forget.findViewById(R.id.text_code).performClick();
        assertEquals("手机号与该账号不匹配", toast());
        type(forget, R.id.edit_pwd, "13900000014");
        forget.findViewById(R.id.text_code).performClick();
        // The store records the code sent for this phone under kind "2". Waiting for it shows that
        // the request reached the server, and the test then types that same code.
        waitFor(() -> StandInServer.store().code("13900000014", "2") != null);
        type(forget, R.id.edit_code, StandInServer.store().code("13900000014", "2"));
        forget.findViewById(R.id.nextbtn).performClick();
        Intent setting = nextIntent();
        assertEquals(SettingOrModifyPwdActivity.class.getName(), setting.getComponent().getClassName());
        // The reset moves on to SettingOrModifyPwdActivity with type 4.
        assertEquals(4, setting.getIntExtra("type", 0));
    }
}
