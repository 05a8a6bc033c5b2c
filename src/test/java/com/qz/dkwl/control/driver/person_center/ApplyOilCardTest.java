package com.qz.dkwl.control.driver.person_center;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.control.driver.trans_order.DriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dkwl.server.StandInServer;

import static com.qz.dkwl.AppTestSupport.loginAs;
import static com.qz.dkwl.AppTestSupport.nextIntent;
import static com.qz.dkwl.AppTestSupport.open;
import static com.qz.dkwl.AppTestSupport.toast;
import static com.qz.dkwl.AppTestSupport.useStandInServer;
import static com.qz.dkwl.AppTestSupport.waitFor;
import static com.qz.dkwl.AppTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Nothing in the app starts ApplyOilCardACtivity: it is opened by its intent, after the person info stored the load. */
@RunWith(RobolectricTestRunner.class)
public class ApplyOilCardTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void applyWithSmsCodeThenShowsTheApplication() throws Exception {
        useStandInServer();
        String phone = "13900000006";
        // The trailing arguments pair field names with values for the driver's record, here
        // userAuthentication 5 and cahaWeight "30".
        loginAs(2, phone, "userAuthentication", 5, "cahaWeight", "30");
        // Drops the main screen that login starts, so the next started activity is the one this
        // test causes.
        shadowOf(app).getNextStartedActivity();
        final DriverPersonInfoActivity info = open(DriverPersonInfoActivity.class, new Intent());
        waitFor(() -> "30吨".equals(((TextView) info.findViewById(R.id.txt_available_heavy)).getText().toString()));

        final ApplyOilCardACtivity oil = open(ApplyOilCardACtivity.class, new Intent());
        // The code row only becomes visible after the screen has loaded, so typing waits for it.
        waitFor(() -> oil.findViewById(R.id.code_layout).getVisibility() == View.VISIBLE);
        type(oil, R.id.edit_name, "王师傅");
        type(oil, R.id.edit_amount, "20");
        type(oil, R.id.edit_phone, phone);
        oil.findViewById(R.id.btn_getcode).performClick();
        // The code is created asynchronously; polling the store under type "3" avoids typing a
        // null code.
        waitFor(() -> StandInServer.store().code(phone, "3") != null);
        type(oil, R.id.edit_code, StandInServer.store().code(phone, "3"));
        type(oil, R.id.edit_address, "河北省唐山市路北区");
        type(oil, R.id.edit_contacts, "王大嫂");
        type(oil, R.id.edit_contactsphone, "13900000016");
        oil.findViewById(R.id.rll_title_right).performClick();
        // An amount of 20 against a carrying weight of 30 is refused with the weight-mismatch
        // toast.
        assertEquals("请与汽车承运重量一致", toast());

        type(oil, R.id.edit_amount, "30");
        oil.findViewById(R.id.rll_title_right).performClick();
        waitForToast("提交成功");
        // A successful submit starts DriverMainActivity.
        assertEquals(DriverMainActivity.class.getName(), nextIntent().getComponent().getClassName());

        final ApplyOilCardACtivity again = open(ApplyOilCardACtivity.class, new Intent());
        waitFor(() -> "王师傅".equals(((EditText) again.findViewById(R.id.edit_name)).getText().toString()));
        // With an application on record, the screen fills itself from the server, disables the
        // amount field and hides the code row.
        assertFalse(again.findViewById(R.id.edit_amount).isEnabled());
        assertEquals(View.GONE, again.findViewById(R.id.code_layout).getVisibility());
    }

    private static void type(ApplyOilCardACtivity oil, int id, String text) {
        ((EditText) oil.findViewById(id)).setText(text);
    }
}
