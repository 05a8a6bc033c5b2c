/*
 * Opens one request's driver orders from the hirer's order list, filters them by state and follows
 * a driver through to the route map. Three drivers take 10 tons each, at order statuses 1, 2 and
 * 4. The sub-list shows all three, and segment child 6 keeps only the status 2 driver, whose state
 * screen shows the transporting fragment. The status 4 driver opens the finished fragment instead.
 */
package com.qz.dkwl.control.hirer;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.ShowRouteActivity;
import com.qz.dkwl.control.hirer.find_trans.FinishedFragment;
import com.qz.dkwl.control.hirer.person_center.HireOrderActivity;
import com.qz.dkwl.control.hirer.person_center.HireOrderSubListActivity;
import com.qz.dkwl.control.hirer.person_center.HirerTransportingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dkwl.server.Freight;
import dkwl.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HirerOrderSubListTest {

    @Test
    public void anOrdersDriversShowTheirStateAndRoute() throws Exception {
        Store.User hirer = HirerOrderTests.hirer("13500000021");
        Freight.Request r = HirerOrderTests.request(hirer, "钢材", 30, 3000);
        HirerOrderTests.order(r, "13500000121", "孙师傅", 1, 10);
        HirerOrderTests.order(r, "13500000122", "周师傅", 2, 10);
        HirerOrderTests.order(r, "13500000123", "吴师傅", 4, 10);

        HireOrderActivity orders = AppTestSupport.open(HireOrderActivity.class, new Intent());
        PullToRefreshListView list = (PullToRefreshListView) orders.findViewById(R.id.pullToRefreshListView);
        // The three orders belong to one request, so the main list has one row.
        HirerOrderTests.waitRows(list, 1);
        HirerOrderTests.tap(list, 0);
        Activity subList = AppTestSupport.next();
        assertEquals(HireOrderSubListActivity.class, subList.getClass());
        PullToRefreshListView drivers = (PullToRefreshListView) subList.findViewById(R.id.pullToRefreshListView_suborder);
        HirerOrderTests.waitRows(drivers, 3);
        ViewGroup segments = (ViewGroup) subList.findViewById(R.id.segmentView_suborder);
        segments.getChildAt(6).performClick();
        HirerOrderTests.waitRows(drivers, 1);
        assertTrue(AppTestSupport.texts(HirerOrderTests.row(drivers, 0)).contains("周师傅"));

        // Tapping a driver opens a state screen whose fragment depends on that order's status.
        HirerOrderTests.tap(drivers, 0);
        FragmentActivity state = (FragmentActivity) AppTestSupport.next();
        assertTrue(state.getSupportFragmentManager().findFragmentById(R.id.frl) instanceof HirerTransportingFragment);
        String text = AppTestSupport.texts(state.getWindow().getDecorView());
        assertTrue(text, text.contains("周师傅") && text.contains("运输中") && text.contains("李收"));

        state.findViewById(R.id.rll_title_right).performClick();
        Activity route = AppTestSupport.next();
        assertEquals(ShowRouteActivity.class, route.getClass());
        // The map holds three overlays once the route loads. Overlay 0 is the start marker,
        // checked by its latitude, and clicking it shows its address in the map view.
        AppTestSupport.waitFor(() -> ((MapView) route.findViewById(R.id.mapView)).getMap().getOverlays().size() == 3);
        Marker start = (Marker) ((MapView) route.findViewById(R.id.mapView)).getMap().getOverlays().get(0);
        assertEquals(39.9, start.getPosition().latitude, 1e-9);
        ((MapView) route.findViewById(R.id.mapView)).getMap().performMarkerClick(start);
        assertTrue(AppTestSupport.texts(route.findViewById(R.id.mapView)).contains("北京市朝阳区建国路1号"));

        // The sub-list screen is still alive under the screens opened from it, so its segment view
        // can be used again. Row 2 is the status 4 driver.
        segments.getChildAt(0).performClick();
        HirerOrderTests.waitRows(drivers, 3);
        HirerOrderTests.tap(drivers, 2);
        state = (FragmentActivity) AppTestSupport.next();
        assertTrue(state.getSupportFragmentManager().findFragmentById(R.id.frl) instanceof FinishedFragment);
    }
}
