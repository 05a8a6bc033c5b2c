package com.qz.dkwl.control;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.find_trans.HireMainActivity;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.ClearEditText;
import com.qz.dkwl.view.PwdInputer;
import com.qz.dkwl.view.dialog.SetPwdSuccessDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import dkwl.server.StandInServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RetrievePwdActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useStandInServer();
    }

    /** From the login screen's link: types phone, the SMS code and the new password twice. */
    private Activity typeReset(String phone, String password, String again) throws Exception {
        LoginActivity login = AppTestSupport.open(LoginActivity.class, new Intent());
        login.findViewById(R.id.txt_retrieve_pwd).performClick();
        Activity reset = AppTestSupport.next();
        ((ClearEditText) reset.findViewById(R.id.clearEditText)).getEdt().setText(phone);
        reset.findViewById(R.id.countDownView).performClick();
        // Waiting for the success toast makes sure the server has stored a code before the next
        // line reads it.
        AppTestSupport.waitForToast("验证码获取成功");
        ((EditText) reset.findViewById(R.id.edt_smsCode)).setText(StandInServer.store().code(phone, "0"));
        ((PwdInputer) reset.findViewById(R.id.pwdInputer)).getEdt().setText(password);
        ((PwdInputer) reset.findViewById(R.id.pwdInputer_input_password_again)).getEdt().setText(again);
        reset.findViewById(R.id.btn).performClick();
        return reset;
    }

    @Test
    public void newPasswordLogsInAndOldOneNoLonger() throws Exception {
        // Seeded with the same double md5 that the app stores, so before the reset the password
        // 123456 is the valid one.
        StandInServer.store().addUser("13300000301", Utils.md5(Utils.md5("123456")), 3);
        typeReset("13300000301", "abcdef", "abcdef");
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof SetPwdSuccessDialog;
            }
        });
        // texts joins every text in the dialog's view tree with newlines, so this one check covers
        // the title, the message and the button together.
        assertEquals("提示\n您密码已设置成功，需要重新登录\n确定\n",
                AppTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        assertEquals(LoginActivity.class, AppTestSupport.next().getClass());
        // The reset overwrites the device's stored password hash with the hash of the new
        // password.
        assertEquals(Utils.md5(Utils.md5("abcdef")),
                PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).getString("pwd", null));

        // The old password must now fail with the error toast, and the new one must reach
        // HireMainActivity, since the user was seeded as type 3.
        LoginActivityTest.typeLogin("13300000301", "123456");
        AppTestSupport.waitForToast("手机号或密码错误");
        LoginActivityTest.typeLogin("13300000301", "abcdef");
        assertEquals(HireMainActivity.class.getName(), AppTestSupport.nextIntent().getComponent().getClassName());
    }

    @Test
    public void differentPasswordsAreRefused() throws Exception {
        StandInServer.store().addUser("13300000302", Utils.md5(Utils.md5("123456")), 2);
        // The two entries differ only in their last character, so the mismatch toast is already
        // there when toast() is read, without waiting.
        typeReset("13300000302", "abcdef", "abcdeg");
        assertEquals("两次输入的密码不一致", AppTestSupport.toast());
    }
}
