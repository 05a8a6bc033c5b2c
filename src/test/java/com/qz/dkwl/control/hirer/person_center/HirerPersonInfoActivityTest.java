/*
 * Robolectric tests of the hirer's person info screen, reached from the side-menu header through
 * HirerPersonCenterHandlerTest.openMenu. The first test edits name, sex, birthday and address in
 * turn, waits for each new value on screen, and then checks that StandInServer's stored user info
 * holds them. The second feeds a picture through the avatar picker and the crop screen, checks the
 * cropped image, and then checks the uploaded file and the saved preference. The picture and
 * address pickers come from HirerIdentifyActivityTest.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.app.Activity;
import android.app.Dialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.EditStrActivity;
import com.kevin.crop.UCrop;
import com.qz.dkwl.util.CropActivity;
import com.qz.dkwl.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import dkwl.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HirerPersonInfoActivityTest {

    /** The person info screen opened from the side menu's header, once its detail is shown. */
    static HirerPersonInfoActivity open(String phone, int authentication) throws Exception {
        // This class has no @Before, so open switches to StandInServer itself before logging in.
        AppTestSupport.useStandInServer();
        Activity main = HirerPersonCenterHandlerTest.openMenu(phone, authentication);
        main.findViewById(R.id.lnl_hirer_info).performClick();
        final HirerPersonInfoActivity info = (HirerPersonInfoActivity) AppTestSupport.next();
        // The detail loads after the screen opens, and the assertions that follow read the fields
        // only after the authentication text appears.
        AppTestSupport.waitFor(() -> ((TextView) info.findViewById(R.id.txt_isAuthenticated)).length() > 0);
        return info;
    }

    @Test
    public void editsAreSavedAndShown() throws Exception {
        // Authentication 2 shows "未通过", and the name comes from the "张三" that openMenu stored.
        final HirerPersonInfoActivity info = open("13600000201", 2);
        assertEquals("张三", ((TextView) info.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("13600000201", ((TextView) info.findViewById(R.id.txt_phone)).getText().toString());
        assertEquals("未通过", ((TextView) info.findViewById(R.id.txt_isAuthenticated)).getText().toString());

        info.findViewById(R.id.lnl_name).performClick();
        EditStrActivity edit = (EditStrActivity) AppTestSupport.next();
        // The edit screen is prefilled with the current name, in the field with id edt_address.
        assertEquals("张三", ((EditText) edit.findViewById(R.id.edt_address)).getText().toString());
        ((EditText) edit.findViewById(R.id.edt_address)).setText("李四");
        edit.findViewById(R.id.rll_title_right).performClick();
        // returnTo hands the edit screen's result back to the info screen, which saves it; the
        // toast "资料修改成功" confirms the save.
        AppTestSupport.returnTo(info, edit);
        AppTestSupport.waitFor(() -> "李四".equals(((TextView) info.findViewById(R.id.txt_name)).getText().toString()));
        assertEquals("资料修改成功", AppTestSupport.toast());

        info.findViewById(R.id.lnl_sex).performClick();
        Dialog sex = ShadowDialog.getLatestDialog();
        ListView options = (ListView) sex.findViewById(R.id.selectableListView);
        // Row 1 of the sex dialog is "女", which the server stores as the string "true", as checked
        // at the end.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        AppTestSupport.waitFor(() -> "女".equals(((TextView) info.findViewById(R.id.txt_sex)).getText().toString()));

        info.findViewById(R.id.lnl_birthday).performClick();
        Dialog birthday = ShadowDialog.getLatestDialog();
        ((DatePicker) birthday.findViewById(R.id.datePicker)).updateDate(1990, 4, 20);
        birthday.findViewById(R.id.btn).performClick();
        AppTestSupport.waitFor(() -> "1990/05/20".equals(((TextView) info.findViewById(R.id.txt_birthday)).getText().toString()));

        // pickAddress chooses an address for this row; its detail "光谷大道77号" must appear on screen
        // and in userCompanyaddr.
        HirerIdentifyActivityTest.pickAddress(info, R.id.lnl_address);
        AppTestSupport.waitFor(() -> "光谷大道77号".equals(((TextView) info.findViewById(R.id.txt_address)).getText().toString()));

        // Name, sex and address are read back from the store, proving the values reached the
        // server and not only the screen.
        Map<String, Object> saved = StandInServer.store().userByPhone("13600000201").info;
        assertEquals("李四", saved.get("userLegalpersonname"));
        assertEquals("true", saved.get("userSex"));
        assertEquals("光谷大道77号", saved.get("userCompanyaddr"));
    }

    /** A 1200×800 picture, red, green and blue from left to right: its square centre is green. */
    @Test
    public void avatarIsCroppedUploadedAndSaved() throws Exception {
        HirerPersonInfoActivity info = open("13600000202", 0);
        BufferedImage picture = new BufferedImage(1200, 800, BufferedImage.TYPE_INT_RGB);
        Graphics2D paint = picture.createGraphics();
        paint.setColor(Color.RED);
        paint.fillRect(0, 0, 200, 800);
        paint.setColor(Color.GREEN);
        // Green spans x 200 to 1000, an 800-wide band matching the 800 height, so a centred square
        // crop is all green; red or blue at a corner would mean the crop is off-centre or not
        // square.
        paint.fillRect(200, 0, 800, 800);
        paint.setColor(Color.BLUE);
        paint.fillRect(1000, 0, 200, 800);
        HirerIdentifyActivityTest.pickPicture(info, info.findViewById(R.id.img_photo), picture);
        CropActivity crop = (CropActivity) AppTestSupport.next();
        // The crop screen's result intent carries the output file's Uri, so the file is read
        // before any result is returned to the info screen.
        BufferedImage cropped = ImageIO.read(new File(UCrop.getOutput(shadowOf(crop).getResultIntent()).getPath()));
        assertEquals(512, cropped.getWidth());
        assertEquals(512, cropped.getHeight());
        // All four corners of the 512×512 output are checked with loose thresholds, which allow
        // for colour blending when 800 pixels are scaled down to 512.
        for (int[] at : new int[][]{{0, 0}, {511, 0}, {0, 511}, {511, 511}}) {
            Color corner = new Color(cropped.getRGB(at[0], at[1]));
            assertTrue(corner.toString(), corner.getGreen() > 200 && corner.getRed() < 60 && corner.getBlue() < 60);
        }
        // Returning the crop result starts the upload, and its success toast arrives later, hence
        // the wait.
        AppTestSupport.returnTo(info, crop);
        AppTestSupport.waitFor(() -> "头像修改成功".equals(AppTestSupport.toast()));
        String avatar = (String) StandInServer.store().userByPhone("13600000202").info.get("userAvatar");
        assertNotNull(StandInServer.store().file(avatar));
        // The avatar key in the stored user info must name a file the store holds and must equal
        // the "portrait" entry in the preference_login file.
        assertEquals(avatar, PreferenceUtils.getInstance(info, "preference_login").getString("portrait", ""));
    }
}
