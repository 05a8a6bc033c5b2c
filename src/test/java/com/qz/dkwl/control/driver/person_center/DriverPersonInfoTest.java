/*
 * Robolectric tests that drive DriverPersonInfoActivity: each logs in a driver through loginAs,
 * opens the info screen and waits for the authentication label before doing anything else. A name
 * edit goes through EditStrActivity, and an avatar goes through the picture picker and
 * CropActivity. returnTo hands each child screen's result back to the info screen. Outcomes are
 * checked three ways: on screen, in the toast, and in the user record kept by
 * StandInServer.store(). Each test logs in a different phone number, so the records it reads are
 * its own.
 */
package com.qz.dkwl.control.driver.person_center;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.control.EditStrActivity;
import com.qz.dkwl.util.CropActivity;
import com.qz.dkwl.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dkwl.server.StandInServer;

import static com.qz.dkwl.AppTestSupport.returnTo;
import static com.qz.dkwl.AppTestSupport.loginAs;
import static com.qz.dkwl.AppTestSupport.next;
import static com.qz.dkwl.AppTestSupport.open;
import static com.qz.dkwl.AppTestSupport.useStandInServer;
import static com.qz.dkwl.AppTestSupport.waitFor;
import static com.qz.dkwl.AppTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opened as the side menu's header (DriverPersonCenterHandler lnl_driver_info) sends it before the detail loaded. */
@RunWith(RobolectricTestRunner.class)
public class DriverPersonInfoTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, ahead of loginAs, because the logins, uploads and store reads below
     * all go through StandInServer.
     */
    @Before
    public void setUp() throws Exception {
        useStandInServer();
    }

    @Test
    public void editNameIsSavedAndShown() throws Exception {
        loginAs(2, "13900000003");
        // Pops the activity intent that login recorded, so the next() calls below only see screens
        // started from the info screen.
        shadowOf(app).getNextStartedActivity();
        final DriverPersonInfoActivity info = open(DriverPersonInfoActivity.class, new Intent());
        // The labels fill in asynchronously after the detail request returns. Waiting for the
        // status text proves the load finished before the phone field is read.
        waitFor(() -> "未认证".equals(((TextView) info.findViewById(R.id.txt_isAuthenticated)).getText().toString()));
        assertEquals("13900000003", ((TextView) info.findViewById(R.id.txt_phone)).getText().toString());

        // The name row starts EditStrActivity. Its text field is edt_address, and the title bar's
        // right button submits the typed value.
        info.findViewById(R.id.lnl_name).performClick();
        Activity edit = next();
        assertEquals(EditStrActivity.class, edit.getClass());
        ((EditText) edit.findViewById(R.id.edt_address)).setText("李师傅");
        edit.findViewById(R.id.rll_title_right).performClick();
        // Delivers the editor's result to the info screen, which then sends the update and shows
        // the success toast.
        returnTo(info, edit);
        waitForToast("资料修改成功");
        assertEquals("李师傅", ((TextView) info.findViewById(R.id.txt_name)).getText().toString());
        // The value must also reach the stored user under drivName, not just the on-screen label.
        assertEquals("李师傅", StandInServer.store().userByPhone("13900000003").info.get("drivName"));
    }

    /** The avatar goes through the album, the crop screen and the upload, then driver/updateUserDataDetail.do. */
    @Test
    public void avatarIsCroppedUploadedAndSaved() throws Exception {
        loginAs(2, "13900000017");
        shadowOf(app).getNextStartedActivity();
        final DriverPersonInfoActivity info = open(DriverPersonInfoActivity.class, new Intent());
        waitFor(() -> "未认证".equals(((TextView) info.findViewById(R.id.txt_isAuthenticated)).getText().toString()));
        // Picks an image through img_photo. The first screen started afterwards must be
        // CropActivity, before the upload.
        DriverIdentifyTest.pickPicture(info, info.findViewById(R.id.img_photo));
        Activity crop = next();
        assertEquals(CropActivity.class, crop.getClass());
        returnTo(info, crop);
        waitForToast("头像修改成功");
        String avatar = (String) StandInServer.store().userByPhone("13900000017").info.get("userAvatar");
        // The avatar path saved on the server must equal the locally cached portrait preference.
        // The path must also begin with upload/, so it is the uploaded file's path and not a local
        // one.
        assertEquals(avatar, PreferenceUtils.getInstance(app).getString("portrait", ""));
        assertTrue(avatar.startsWith("upload/"));
    }

    @Test
    public void avatarUploadWithTheNetworkDownIsToldAsAFailure() throws Exception {
        loginAs(2, "13900000018");
        shadowOf(app).getNextStartedActivity();
        final DriverPersonInfoActivity info = open(DriverPersonInfoActivity.class, new Intent());
        waitFor(() -> "未认证".equals(((TextView) info.findViewById(R.id.txt_isAuthenticated)).getText().toString()));
        // The server is stopped only after the screen has loaded. As a result the upload is the
        // first call to fail, and the toast comes from that path.
        StandInServer.stop();
        DriverIdentifyTest.pickPicture(info, info.findViewById(R.id.img_photo));
        returnTo(info, next());
        waitForToast("网络连接失败");
    }

    @Test
    public void lockedWhileUnderReview() throws Exception {
        // The extra key and value set userAuthentication to 1 on the user before login.
        loginAs(2, "13900000004", "userAuthentication", 1);
        shadowOf(app).getNextStartedActivity();
        final DriverPersonInfoActivity info = open(DriverPersonInfoActivity.class, new Intent());
        waitFor(() -> "审核中".equals(((TextView) info.findViewById(R.id.txt_isAuthenticated)).getText().toString()));
        // While the label shows this status, the name row can't be tapped and its arrow
        // img_right_0 is hidden.
        assertFalse(info.findViewById(R.id.lnl_name).isClickable());
        assertEquals(View.GONE, info.findViewById(R.id.img_right_0).getVisibility());
    }
}
