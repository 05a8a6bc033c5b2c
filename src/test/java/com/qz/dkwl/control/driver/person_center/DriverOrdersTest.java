package com.qz.dkwl.control.driver.person_center;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.qz.dkwl.R;
import com.qz.dkwl.control.ShowRouteActivity;
import com.qz.dkwl.control.driver.trans_order.DriverTakeGoodsFragment;
import com.qz.dkwl.control.driver.trans_order.DriverTransportingFragment;
import com.qz.dkwl.control.driver.trans_order.DriverUploadSendNoteActivity;
import com.qz.dkwl.control.driver.trans_order.SubmitCancelReasonActivity;
import com.qz.dkwl.control.public_activity.UploadWaybillActivity;
import com.qz.dkwl.model.gsonbean.GetDetailTransOrderResponse;
import com.qz.dkwl.view.UploadView;
import com.qz.dkwl.view.dialog.CustomAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import dkwl.server.Freight;
import dkwl.server.StandInServer;
import dkwl.server.Store;

import static com.qz.dkwl.AppTestSupport.loginAs;
import static com.qz.dkwl.AppTestSupport.next;
import static com.qz.dkwl.AppTestSupport.open;
import static com.qz.dkwl.AppTestSupport.pullUp;
import static com.qz.dkwl.AppTestSupport.texts;
import static com.qz.dkwl.AppTestSupport.toast;
import static com.qz.dkwl.AppTestSupport.useStandInServer;
import static com.qz.dkwl.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver's orders: list by state, one order by state, take goods, complete and share, send note, cancel. */
@RunWith(RobolectricTestRunner.class)
public class DriverOrdersTest {

    /**
     * Counter shared by every test in the class. Drivers and hirers both take numbers from it, so
     * each phone formatted from it is new within a run.
     */
    private static int phones;
    /**
     * The driver logged in by setUp; taken gives it its orders, and one test reads its info
     * afterwards.
     */
    private Store.User driver;

    /** A driver logged in through the real login screen; the main screen it starts is dropped. */
    @Before
    public void setUp() throws Exception {
        useStandInServer();
        // For example the first call formats 1 into 13800000001, eleven digits.
        String phone = String.format("1380000%04d", ++phones);
        loginAs(2, phone);
        // Drops the main screen that login starts, so next() later returns the screens these tests
        // open.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        driver = StandInServer.store().userByPhone(phone);
    }

    /** An order this driver took of a hirer's 30 t, 3000 yuan request, as the rush would leave it. */
    private Freight.Order taken(String status) {
        Store store = StandInServer.store();
        Freight freight = store.area(Freight.class);
        synchronized (freight) {
            // Creates a new hirer of type 3 with its own phone, then a request from that hirer,
            // all under the freight area's lock.
            Freight.Request r = freight.addRequest(store, store.addUser(String.format("1380000%04d", ++phones), "x", 3).id);
            // Request fields the order screens read: goods, 30 t, 3000, send and receive addresses
            // with coordinates, companies and contacts. The text assertions and the route
            // coordinates in the tests match these values.
            String[][] fields = {{"trinId", "" + r.id}, {"trinNumber", "T" + r.id}, {"createTime", "1500000000000"},
                    {"trorCommodityname", "钢材"}, {"trorHeavy", "30"}, {"trorMoney", "3000"},
                    {"trinPlanpickuptime", "1500003600000"}, {"trorSenddetail", "北京市朝阳区酒仙桥路"},
                    {"trorSendlat", "39.98"}, {"trorSendlng", "116.49"}, {"trorReceivedetail", "天津市滨海新区港口"},
                    {"trorReceivelat", "39.0"}, {"trorReceivelng", "117.7"}, {"trinSendcompany", "甲钢厂"},
                    {"trinSendcontacts", "张三"}, {"trinSendphone", "13100000001"}, {"trinReceivecompany", "乙码头"},
                    {"trinReceivecontacts", "李四"}, {"trinReceivephone", "13100000002"}};
            for (String[] f : fields) {
                r.info.put(f[0], f[1]);
            }
            // The order starts in the given status, not cancelled, with a number made of Y and its
            // id; the list rows show that number.
            Freight.Order o = freight.addOrder(store, r, driver.id);
            o.info.put("trorOrderstatus", status);
            o.info.put("cancelOrder", 0);
            o.info.put("trorNumber", "Y" + o.id);
            return o;
        }
    }

