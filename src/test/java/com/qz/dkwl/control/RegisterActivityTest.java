package com.qz.dkwl.control;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.driver.person_center.DriverCompletePersonInfoActivity;
import com.qz.dkwl.control.hirer.person_center.HirerCompletePersonInfoActivity;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.ClearEditText;
import com.qz.dkwl.view.PwdInputer;
import com.qz.dkwl.view.dialog.SingleButtonAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import dkwl.server.StandInServer;
import dkwl.server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useStandInServer();
    }

    /** Opens the register screen from the first screen and types phone and password. */
    private Activity openRegister(String phone, String password) throws Exception {
        // The register screen is whatever activity the first screen starts on the tap; next()
        // hands it back as a live activity for typing into.
        FirstActivity first = AppTestSupport.open(FirstActivity.class, new Intent());
        first.findViewById(R.id.btn_register).performClick();
        Activity register = AppTestSupport.next();
        ((ClearEditText) register.findViewById(R.id.clearEditText)).getEdt().setText(phone);
        ((PwdInputer) register.findViewById(R.id.pwdInputer)).getEdt().setText(password);
        return register;
    }

    /** Gets the SMS code, types it, agrees and registers; returns the screen the app opens after the dialog. */
    private String register(Activity register, String phone) throws Exception {
        // Tapping the countdown view requests the SMS code. Waiting for the success toast makes
        // sure the server holds a code before it is read back under type "1" on the next line.
        register.findViewById(R.id.countDownView).performClick();
        AppTestSupport.waitForToast("验证码获取成功");
        ((EditText) register.findViewById(R.id.edt_smsCode)).setText(StandInServer.store().code(phone, "1"));
        ((CheckBox) register.findViewById(R.id.ckb_agree)).setChecked(true);
        register.findViewById(R.id.btn).performClick();
        // The registration answer arrives asynchronously, so the test polls until the newest
        // dialog is the single-button alert instead of reading it at once.
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof SingleButtonAlertDialog;
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("注册成功，请完善个人信息", ((TextView) dialog.findViewById(R.id.txt_content)).getText().toString());
        dialog.findViewById(R.id.btn).performClick();
        // The dialog's button starts the completion screen. Only the started intent's class name
        // is returned, so callers compare it with a class name, not an activity.
        return AppTestSupport.nextIntent().getComponent().getClassName();
    }

    @Test
    public void registerAsDriverOpensDriverCompleteInfo() throws Exception {
        Activity register = openRegister("13300000201", "123456");
        // No user type is picked here, so the screen's default is used; the driver completion
        // screen and the stored userType of 2 show that this default is the driver.
        assertEquals(DriverCompletePersonInfoActivity.class.getName(), register(register, "13300000201"));
        Store.User user = StandInServer.store().userByPhone("13300000201");
        assertEquals(2, user.info.get("userType"));
        // Registering also logs in: the server's user id and the password hashed twice with md5
        // both end up in the "preference_login" preferences.
        assertEquals(user.id, PreferenceUtils.getInstance(register, "preference_login").getInt("userId", 0));
        assertEquals(Utils.md5(Utils.md5("123456")), PreferenceUtils.getInstance(register, "preference_login").getString("pwd", null));
    }

    @Test
    public void registerAsHirerOpensHirerCompleteInfo() throws Exception {
        Activity register = openRegister("13300000202", "123456");
        // The user-type row opens a dialog list. Item 1 switches the label to the hirer text, and
        // the server later stores userType 3 for this phone.
        register.findViewById(R.id.lnl_user_type).performClick();
        ListView types = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.selectableListView);
        shadowOf(types).performItemClick(1);
        assertEquals("我是货主", ((TextView) register.findViewById(R.id.txt_user_type)).getText().toString());
        assertEquals(HirerCompletePersonInfoActivity.class.getName(), register(register, "13300000202"));
        assertEquals(3, StandInServer.store().userByPhone("13300000202").info.get("userType"));
    }

    @Test
    public void wrongPhoneOrShortPasswordIsRefused() throws Exception {
        // The phone has only ten digits, so the code request is refused with the phone-number
        // toast.
        Activity register = openRegister("1330000020", "123456");
        register.findViewById(R.id.countDownView).performClick();
        assertEquals("请输入正确手机号", AppTestSupport.toast());
        ((ClearEditText) register.findViewById(R.id.clearEditText)).getEdt().setText("13300000203");
        ((PwdInputer) register.findViewById(R.id.pwdInputer)).getEdt().setText("12345");
        // With a valid phone, the five-character password fails the length check when register is
        // tapped; no SMS code is needed for this refusal.
        register.findViewById(R.id.btn).performClick();
        assertEquals("请输入不少于6位的密码", AppTestSupport.toast());
    }

    @Test
    public void protocolOpensUserProtocolPage() throws Exception {
        Activity register = openRegister("13300000204", "123456");
        register.findViewById(R.id.txt_protocol).performClick();
        Activity page = AppTestSupport.next();
        assertEquals(ShowWebViewActivity.class, page.getClass());
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title_center)).getText().toString());
        // The expected address is HttpUrls.RootUrl followed by the protocol page path, read from
        // the web view's last loaded URL.
        assertEquals(HttpUrls.RootUrl + "appPage/userProtocol.html",
                shadowOf((WebView) page.findViewById(R.id.wbv)).getLastLoadedUrl());
    }
}
