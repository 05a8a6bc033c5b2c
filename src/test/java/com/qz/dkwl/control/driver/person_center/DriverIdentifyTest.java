/*
 * Tests driver identification and the screens used to enter the van's details. fillIn walks the
 * form as a user would: name, birthday from a date dialog, id number and company, then brand and
 * model from ChooseTruckActivity, and a plate from a province/city popup plus typed characters.
 * Last it checks that submit is refused without a licence and uploads one. pickPicture answers the
 * album intent with a small PNG in the cache. The other tests cover a verified record opened from
 * person info, skipping the completion screen, plate validation and two screens that close on
 * save.
 */
package com.qz.dkwl.control.driver.person_center;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.control.driver.trans_order.DriverMainActivity;
import com.qz.dkwl.model.gsonbean.TruckInfo;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.view.ClearEditText;
import com.qz.dkwl.view.UploadView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import dkwl.server.StandInServer;

import static com.qz.dkwl.AppTestSupport.returnTo;
import static com.qz.dkwl.AppTestSupport.loginAs;
import static com.qz.dkwl.AppTestSupport.next;
import static com.qz.dkwl.AppTestSupport.open;
import static com.qz.dkwl.AppTestSupport.toast;
import static com.qz.dkwl.AppTestSupport.useStandInServer;
import static com.qz.dkwl.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DriverIdentifyTest {
    /**
     * Application used to grant permissions, read popups and drop activities that login starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        useStandInServer();
    }

    /** The intent DriverMainActivity's identify dialog sends; the van's brand, model and plate picked as a user would. */
    @Test
    public void identifyWithTruckInfoThenShare() throws Exception {
        // Logs in as a driver, type 2, and drops the main screen that login starts.
        loginAs(2, "13900000001");
        shadowOf(app).getNextStartedActivity();
        DriverIdentifyActivity identify = open(DriverIdentifyActivity.class, new Intent());
        fillIn(identify);
        identify.findViewById(R.id.btn).performClick();
        Activity share = next();
        assertEquals(ShareActivity.class, share.getClass());
        // The share screen shows 50. The device stores Authentication 2, the server sets
        // userAuthentication to 1 and stores the plate made of the picked 冀B prefix and the typed
        // 12345.
        assertEquals("50", ((TextView) share.findViewById(R.id.tv_count)).getText().toString());
        assertEquals(2, PreferenceUtils.getInstance(app).getInt("Authentication", 0));
        assertEquals(1, StandInServer.store().userByPhone("13900000001").info.get("userAuthentication"));
        assertEquals("冀B12345", StandInServer.store().userByPhone("13900000001").info.get("cahePlate"));
    }

    /** A verified record whose van has no plate: its head row, reached from 我的资料, opens with the plate to pick. */
    @Test
    public void headRowOfARecordWithoutAPlateOpensTheVan() throws Exception {
        Map<String, Object> head = new HashMap<>();
        head.put("caheId", 301);
        head.put("drbrName", "福田");
        head.put("caheType", "欧马可厢式车");
        // The record is verified (userAuthentication 5) and has a van head with an id, a brand and
        // a type, but an empty plate.
        loginAs(2, "13900000020", "userAuthentication", 5, "drivType", 1, "carHead", head, "cahePlate", "");
        shadowOf(app).getNextStartedActivity();
        DriverPersonInfoActivity info = open(DriverPersonInfoActivity.class, new Intent());
        // Waits until person info has loaded and shows the verified label before the identify row
        // is tapped.
        waitFor(() -> "已认证".equals(((TextView) info.findViewById(R.id.txt_isAuthenticated)).getText().toString()));
        info.findViewById(R.id.lnl_identiyfy).performClick();
        Activity identify = next();
        identify.findViewById(R.id.lnl_truck_head_info).performClick();
        InputTruckInfoActivity input = (InputTruckInfoActivity) next();
        // The van screen opens with brand and model joined. Saving with no plate region picked is
        // refused with the region toast.
        assertEquals("福田欧马可厢式车", ((TextView) input.findViewById(R.id.txt_brand_model)).getText().toString());
        input.findViewById(R.id.rll_title_right).performClick();
        assertEquals("请选择地区", toast());
    }

    /** Fills the form in as a driver would: name, birthday, id, company, the van picked, and the licence uploaded. */
    public static void fillIn(final DriverIdentifyActivity identify) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((EditText) identify.findViewById(R.id.edt_name)).setText("张师傅");
        // The birthday row opens a date dialog; DatePicker months count from zero, so 4 sets May.
        identify.findViewById(R.id.lnl_birthday).performClick();
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.datePicker)).updateDate(1985, 4, 20);
        ((EditText) identify.findViewById(R.id.edt_identify_number)).setText("110101198505201234");
        ((EditText) identify.findViewById(R.id.edt_company)).setText("顺达运输");

        identify.findViewById(R.id.lnl_truck_head_info).performClick();
        InputTruckInfoActivity input = (InputTruckInfoActivity) next();
        input.findViewById(R.id.lnl_brand_model).performClick();
        final ChooseTruckActivity choose = (ChooseTruckActivity) next();
        final ListView brands = (ListView) choose.findViewById(R.id.pinnedHeaderListView);
        // The brand list loads asynchronously and must reach six rows. Position 3 is the brand
        // whose single model gives 福田欧马可厢式车.
        waitFor(() -> brands.getAdapter().getCount() == 6);
        brands.performItemClick(null, 3, 3);
        // The model list appears only after a brand is picked, so the wait checks that it exists
        // before reading its adapter.
        waitFor(() -> choose.findViewById(R.id.lsv) != null
                && ((ListView) choose.findViewById(R.id.lsv)).getAdapter().getCount() == 1);
        ((ListView) choose.findViewById(R.id.lsv)).performItemClick(null, 0, 0);
        // returnTo brings the chooser's result back to the van screen, which then shows brand and
        // model joined.
        returnTo(input, choose);
        assertEquals("福田欧马可厢式车", ((TextView) input.findViewById(R.id.txt_brand_model)).getText().toString());

        input.findViewById(R.id.lnl_plate_number).performClick();
        // The plate row opens a popup with province and city wheels. Their adapters fill
        // asynchronously, so the wait comes before the clicks, and confirm writes the chosen
        // prefix.
        PopupWindow plates = shadowOf(app).getLatestPopupWindow();
        final ListView provinces = (ListView) plates.getContentView().findViewById(R.id.wheel_picker_province);
        waitFor(() -> provinces.getAdapter() != null && provinces.getAdapter().getCount() > 1);
        provinces.performItemClick(null, 1, 1);
        ((ListView) plates.getContentView().findViewById(R.id.wheel_picker_city)).performItemClick(null, 1, 1);
        plates.getContentView().findViewById(R.id.txt_confirm).performClick();
        EditText plate = ((ClearEditText) input.findViewById(R.id.clearEditText_plate_number)).getEdt();
        // Focus goes to the plate field before typing, as a user's tap would put it there.
        shadowOf(input).setCurrentFocus(plate);
        plate.setText("12345");
        input.findViewById(R.id.rll_title_right).performClick();
        // Saving the van returns to the identify screen, whose row shows the model and the plate
        // separated by one space.
        returnTo(identify, input);
        assertEquals("福田欧马可厢式车 冀B12345",
                ((TextView) identify.findViewById(R.id.txt_truck_head_info)).getText().toString());

        identify.findViewById(R.id.btn).performClick();
        // Before any picture is uploaded, submit is refused with the licence toast, read at once
        // without waiting.
        assertEquals("司机驾驶证还未上传成功", toast());
        final UploadView licence = (UploadView) identify.findViewById(R.id.img_run_lisence);
        pickPicture(identify, licence.getImg());
        // The upload is asynchronous; the form counts as complete only once the licence view holds
        // a server URL.
        waitFor(() -> licence.getSeverUrl() != null);
    }

    /** Taps the picture, picks "from the album" and answers the album with a fresh picture file. */
    static void pickPicture(Activity activity, View picture) throws Exception {
        // Storage reading is granted first, so choosing the album does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        picture.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.picture_selector_pick_picture_btn).performClick();
        // The album intent is taken from the activity's started list and answered with RESULT_OK
        // and the URI of an 8×8 PNG written to the cache.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        File file = new File(activity.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        // The stream is closed before the result is delivered, so the file is complete when the
        // upload reads it.
        out.close();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void completeInfoAfterRegisteringCanBeSkipped() throws Exception {
        loginAs(2, "13900000002");
        shadowOf(app).getNextStartedActivity();
        DriverCompletePersonInfoActivity complete = open(DriverCompletePersonInfoActivity.class, new Intent());
        // The title's right button skips completion: DriverMainActivity starts and the completion
        // screen finishes.
        complete.findViewById(R.id.rll_title_right).performClick();
        assertEquals(DriverMainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(complete.isFinishing());
    }

    @Test
    public void plateNeedsModelAndFiveCharacters() throws Exception {
        InputTruckInfoActivity input = open(InputTruckInfoActivity.class, new Intent());
        input.findViewById(R.id.rll_title_right).performClick();
        // With no brand chosen, saving is refused with the brand toast.
        assertEquals("请选择品牌型号", toast());
        TruckInfo truck = new TruckInfo("东风");
        truck.setPlateNumber("冀B123");
        // A truck with a brand but the plate 冀B123 comes in through the truck_info extra. That
        // plate is shorter than the accepted 冀B12345, and saving it is refused with the plate
        // toast.
        input = open(InputTruckInfoActivity.class, new Intent().putExtra("truck_info", truck));
        input.findViewById(R.id.rll_title_right).performClick();
        assertEquals("请输入正确的车牌号", toast());
    }

    /** Nothing starts these deprecated screens: they open by their intent and "保存" closes them. */
    @Test
    public void deprecatedPlateAndTrailerScreensCloseOnSave() {
        // Each screen's title button must finish it.
        for (Class<? extends Activity> screen : Arrays.asList(InputPlateNumberActivity.class, InputTrailerInfoActivity.class)) {
            Activity activity = open(screen, new Intent());
            activity.findViewById(R.id.rll_title_right).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