    private static ListView listView(DriverTransOrderListActivity list) {
        return list.pullToRefreshListView.getRefreshableView();
    }

    private static int rows(DriverTransOrderListActivity list) {
        // The list's adapter is wrapped with header views, so the unwrapped adapter's count is the
        // number of orders shown.
        return ((HeaderViewListAdapter) listView(list).getAdapter()).getWrappedAdapter().getCount();
    }

    /** Row i as the list shows it (one header before the rows). */
    private static View row(DriverTransOrderListActivity list, int i) {
        // For example row(list, 0) asks the adapter for position 1.
        return listView(list).getAdapter().getView(i + 1, null, listView(list));
    }

    private static DriverTransOrderListActivity openList(final int expectedRows) throws Exception {
        final DriverTransOrderListActivity list = open(DriverTransOrderListActivity.class, new Intent());
        waitFor(rowsAre(list, expectedRows));
        return list;
    }

    private static Callable<Boolean> rowsAre(final DriverTransOrderListActivity list, final int n) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list) == n;
            }
        };
    }

    private static void tab(DriverTransOrderListActivity list, int i, int expectedRows) throws Exception {
        // Tab i is clicked as child 2 × i of the segment view, e.g. tab 3 is child 6; the wait
        // then expects the filtered row count.
        list.segmentView.getChildAt(2 * i).performClick();
        waitFor(rowsAre(list, expectedRows));
    }

    private static Fragment shown(final DriverTransOrderActivity order, final Class<?> type) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls until the fragment in the frl container has the expected class, since it
                // is not there as soon as the screen opens.
                return type.isInstance(order.getSupportFragmentManager().findFragmentById(R.id.frl));
            }
        });
        return order.getSupportFragmentManager().findFragmentById(R.id.frl);
    }

    /** Picks a picture for the slot from the gallery, as a user would, and waits for its upload. */
    private static void pickPicture(Activity activity, final UploadView slot) throws Exception {
        choosePicture(activity, slot);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return slot.getSeverUrl() != null;
            }
        });
    }

    /** Picks a picture for the slot from the gallery; its upload starts. */
    private static void choosePicture(Activity activity, final UploadView slot) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        slot.getImg().performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.picture_selector_pick_picture_btn).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The picture row must start a gallery pick. It is answered with a 4×4 PNG in a temporary
        // file, as if the user had picked it.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File file = File.createTempFile("pound", ".png");
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Picks the three pictures one after another, each before the last one's upload is answered. */
    private static void fillWaybill(UploadWaybillActivity upload, String top, String bottom) throws Exception {
        ((EditText) upload.findViewById(R.id.edt_full_heavy)).setText(top);
        ((EditText) upload.findViewById(R.id.edt_real_heavy)).setText(bottom);
        // All three picks are made before any waiting, so their uploads overlap. Each slot must
        // then be FINISHED and hold a server URL before submit is tapped.
        final List<UploadView> slots = new ArrayList<>();
        for (int id : new int[]{R.id.uploadView, R.id.uploadView_more, R.id.uploadView_more_more}) {
            slots.add((UploadView) upload.findViewById(id));
            choosePicture(upload, slots.get(slots.size() - 1));
        }
        for (final UploadView slot : slots) {
            waitFor(() -> slot.getState() == UploadView.State.FINISHED && slot.getSeverUrl() != null);
        }
        upload.findViewById(R.id.submit_upload_send_pic).performClick();
    }

    @Test
    public void myOrdersArePagedAndFilteredByTab() throws Exception {
        // Twelve orders: ten taken, then one transporting, then one cancelled. The first page
        // shows ten rows, row 0 is the cancelled one created last, and pulling up loads the other
        // two.
        for (int i = 0; i < 10; i++) {
            taken("1");
        }
        Freight.Order transporting = taken("2");
        taken("1").info.put("cancelOrder", 1);
        DriverTransOrderListActivity list = openList(10);
        assertTrue(texts(row(list, 0)).contains("已取消"));
        pullUp(list.pullToRefreshListView);
        waitFor(rowsAre(list, 12));

        // Tab 1 holds a single row whose one-type button is hidden; tab 3 holds only the
        // transporting order.
        tab(list, 1, 1);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.transorder_btn_onetype).getVisibility());
        tab(list, 3, 1);
        View row = row(list, 0);
        assertTrue(texts(row).contains("Y" + transporting.id + "\n运输中\n钢材\n30"));
        // Opening the transporting order passes trans_task_state 7 and the order's id to the order
        // screen.
        listView(list).performItemClick(row, 1, 1);
        Activity order = next();
        assertEquals(7, order.getIntent().getIntExtra("trans_task_state", 0));
        assertEquals(transporting.id, order.getIntent().getIntExtra("tror_id", 0));
    }

    @Test
    public void eachOrderStateHasItsScreenAndTheMapShowsTheRoute() throws Exception {
        String[] states = {"1", "2", "3", "4"};
        Class<?>[] screens = {DriverTakeGoodsFragment.class, DriverTransportingFragment.class,
                DriverWaitPayFragment.class, DriverFinishedFragment.class};
        for (String s : states) {
            taken(s);
        }
        DriverTransOrderListActivity list = openList(4);
        Fragment f = null;
        for (int i = 0; i < 4; i++) {
            // Rows show the newest order first, so row 3 − i is the order created with states[i],
            // and its adapter position is 4 − i because of the header. Each state opens its own
            // fragment, e.g. "1" opens DriverTakeGoodsFragment, and every fragment shows the
            // seeded goods and sender.
            listView(list).performItemClick(row(list, 3 - i), 4 - i, 4 - i);
            f = shown((DriverTransOrderActivity) next(), screens[i]);
            String shown = texts(f.getView());
            assertTrue(shown, shown.contains("钢材\n30\n吨\n3000\n元\n") && shown.contains("甲钢厂\n张三\n13100000001"));
        }
        // The route button of the last fragment opens ShowRouteActivity with the seeded
        // coordinates; the wait ends once the map has drawn at least one overlay.
        f.getView().findViewById(R.id.rll_title_right).performClick();
        ShowRouteActivity route = (ShowRouteActivity) next();
        ShowRouteActivity.ShowRouteData data = (ShowRouteActivity.ShowRouteData) route.getIntent().getSerializableExtra("show_route_data");
        assertEquals(39.98, data.getSendLat(), 0);
        assertEquals(117.7, data.getReceiveLng(), 0);
        final BaiduMap map = ((MapView) route.findViewById(R.id.mapView)).getMap();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !map.getOverlays().isEmpty();
            }
        });
    }

    @Test
    public void takeGoodsUploadsThreePicturesAndTheOrderIsTransporting() throws Exception {
        Freight.Order o = taken("1");
        DriverTransOrderListActivity list = openList(1);
        // The row's pick-up button opens the upload screen. The weights 15 and 45 pass its checks,
        // and after the upload the order is in status 2 with three pictures and the list row reads
        // 运输中.
        row(list, 0).findViewById(R.id.transorder_btn_pickup).performClick();
        final UploadWaybillActivity upload = (UploadWaybillActivity) next();
        assertTrue(texts(upload.getWindow().getDecorView()).contains("上传提货单\n空车重量"));
        fillWaybill(upload, "15", "45");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return upload.isFinishing();
            }
        });
        assertEquals("上传成功！", toast());
        assertEquals("2", o.info.get("trorOrderstatus"));
        assertEquals(3, ((List<?>) o.info.get("pics")).size());
        waitFor(rowsAre(list, 1));
        assertTrue(texts(row(list, 0)).contains("运输中"));
    }

    @Test
    public void orderScreenUploadsTheTakeGoodsNoteAndClosesWithIt() throws Exception {
        Freight.Order o = taken("1");
        DriverTransOrderListActivity list = openList(1);
        listView(list).performItemClick(row(list, 0), 1, 1);
        final DriverTransOrderActivity order = (DriverTransOrderActivity) next();
        // The take-goods button on the order screen opens the same upload; on success both the
        // upload and the order screen finish.
        shown(order, DriverTakeGoodsFragment.class).getView().findViewById(R.id.btn_take_order).performClick();
        final UploadWaybillActivity upload = (UploadWaybillActivity) next();
        assertTrue(texts(upload.getWindow().getDecorView()).contains("上传提货单\n空车重量"));
        fillWaybill(upload, "15", "45");
        waitFor(() -> upload.isFinishing() && order.isFinishing());
        assertEquals("2", o.info.get("trorOrderstatus"));
    }

    @Test
    public void weightsAreCheckedBeforeSending() throws Exception {
        Freight.Order o = taken("1");
        UploadWaybillActivity upload = open(UploadWaybillActivity.class, new Intent().putExtra("upload_type", 26)
                .putExtra("tror_id", o.id).putExtra("trin_id", "" + o.request.id));
        EditText top = (EditText) upload.findViewById(R.id.edt_full_heavy);
        EditText bottom = (EditText) upload.findViewById(R.id.edt_real_heavy);
        View submit = upload.findViewById(R.id.submit_upload_send_pic);
        // The first field must be a whole number above 0, so 1.5 fails. Then 50 against 45 fails
        // because the second value must be greater than the first. 15 and 45 pass, and only the
        // picture count is left to refuse.
        top.setText("1.5");
        bottom.setText("45");
        submit.performClick();
        assertEquals("空载重量必须为大于0的整数！", toast());
        top.setText("50");
        submit.performClick();
        assertEquals("满车必须大于空车的磅重！", toast());
        top.setText("15");
        submit.performClick();
        assertEquals("请上传至少三张图片", toast());
    }

    @Test
    public void completeTheDeliveryThenShare() throws Exception {
        Freight.Order o = taken("2");
        DriverTransOrderListActivity list = openList(1);
        listView(list).performItemClick(row(list, 0), 1, 1);
        DriverTransOrderActivity order = (DriverTransOrderActivity) next();
        shown(order, DriverTransportingFragment.class).getView().findViewById(R.id.btn_confirm_arrive).performClick();
        UploadWaybillActivity upload = (UploadWaybillActivity) next();
        // After arrival is confirmed and the waybill uploaded, ShareActivity opens. The order is
        // in status 3, walletCash stays null and the share screen shows 300 credits.
        fillWaybill(upload, "45", "15");
        ShareActivity share = (ShareActivity) next();
        assertEquals("3", o.info.get("trorOrderstatus"));
        assertNull(driver.info.get("walletCash"));
        assertEquals("driver_complete_first_order", share.getIntent().getStringExtra("to_share"));
        assertTrue(texts(share.getWindow().getDecorView()).contains("订单完成\n300\n积分"));

        // The upload's result code is handed to the order screen explicitly. The screen then shows
        // the waiting-for-payment fragment, and the list row reads 待付款.
        shadowOf(order).receiveResult(upload.getIntent(), shadowOf(upload).getResultCode(), null);
        shown(order, DriverWaitPayFragment.class);
        waitFor(rowsAre(list, 1));
        assertTrue(texts(row(list, 0)).contains("待付款"));

        // The share button's success toast comes asynchronously, so the test polls for it.
        share.findViewById(R.id.tv_wechat_share).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "分享成功".equals(toast());
            }
        });
    }

    @Test
    public void sendNoteMovesTheOrderToWaitingForPayment() throws Exception {
        Freight.Order o = taken("2");
        GetDetailTransOrderResponse.Data detail = new GetDetailTransOrderResponse().new Data();
        detail.setTrorId(o.id);
        // The note screen gets a detail object that carries only the order id. Submitting before a
        // picture is uploaded is refused with the note toast.
        DriverUploadSendNoteActivity note = open(DriverUploadSendNoteActivity.class,
                new Intent().putExtra("driver_trans_detail", detail));
        View submit = note.findViewById(R.id.rll_title_right);
        submit.performClick();
        assertEquals("送货单还未上传", toast());
        pickPicture(note, (UploadView) note.findViewById(R.id.uploadView));
        submit.performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        // After the upload, submitting shows a dialog. Its button opens the order screen in the
        // waiting-for-payment state, and the order is in status 3.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        DriverTransOrderActivity order = (DriverTransOrderActivity) next();
        shown(order, DriverWaitPayFragment.class);
        assertEquals("3", o.info.get("trorOrderstatus"));
    }

    @Test
    public void cancelWithAReasonShowsTheOrderAsCancelled() throws Exception {
        Freight.Order o = taken("1");
        final DriverTransOrderListActivity list = openList(1);
        // The row's cancel button asks for confirmation first; the positive button leads to the
        // reason screen.
        row(list, 0).findViewById(R.id.transorder_btn_cancel).performClick();
        CustomAlertDialog dialog = (CustomAlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(CustomAlertDialog.BUTTON_POSITIVE).performClick();
        final SubmitCancelReasonActivity cancel = (SubmitCancelReasonActivity) next();
        final ListView reasons = (ListView) cancel.findViewById(R.id.slv);
        // The four reasons load asynchronously before reason 1 is picked.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reasons.getAdapter().getCount() == 4;
            }
        });
        reasons.performItemClick(null, 1, 1);
        ((EditText) cancel.findViewById(R.id.edt_cancel_reason_detail)).setText(" 发动机坏了 ");
        cancel.findViewById(R.id.btn).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "订单已取消".equals(toast()) && rows(list) == 1;
            }
        });
        // The detail was typed with spaces around it. The stored reason is the picked reason
        // followed by the trimmed detail with no separator.
        assertEquals("车辆故障发动机坏了", o.info.get("trceReason"));
        assertTrue(texts(row(list, 0)).contains("已取消"));
        // Tab 2 then holds no rows, because the only order is cancelled.
        tab(list, 2, 0);
    }

    @Test
    public void cancellingAnOrderAlreadyPickedUpIsRefused() throws Exception {
        Freight.Order o = taken("2");
        SubmitCancelReasonActivity cancel = open(SubmitCancelReasonActivity.class, new Intent()
                .putExtra("tror_id", o.id).putExtra("comeType", 1).putExtra("trinnumber", "Y" + o.id));
        final ListView reasons = (ListView) cancel.findViewById(R.id.slv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reasons.getAdapter().getCount() == 4;
            }
        });
        // Submitting for an order already in status 2 is refused, and cancelOrder keeps its seeded
        // 0.
        cancel.findViewById(R.id.btn).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "该运单已不能取消".equals(toast());
            }
        });
        assertEquals(0, o.info.get("cancelOrder"));
    }

    @Test
    public void walletOpensTheRatingStateAndACancelledOrderShowsCancelled() throws Exception {
        Freight.Order paid = taken("4");
        DriverTransOrderActivity order = open(DriverTransOrderActivity.class, new Intent()
                .putExtra("trans_task_state", 10).putExtra("tror_id", paid.id));
        // trans_task_state 10 with an order in status 4 shows the rating fragment.
        shown(order, DriverWaitRankFragment.class);
        Freight.Order cancelled = taken("1");
        cancelled.info.put("cancelOrder", 1);
        cancelled.info.put("trorFinishTime", 1500007200000L);
        order = open(DriverTransOrderActivity.class, new Intent()
                .putExtra("trans_task_state", 11).putExtra("tror_id", cancelled.id));
        String shown = texts(shown(order, DriverCanceledFragment.class).getView());
        // The cancelled fragment shows the cancel-time label followed by the year of the seeded
        // trorFinishTime.
        assertTrue(shown, shown.contains("取消时间：\n2017"));
    }
}
