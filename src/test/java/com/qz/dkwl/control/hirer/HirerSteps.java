package com.qz.dkwl.control.hirer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.find_trans.AdvanceChargeActivity;
import com.qz.dkwl.control.hirer.find_trans.HireMainActivity;
import com.qz.dkwl.control.hirer.person_center.AddAddressActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import dkwl.server.Freight;
import dkwl.server.HirerPaths;
import dkwl.server.StandInServer;
import dkwl.server.Store;

import static org.robolectric.Shadows.shadowOf;

/** Steps the hirer tests share: a located, logged-in hirer, his saved addresses and his lists; paying drivers. */
public class HirerSteps {
    /** Where the location stand-in puts the hirer. */
    public static final String LOCATION = "34.2612,108.9427,陕西省,西安市,雁塔区,长安路";
    /** The hirer who pays the drivers' freight in the driver tests. */
    public static final String PAYER = "13600000000";

    /** Orders of the request that the driver took and delivered (state 3, to pay), one per freight. */
    public static void delivered(Freight.Request r, Store.User driver, double... freights) {
        Freight freight = StandInServer.store().area(Freight.class);
        synchronized (freight) {
            for (double pay : freights) {
                Freight.Order o = freight.addOrder(StandInServer.store(), r, driver.id);
                o.info.put("trorOrderstatus", "3");
                o.info.put("trorTranspay", pay);
                o.info.put("trorNumber", r.info.get("trinNumber") + "-" + r.orders.size());
            }
        }
    }

    /**
     * PAYER's request of the freights, each delivered by the driver, whose final amount PAYER (logged in here) pays
     * with Alipay set to paid: the driver's wallet gets them. The screens the payment starts are dropped.
     */
    public static Freight.Request paidOrders(Store.User driver, double... freights) throws Exception {
        double money = 0;
        for (double pay : freights) {
            money += pay;
        }
        Freight.Request r = HirerOrderTests.request(AppTestSupport.user(3, PAYER), "钢材", freights.length, money);
        delivered(r, driver, freights);
        AppTestSupport.loginAs(3, PAYER);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AdvanceChargeActivity pay = AppTestSupport.open(AdvanceChargeActivity.class,
                new Intent().putExtra("trinnumber", "TN" + r.id).putExtra("billType", "wk"));
        AppTestSupport.waitFor(() -> text(pay, R.id.advance_charge_txt_money).endsWith("元"));
        PayTask.resultStatus = "9000";
        try {
            pay.findViewById(R.id.btn_advance_chargeLinearLayout).performClick();
            AppTestSupport.waitFor(pay::isFinishing);
        } finally {
            PayTask.resultStatus = "6001";
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return r;
    }

    /** Logs a hirer in at LOCATION (info as for loginAs); his main screen is left for next(). */
    public static Store.User login(String phone, Object... info) throws Exception {
        AppTestSupport.useStandInServer();
        System.setProperty("dkwl.location", LOCATION);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return AppTestSupport.loginAs(3, phone, info);
    }

    public static HireMainActivity main(String phone, Object... info) throws Exception {
        login(phone, info);
        return (HireMainActivity) AppTestSupport.next();
    }

    /**
     * A new identified hirer publishes tons of goods through the form, picked up tomorrow at lat,lng (his first saved
     * address) for a place half a degree north; the advance charge it opens is dropped.
     */
    public static void publish(String phone, double lat, double lng, String goods, String tons) throws Exception {
        Store.User user = login(phone, "userAuthentication", 5);
        address(user, "甲公司", lat, lng);
        address(user, "乙公司", lat + 0.5, lng);
        AppTestSupport.next().findViewById(R.id.btn).performClick();
        Activity form = AppTestSupport.next();
        pickAddress(form, R.id.lnl_start, 0);
        pickAddress(form, R.id.lnl_destination, 1);
        ((TextView) form.findViewById(R.id.edt_commodity_name)).setText(goods);
        ((TextView) form.findViewById(R.id.edt_heavy)).setText(tons);
        ((TextView) form.findViewById(R.id.edt_volume)).setText("40");
        ((TextView) form.findViewById(R.id.edt_trans_pay)).setText("3000");
        form.findViewById(R.id.lnl_plan_pick_time).performClick();
        pickTomorrow();
        form.findViewById(R.id.btn).performClick();
        AppTestSupport.nextIntent();
    }

    /** From the main screen: side menu, then 常用地址. */
    public static Activity addressList(String phone) throws Exception {
        HireMainActivity main = main(phone);
        main.findViewById(R.id.circleImageView).performClick();
        ((ListView) main.findViewById(R.id.lsv)).performItemClick(null, 2, 0);
        return AppTestSupport.next();
    }

    /** The address list's "+": the new-address form. */
    public static AddAddressActivity addressForm(String phone) throws Exception {
        addressList(phone).findViewById(R.id.rll_title_right).performClick();
        return (AddAddressActivity) AppTestSupport.next();
    }

    /** Taps the form's address row (lnl_start or lnl_destination) and picks saved address row of two. */
    public static void pickAddress(Activity form, int addressRow, int row) throws Exception {
        form.findViewById(addressRow).performClick();
        Activity list = AppTestSupport.next();
        PullToRefreshListView rows = (PullToRefreshListView) list.findViewById(R.id.pullToRefreshListView);
        rows(rows, 2);
        tap(rows, row);
        AppTestSupport.returnTo(form, list);
    }

    /** Sets the open date picker dialog to tomorrow. */
    public static void pickTomorrow() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.datePicker)).updateDate(
                tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
    }

    /** Saves an address of company (detail address company + "仓库") in the user's list on the server. */
    public static void address(Store.User user, String company, double lat, double lng) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("coadId", StandInServer.store().nextId());
        a.put("userId", user.id);
        a.put("coadCompanyname", company);
        a.put("coadDetailaddr", company + "仓库");
        a.put("ocadReceiverorsender", "王经理");
        a.put("coadReceiverorsenderphone", "13800000000");
        a.put("coadLat", lat);
        a.put("coadLng", lng);
        HirerPaths.State state = StandInServer.store().area(HirerPaths.State.class);
        synchronized (state) {
            state.addresses.add(a);
        }
    }

    /** The list's rows (without its pull-to-refresh header) once there are count of them. */
    public static ListAdapter rows(PullToRefreshListView list, final int count) throws Exception {
        final ListAdapter rows = ((HeaderViewListAdapter) list.getRefreshableView().getAdapter()).getWrappedAdapter();
        AppTestSupport.waitFor(() -> rows.getCount() == count);
        return rows;
    }

    public static void tap(PullToRefreshListView list, int row) {
        ListView listView = list.getRefreshableView();
        listView.performItemClick(null, row + listView.getHeaderViewsCount(), 0);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
