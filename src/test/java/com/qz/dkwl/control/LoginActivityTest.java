/*
 * Tests login through the real screens: the first screen's login button, the login screen, typing
 * a phone and a password, and clicking. Users are added to the test server's store with the md5 of
 * the md5 of "123456" as their password. A right password starts DriverMainActivity and stores the
 * id, user type, token, login flag and digest under preference_login. A wrong password shows the
 * server's message, and a phone that is one digit short is refused.
 */
package com.qz.dkwl.control;

import android.app.Activity;
import android.content.Intent;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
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

import dkwl.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useStandInServer();
    }

    /** Opens the login screen from the first screen and types phone and password. */
    static Activity typeLogin(String phone, String password) throws Exception {
        FirstActivity first = AppTestSupport.open(FirstActivity.class, new Intent());
        first.findViewById(R.id.btn_login).performClick();
        // The login screen is the activity that the first screen's button starts.
        Activity login = AppTestSupport.next();
        ((ClearEditText) login.findViewById(R.id.clearEditText)).getEdt().setText(phone);
        ((PwdInputer) login.findViewById(R.id.pwdInputer)).getEdt().setText(password);
        login.findViewById(R.id.btn).performClick();
        return login;
    }

    @Test
    public void rightPasswordOpensMainScreenAndKeepsLogin() throws Exception {
        // Type 2 is a driver; the id is kept so it can be compared with the stored one.
        int id = StandInServer.store().addUser("13300000101", Utils.md5(Utils.md5("123456")), 2).id;
        typeLogin("13300000101", "123456");
        // nextIntent rather than next: only the class of the started screen is checked, and the
        // main screen is never opened.
        assertEquals(DriverMainActivity.class.getName(), AppTestSupport.nextIntent().getComponent().getClassName());
        PreferenceUtils prefs = PreferenceUtils.getInstance(RuntimeEnvironment.getApplication(), "preference_login");
        assertEquals(id, prefs.getInt("userId", 0));
        assertEquals(2, prefs.getInt("key_user_type", 0));
        // The token must equal the one the store holds for this user after the login.
        assertEquals(StandInServer.store().user(id).token, prefs.getString("token", null));
        assertTrue(prefs.getBoolean("has_logined", false));
        // only the digest the server checks is kept, never the typed password
        assertEquals(Utils.md5(Utils.md5("123456")), prefs.getString("pwd", null));
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        StandInServer.store().addUser("13300000102", Utils.md5(Utils.md5("123456")), 3);
        typeLogin("13300000102", "654321");
        // The message arrives with the server's answer on another thread, so the main looper is
        // run until the toast shows it.
        AppTestSupport.waitForToast("手机号或密码错误");
    }

    @Test
    public void shortPhoneIsRefused() throws Exception {
        // Ten digits, one short of 13300000101, so the screen refuses it before any request and
        // the toast can be read at once.
        typeLogin("1330000010", "123456");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_input_phone), AppTestSupport.toast());
    }
}
