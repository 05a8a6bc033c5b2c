package com.qz.dkwl.control.hirer.person_center;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.SelectAddressActivity;
import com.qz.dkwl.control.driver.person_center.ShareActivity;
import com.qz.dkwl.control.hirer.HirerSteps;
import com.qz.dkwl.control.hirer.find_trans.HireMainActivity;
import com.qz.dkwl.control.hirer.find_trans.InputTransInfoActivity;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.view.ClearEditText;
import com.qz.dkwl.view.UploadView;
import com.qz.dkwl.view.dialog.CustomAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Calendar;
import java.util.Map;

import javax.imageio.ImageIO;

import dkwl.server.HirerOrderPaths;
import dkwl.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HirerIdentifyActivityTest {

    /**
     * The five upload views a submission needs; each must report a server URL before submit.
     */
    private static final int[] PICTURES = {R.id.img_business_license, R.id.img_corporateIdentityCardRear,
            R.id.img_corporateIdentityCardBack, R.id.img_idcard_hold, R.id.img_company_logo};

    static void pickPicture(Activity host, View img) throws Exception {
        // A plain 40×30 RGB image is enough for an upload.
        pickPicture(host, img, new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB));
    }

    /** Taps the picture view, picks "from album" in the popup and answers the album with the image in a new file. */
    static void pickPicture(Activity host, View img, BufferedImage image) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        img.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.picture_selector_pick_picture_btn).performClick();
        // The album request is the host's next started activity. receiveResult sends the file's
        // Uri back to it as RESULT_OK, as an album would.
        Intent pick = shadowOf(host).getNextStartedActivity();
        File picture = File.createTempFile("picture", ".png");
        ImageIO.write(image, "png", picture);
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Taps the address row and confirms a typed address on the address picker. */
    static void pickAddress(Activity host, int row) throws Exception {
        host.findViewById(row).performClick();
        final SelectAddressActivity address = (SelectAddressActivity) AppTestSupport.next();
        // Three seconds of main-looper time are idled before typing, so any work the picker posts
        // after opening has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((ClearEditText) address.findViewById(R.id.edt_select_address)).getEdt().setText("光谷大道77号");
        // The test waits for at least one search result before confirming the typed address.
        AppTestSupport.waitFor(() -> ((ListView) address.findViewById(R.id.lsv_search_result)).getCount() > 0);
        address.findViewById(R.id.rll_title_right).performClick();
        AppTestSupport.waitFor(address::isFinishing);
        AppTestSupport.returnTo(host, address);
    }

    private static void pickBirthday(Activity identify, int year) {
        identify.findViewById(R.id.lnl_birthday).performClick();
        // DatePicker months start at 0, so 4 is May: year 1990 gives 1990-05-20.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(year, 4, 20);
        dialog.findViewById(R.id.btn).performClick();
    }

    private static void set(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void submit(Activity identify, String toast) {
        identify.findViewById(R.id.btn).performClick();
        assertEquals(toast, AppTestSupport.toast());
    }

    @Test
    public void identifyIsSubmittedAndLockedWhileUnderReview() throws Exception {
        // Opens the person info screen with the helper from HirerPersonInfoActivityTest. The
        // identify form then comes prefilled with the name 张三.
        final HirerPersonInfoActivity info = HirerPersonInfoActivityTest.open("13600000301", 0);
        info.findViewById(R.id.lnl_identiyfy).performClick();
        final HirerIdentifyActivity identify = (HirerIdentifyActivity) AppTestSupport.next();
        assertEquals("张三", ((EditText) identify.findViewById(R.id.edt_name)).getText().toString());
        identify.findViewById(R.id.btn_female).performClick();
        pickBirthday(identify, 1990);
        assertEquals("1990-05-20", ((TextView) identify.findViewById(R.id.txt_birthday)).getText().toString());
        set(identify, R.id.edt_identify_number, "42010619900520123X");
        set(identify, R.id.edt_email, "boss@example.com");
        pickAddress(identify, R.id.lnl_company_address);
        for (final int id : PICTURES) {
            pickPicture(identify, ((UploadView) identify.findViewById(id)).getImg());
            // Each upload finishes asynchronously. Waiting for getSeverUrl keeps the next pick
            // from starting before the current upload is done.
            AppTestSupport.waitFor(() -> ((UploadView) identify.findViewById(id)).getSeverUrl() != null);
        }
        identify.findViewById(R.id.btn).performClick();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent share = shadowOf(identify).getNextStartedActivity();
        assertEquals("资料提交成功", AppTestSupport.toast());
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("hire_identify", share.getStringExtra("to_share"));
        // The share screen is told this was hirer identification and that 20 was awarded, matching
        // the 20.0 coupon checked below.
        assertEquals("20", share.getStringExtra("deserved"));

        Map<String, Object> saved = StandInServer.store().userByPhone("13600000301").info;
        // After submitting, the server holds userAuthentication 1, while the local login
        // preference's Authentication becomes 2.
        assertEquals(1, saved.get("userAuthentication"));
        assertEquals("42010619900520123X", saved.get("userCard"));
        // Tapping btn_female earlier stores userSex as the string "true".
        assertEquals("true", saved.get("userSex"));
        assertNotNull(StandInServer.store().file((String) saved.get("userCompanylogo")));
        HirerOrderPaths.Coupons coupons = StandInServer.store().area(HirerOrderPaths.Coupons.class);
        synchronized (coupons) {
            Map<String, Object> reward = coupons.byUser.get(StandInServer.store().userByPhone("13600000301").id).get(0);
            assertEquals(20.0, (Double) reward.get("money"), 0);
        }
        assertEquals(2, PreferenceUtils.getInstance(identify, "preference_login").getInt("Authentication", 0));

        AppTestSupport.returnTo(info, identify);
        AppTestSupport.waitFor(() -> "审核中".equals(((TextView) info.findViewById(R.id.txt_isAuthenticated)).getText().toString()));
        // Under review, the info screen's name row no longer takes taps. Reopening identification
        // shows a disabled 审核中 button and disabled fields.
        assertFalse(info.findViewById(R.id.lnl_name).isClickable());
        info.findViewById(R.id.lnl_identiyfy).performClick();
        HirerIdentifyActivity locked = (HirerIdentifyActivity) AppTestSupport.next();
        assertEquals("审核中", ((Button) locked.findViewById(R.id.btn)).getText().toString());
        assertFalse(locked.findViewById(R.id.btn).isClickable());
        assertFalse(locked.findViewById(R.id.edt_identify_number).isEnabled());
    }

    /** A new hirer identifies from 叫车's dialog; the review passes at once and after his next login 叫车 opens the form. */
    @Test
    public void publishFormOpensAfterTheReviewPassesAndTheHirerLogsInAgain() throws Exception {
        // A review time of 0 seconds lets the review pass at once. The finally block clears the
        // property so later tests don't see it.
        System.setProperty("dkwl.reviewSeconds", "0");
        try {
            HirerSteps.main("13600000391").findViewById(R.id.btn).performClick();
            ((CustomAlertDialog) ShadowDialog.getLatestDialog()).getButton(CustomAlertDialog.BUTTON_NEGATIVE).performClick();
            final HirerIdentifyActivity identify = (HirerIdentifyActivity) AppTestSupport.next();
            set(identify, R.id.edt_name, "赵六");
            pickBirthday(identify, 1988);
            set(identify, R.id.edt_identify_number, "420106198805201234");
            set(identify, R.id.edt_company, "六六物流");
            pickAddress(identify, R.id.lnl_company_address);
            for (final int id : PICTURES) {
                pickPicture(identify, ((UploadView) identify.findViewById(id)).getImg());
                AppTestSupport.waitFor(() -> ((UploadView) identify.findViewById(id)).getSeverUrl() != null);
            }
            identify.findViewById(R.id.btn).performClick();
            assertEquals(ShareActivity.class.getName(), AppTestSupport.nextIntent().getComponent().getClassName());
            // After the second login, 叫车 opens the publish form instead of the dialog.
            HirerSteps.main("13600000391").findViewById(R.id.btn).performClick();
            assertEquals(InputTransInfoActivity.class, AppTestSupport.next().getClass());
        } finally {
            System.clearProperty("dkwl.reviewSeconds");
        }
    }

    @Test
    public void badInputShowsTheCodesToasts() throws Exception {
        AppTestSupport.useStandInServer();
        AppTestSupport.loginAs(3, "13600000302");
        HirerIdentifyActivity identify = AppTestSupport.open(HirerIdentifyActivity.class, new Intent());
        // Each submit fixes only the field the previous toast named. So the toasts follow the
        // order the form validates: name, birthday, identity number, company address, email, then
        // the business licence upload.
        submit(identify, "请输入姓名");
        set(identify, R.id.edt_name, "王五");
        // A birthday in next year lies after today.
        pickBirthday(identify, Calendar.getInstance().get(Calendar.YEAR) + 1);
        submit(identify, "出生时间必须小于今天");
        pickBirthday(identify, 1985);
        set(identify, R.id.edt_identify_number, "4201061985");
        // A 10-character identity number is rejected.
        submit(identify, "请输入正确身份证号");
        set(identify, R.id.edt_identify_number, "420106198505201234");
        set(identify, R.id.edt_company, "王五物流");
        submit(identify, "请选择公司地址");
        pickAddress(identify, R.id.lnl_company_address);
        // Typing one character at a time passes each through the field's input handling. It keeps
        // only "@example", dropping the Chinese characters.
        for (char c : "王五@example".toCharArray()) {
            ((EditText) identify.findViewById(R.id.edt_email)).append(String.valueOf(c));
        }
        assertEquals("@example", ((EditText) identify.findViewById(R.id.edt_email)).getText().toString());
        submit(identify, "请输入正确的邮箱地址");
        set(identify, R.id.edt_email, "");
        // An empty email passes the email check, so the next check, the licence upload, is
        // reached.
        submit(identify, "公司营业执照还未上传成功");
    }

    @Test
    public void completeInfoAfterRegisteringCanBeSkipped() throws Exception {
        AppTestSupport.useStandInServer();
        AppTestSupport.loginAs(3, "13600000303");
        // Drops the main screen the login starts, then opens the complete-info screen directly.
        AppTestSupport.next();
        HirerCompletePersonInfoActivity complete = AppTestSupport.open(HirerCompletePersonInfoActivity.class, new Intent());
        // The title bar shows 身份认证 with a 跳过 action on its right. Tapping that action goes
        // straight to the main screen.
        assertEquals("身份认证\n跳过\n", AppTestSupport.texts(complete.findViewById(R.id.topTitleBar)));
        complete.findViewById(R.id.rll_title_right).performClick();
        assertEquals(HireMainActivity.class, AppTestSupport.next().getClass());
    }
}
