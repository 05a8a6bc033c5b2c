package com.qz.dkwl.control.hirer.find_trans;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.HirerSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dkwl.server.StandInServer;
import dkwl.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HireMainActivityTest {

    @Test
    public void nearbyDriversAreMarkedAndShownOnTap() throws Exception {
        AppTestSupport.useStandInServer();
        // 李师傅 and 王师傅 share one position, so tapping the marker at 34.2801 gives the two-driver
        // popup.
        driver("13400000002", "张师傅", 34.2701, 108.9501);
        driver("13400000003", "李师傅", 34.2801, 108.9601);
        driver("13400000004", "王师傅", 34.2801, 108.9601);
        final HireMainActivity main = HirerSteps.main("13400000001");
        final BaiduMap map = main.mapView.getMap();
        // Markers appear asynchronously, so the test waits until both positions are on the map.
        AppTestSupport.waitFor(() -> marker(map, 34.2701) != null && marker(map, 34.2801) != null);

        map.performMarkerClick(marker(map, 34.2701));
        AppTestSupport.waitFor(() -> "张师傅".equals(HirerSteps.text(main, R.id.txt_drive_name)));
        assertEquals(View.VISIBLE, main.frl.getVisibility());

        map.performMarkerClick(marker(map, 34.2801));
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Row 1 of the popup is the second driver at that spot. Choosing it fills the driver card
        // with his name.
        assertEquals("共2辆", ((TextView) popup.getContentView().findViewById(R.id.text)).getText().toString());
        ((ListView) popup.getContentView().findViewById(R.id.listview)).performItemClick(null, 1, 0);
        assertEquals("王师傅", HirerSteps.text(main, R.id.txt_drive_name));
    }

    @Test
    public void avatarOpensSideMenuWithTheHirersHeader() throws Exception {
        final HireMainActivity main = HirerSteps.main("13400000005", "userAuthentication", 5,
                "userLegalpersonname", "赵六", "userCompanyname", "六六物流");
        main.circleImageView.performClick();
        AppTestSupport.waitFor(() -> "赵六".equals(HirerSteps.text(main, R.id.txt_hirer_name)));
        assertEquals("六六物流", HirerSteps.text(main, R.id.txt_hirer_company));
        ViewGroup content = (ViewGroup) main.findViewById(android.R.id.content);
        assertTrue(((SlidingMenu) content.getChildAt(0)).isMenuShowing());
    }

    /**
     * Adds a driver user (role 2) with identification value 5 and a position. A blank password is
     * enough, since he never logs in.
     */
    private static void driver(String phone, String name, double lat, double lng) {
        Store.User driver = StandInServer.store().addUser(phone, "", 2);
        driver.info.put("drivName", name);
        driver.info.put("userAuthentication", 5);
        driver.info.put("drivLat", lat);
        driver.info.put("drivLng", lng);
    }

    /**
     * Finds a marker by exact latitude, which works as long as the marker keeps the latitude
     * driver() gave it. Returns null until that marker exists.
     */
    private static Marker marker(BaiduMap map, double lat) {
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker && ((Marker) overlay).getPosition().latitude == lat) {
                return (Marker) overlay;
            }
        }
        return null;
    }
}
