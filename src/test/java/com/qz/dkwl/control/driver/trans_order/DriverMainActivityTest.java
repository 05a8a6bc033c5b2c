/*
 * Robolectric tests of the driver's main map screen. The driver's location is set through the
 * dkwl.location system property before login. request() writes published freight requests straight
 * into the server store, and main() logs in and waits until the map holds the expected number of
 * order markers. tasks() separates order markers from the driver's own marker and label() reads a
 * marker's text, so assertions can cover which requests appear nearby, how those at one point are
 * grouped and what a tap shows. Further tests cover address search, city picking, the unread
 * badge, the case with no location fix and the avatar's menu.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.StandIn;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.LBSTraceClient;
import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.SelectCityActivity;
import com.qz.dkwl.control.driver.person_center.DriverCreditsActivity;
import com.qz.dkwl.control.driver.person_center.DriverTransOrderListActivity;
import com.qz.dkwl.control.driver.person_center.MyWalletActivity;
import com.qz.dkwl.control.driver.person_center.SettingActivity;
import com.qz.dkwl.http.HttpUrls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import dkwl.server.DriverCenterPaths;
import dkwl.server.Freight;
import dkwl.server.StandInServer;
import dkwl.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DriverMainActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useStandInServer();
        // Both location permissions are granted so the screen's location requests are not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** A hirer's published request as HirerPaths keeps it, picked up at lat,lng. */
    static Freight.Request request(double lat, double lng, String goods, String heavy) {
        Freight freight = StandInServer.store().area(Freight.class);
        // The request is added and filled while holding the Freight area's lock, so the whole
        // record is written under one lock.
        synchronized (freight) {
            Freight.Request r = freight.addRequest(StandInServer.store(), 0);
            Map<String, Object> i = r.info;
            i.put("trinId", r.id);
            // The new request's id keeps numbers and addresses distinct; for example, id 7 gives
            // "T7" and "发货地7".
            i.put("trinNumber", "T" + r.id);
            i.put("createTime", System.currentTimeMillis());
            i.put("trorSenddetail", "发货地" + r.id);
            i.put("trorSendlat", String.valueOf(lat));
            i.put("trorSendlng", String.valueOf(lng));
            i.put("trorReceivedetail", "收货地" + r.id);
            // The receiving point lies one degree of latitude north of the pickup.
            i.put("trorReceivelat", String.valueOf(lat + 1));
            i.put("trorReceivelng", String.valueOf(lng));
            i.put("trorCommodityname", goods);
            i.put("trorHeavy", heavy);
            i.put("trorVolume", "10");
            i.put("trorMoney", "1000");
            // The planned pickup is one day, 86 400 000 ms, after now.
            i.put("trinPlanpickuptime", String.valueOf(System.currentTimeMillis() + 86400000L));
            i.put("trinSendcompany", "发货公司");
            i.put("trinSendcontacts", "张三");
            i.put("trinSendphone", "13900000000");
            i.put("trinReceivecompany", "收货公司");
            return r;
        }
    }

    /** Logs in as a driver at lat,lng and opens the main screen once the nearby orders are on the map. */
    static DriverMainActivity main(String phone, double lat, double lng, final int markers) throws Exception {
        // The format is lat,lng,province,city,district,street, and the city part is expected as
        // the screen's current city.
        System.setProperty("dkwl.location", lat + "," + lng + ",浙江省,杭州市,西湖区,文三路");
        AppTestSupport.loginAs(2, phone);
        final DriverMainActivity main = (DriverMainActivity) AppTestSupport.next();
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Markers arrive only after the location fix and the nearby query, so the count is
                // polled.
                return tasks(main).size() == markers;
            }
        });
        return main;
    }

    static List<Marker> tasks(DriverMainActivity main) {
        List<Marker> tasks = new ArrayList<>();
        for (Overlay overlay : main.baiduMap.getOverlays()) {
            // Every overlay except the user's own marker is treated as an order marker and cast to
            // Marker.
            if (overlay != main.userMarker) {
                tasks.add((Marker) overlay);
            }
        }
        return tasks;
    }

    static String label(Marker marker) {
        // The icon's text is the marker's label: a count for a group, or the weight for a single
        // order.
        return marker.getIcon().text;
    }

    @Test
    public void firstFixSetsCityAndShowsNearbyOrdersGrouped() throws Exception {
        // Two requests share a point, one lies 0.1° away and one about 4° away.
        request(21.0, 100.0, "钢材", "12");
        request(21.0, 100.0, "水泥", "8");
        request(21.1, 100.0, "煤", "30");
        request(25.0, 100.0, "远处", "5");
        // The driver at 21.01 expects 2 markers, so the far request must be left out.
        DriverMainActivity main = main("13700000001", 21.01, 100.0, 2);
        assertEquals("杭州市", main.txt_select_city.getText().toString());
        List<String> labels = new ArrayList<>();
        for (Marker m : tasks(main)) {
            labels.add(label(m));
        }
        // The two orders at one point share a marker labelled "2", and the single order of weight
        // 30 shows as "30.0t".
        assertEquals("[2, 30.0t]", labels.toString());
        int userId = AppTestSupport.user(2, "13700000001").id;
        // The push tags combine role 2 with the user id and add the driver tag; the alias is the
        // registration id joined with the phone.
        assertTrue(JPushInterface.tags.containsAll(Arrays.asList("2_" + userId, "driver_tag")));
        assertEquals(JPushInterface.getRegistrationID(main) + "_13700000001", JPushInterface.alias);
        // The trace client runs with the trace service name joined with the user id.
        assertEquals(HttpUrls.TraceServiceName + "_" + userId, LBSTraceClient.running.entityName);
    }

    @Test
    public void tappingAMarkerShowsThePaneOrTheGroupList() throws Exception {
        request(22.0, 100.0, "钢材", "12");
        request(22.0, 100.0, "水泥", "8");
        request(22.1, 100.0, "煤", "30");
        DriverMainActivity main = main("13700000002", 22.01, 100.0, 2);
        // Marker 1 is the single coal order, so tapping it opens the detail pane frl.
        main.baiduMap.performMarkerClick(tasks(main).get(1));
        assertEquals(View.VISIBLE, main.frl.getVisibility());
        assertTrue(AppTestSupport.texts(main.frl).contains("煤"));

        // Marker 0 groups two orders, so tapping it opens a popup list headed with the count
        // instead.
        main.baiduMap.performMarkerClick(tasks(main).get(0));
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppTestSupport.texts(list).contains("共2个"));
        // Row 1 of that list is the second request at that point, and its detail replaces the
        // pane's content.
        shadowOf((ListView) list.findViewById(R.id.listview)).performItemClick(1);
        assertTrue(AppTestSupport.texts(main.frl).contains("水泥"));
    }

    @Test
    public void searchedAddressMovesTheMapAndReloads() throws Exception {
        // No requests exist at login, so zero markers are expected.
        final DriverMainActivity main = main("13700000003", 23.0, 100.0, 0);
        // Added after the first load, so only a reload can bring its marker onto the map.
        request(23.02, 100.0, "钢材", "12");
        main.findViewById(R.id.lnl_hide_show_alert).performClick();
        main.edt_select_address.getEdt().setText("西湖");
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Search results arrive asynchronously; a single match is expected for the typed
                // text.
                return main.lsv_search_result.getAdapter().getCount() == 1;
            }
        });
        shadowOf(main.lsv_search_result).performItemClick(0);
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tasks(main).size() == 1;
            }
        });
        // StandIn.near gives the point the search resolves to, and both the map centre and the
        // user marker must move there.
        LatLng searched = StandIn.near("西湖");
        assertEquals(searched.latitude, main.baiduMap.getMapStatus().target.latitude, 1e-9);
        assertEquals(searched.latitude, main.userMarker.getPosition().latitude, 1e-9);
    }

    @Test
    public void pickedCitySetsTheLabel() throws Exception {
        DriverMainActivity main = main("13700000004", 24.0, 100.0, 0);
        main.findViewById(R.id.lnl_hide_show_alert).performClick();
        main.findViewById(R.id.lnl_select_city).performClick();
        // The city picker is started for a result and carries the current city as an extra.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectCityActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("杭州市", pick.intent.getStringExtra("current_city"));
        // The picked city is delivered by hand, and the label takes it directly.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("selected_city", "宁波市"));
        assertEquals("宁波市", main.txt_select_city.getText().toString());
    }

    @Test
    public void unreadMessagesShowTheBadge() throws Exception {
        // The message is added before login, so the first unread check finds it.
        DriverCenterPaths.addMessage(StandInServer.store(), AppTestSupport.user(2, "13700000005").id,
                DriverCenterPaths.SYSTEM, "认证资料已提交", "请等待审核", null);
        final DriverMainActivity main = main("13700000005", 25.5, 100.0, 0);
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.img_driver_message_point.getVisibility() == View.VISIBLE;
            }
        });
    }

    @Test
    public void moreOrdersBeforeAnyFixDoesNothing() throws Exception {
        // Clearing the property leaves no location fix; the old value is kept so it can be
        // restored.
        String location = System.clearProperty("dkwl.location");
        try {
            AppTestSupport.loginAs(2, "13700000007", "userAuthentication", 5);
            DriverMainActivity main = (DriverMainActivity) AppTestSupport.next();
            shadowOf(Looper.getMainLooper()).idle(); // the location stand-in answers with no fix
            main.findViewById(R.id.txt_more_order).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            // Restored so later tests in the same JVM see the property as it was.
            if (location != null) System.setProperty("dkwl.location", location);
        }
    }

    @Test
    public void avatarOpensTheMenuWithTheDriverDetail() throws Exception {
        Store.User driver = AppTestSupport.user(2, "13700000006");
        // Set on the server record before login, so the menu loads these details.
        driver.info.put("userAuthentication", 5);
        driver.info.put("drivName", "李四");
        driver.info.put("drivSalt", "杭州运输公司");
        final DriverMainActivity main = main("13700000006", 26.0, 100.0, 0);
        main.circleImageView.performClick();
        assertTrue(main.findViewById(R.id.lnl_driver_info).isShown());
        AppTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppTestSupport.texts(main.findViewById(R.id.lnl_driver_info)).equals("李四\n杭州运输公司\n");
            }
        });
        // the menu leads to the person center's screens: my orders, credits, wallet, settings
        ListView lsv = (ListView) main.findViewById(R.id.lsv);
        // Index 3 has no expected screen and is not clicked.
        Class<?>[] screens = {DriverTransOrderListActivity.class, DriverCreditsActivity.class, MyWalletActivity.class,
                null, SettingActivity.class};
        for (int position = 0; position < screens.length; position++) {
            if (screens[position] != null) {
                // Each click passes the row's own view, with the position as the id.
                lsv.performItemClick(lsv.getAdapter().getView(position, null, lsv), position, position);
                assertEquals(screens[position].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
