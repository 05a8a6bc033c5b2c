/*
 * Robolectric tests of the hirer's regular-address list and its add and edit forms, built on
 * HirerSteps for login, seeding addresses and reading list rows. The first test adds an address
 * through the form and a map pick, then finds it listed. The second seeds two addresses, edits
 * one, makes the other default and deletes it. The third checks what the add form refuses. Rows
 * are read through the pull-to-refresh list's adapter, with HirerSteps.rows given the expected row
 * count.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.HirerSteps;
import com.qz.dkwl.model.gsonbean.AddressInResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import dkwl.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegularAddressActivityTest {

    @Test
    public void addedAddressIsListed() throws Exception {
        RegularAddressActivity list = (RegularAddressActivity) HirerSteps.addressList("13400000030");
        // A new user's list starts with 0 rows.
        HirerSteps.rows(list.pullToRefreshListView, 0);
        list.findViewById(R.id.rll_title_right).performClick();
        AddAddressActivity form = (AddAddressActivity) AppTestSupport.next();
        form.edt_company.setText("甲公司");
        form.edt_receiver.setText("张三");
        // The phone field gains and then loses focus, and the assertion below checks that the
        // typed number survives the focus change.
        form.edt_phone_number.requestFocus();
        form.edt_phone_number.setText("19912345678");
        form.edt_emergency_phone.requestFocus();
        assertEquals("19912345678", form.edt_phone_number.getText().toString());
        form.txt_select_position.performClick();
        final Activity pick = AppTestSupport.next();
        ((MapView) pick.findViewById(R.id.mapView)).getMap().performMapClick(new LatLng(34.25, 108.95));
        // The pick screen shows "34.25000" once the tapped point is resolved, and that is awaited
        // before confirming.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(pick.getWindow().getDecorView()).contains("34.25000"));
        pick.findViewById(R.id.rll_title_right).performClick();
        AppTestSupport.returnTo(form, pick);
        form.findViewById(R.id.rll_title_right).performClick();
        // The form finishes only after the save is answered, hence the wait before returning to
        // the list.
        AppTestSupport.waitFor(form::isFinishing);
        AppTestSupport.returnTo(list, form);
        AddressInResponse row = (AddressInResponse) HirerSteps.rows(list.pullToRefreshListView, 1).getItem(0);
        assertEquals("甲公司", row.getCoadCompanyname());
        // The detail address is the city followed by the coordinates at five decimals: 34.25
        // becomes "34.25000", giving "西安市34.25000,108.95000".
        assertEquals("西安市34.25000,108.95000", row.getCoadDetailaddr());
        assertEquals("19912345678", row.getCoadReceiverorsenderphone());
    }

    @Test
    public void listedAddressIsEditedMadeDefaultAndDeleted() throws Exception {
        Store.User user = HirerSteps.login("13400000031");
        // The addresses are written straight into the store for this user before the list opens.
        HirerSteps.address(user, "甲公司", 34.26, 108.94);
        HirerSteps.address(user, "乙公司", 34.30, 108.99);
        // Activities queued while logging in are cleared, so AppTestSupport.next below returns the
        // one started from the list.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RegularAddressActivity list = AppTestSupport.open(RegularAddressActivity.class, new Intent());
        HirerSteps.rows(list.pullToRefreshListView, 2);

        // Row 0 is opened for editing and renamed 丙公司, and it is awaited at row 0 again after
        // saving.
        HirerSteps.tap(list.pullToRefreshListView, 0);
        EditAddressActivity edit = (EditAddressActivity) AppTestSupport.next();
        edit.edt_company.setText("丙公司");
        edit.findViewById(R.id.rll_title_right).performClick();
        AppTestSupport.waitFor(edit::isFinishing);
        AppTestSupport.returnTo(list, edit);
        ListAdapter rows = HirerSteps.rows(list.pullToRefreshListView, 2);
        AppTestSupport.waitFor(() -> "丙公司".equals(((AddressInResponse) rows.getItem(0)).getCoadCompanyname()));

        // Row 1's radio button makes that address the default after confirmation; the default row
        // then comes first, so row 0 becomes 乙公司.
        rows.getView(1, null, list.pullToRefreshListView).findViewById(R.id.rdb).performClick();
        confirm();
        AppTestSupport.waitFor(() -> rows.getCount() == 2 && ((AddressInResponse) rows.getItem(0)).isCoadIsdefault());
        assertEquals("乙公司", ((AddressInResponse) rows.getItem(0)).getCoadCompanyname());

        // Deleting row 0 removes 乙公司, the default, which leaves only 丙公司.
        rows.getView(0, null, list.pullToRefreshListView).findViewById(R.id.img_delete).performClick();
        confirm();
        AppTestSupport.waitFor(() -> "删除成功".equals(AppTestSupport.toast()));
        // The same adapter, rows, is read again once the list has refreshed to one row.
        HirerSteps.rows(list.pullToRefreshListView, 1);
        assertEquals("丙公司", ((AddressInResponse) rows.getItem(0)).getCoadCompanyname());
    }

    @Test
    public void emptyCompanyOrBadPhoneIsRefused() throws Exception {
        HirerSteps.login("13400000032");
        AddAddressActivity form = AppTestSupport.open(AddAddressActivity.class, new Intent());
        View save = form.findViewById(R.id.rll_title_right);
        save.performClick();
        assertEquals("请输入公司名称", AppTestSupport.toast());
        form.edt_company.setText("甲公司");
        form.edt_receiver.setText("张三");
        // The seven digits "1391234" fail the phone check, even though company and receiver are
        // filled.
        form.edt_phone_number.setText("1391234");
        save.performClick();
        assertEquals("请输入正确手机号", AppTestSupport.toast());
        // A refused save leaves the form open.
        assertTrue(!form.isFinishing());
    }

    /** Presses the confirming button ("是" or "确定", the negative one) of the dialog shown. */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    }
}
