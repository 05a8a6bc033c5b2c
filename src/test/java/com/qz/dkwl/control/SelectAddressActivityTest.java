/*
 * Tests the address picker opened from the hirer's add-address form. A searched place or a tapped
 * map point fills the picker, and a city can be chosen by filtering the city list. Each chosen
 * value is carried back from the child screen with returnTo. Screens have to be opened through
 * picker, which also idles the main looper so the location fix arrives first; both tests expect
 * that fix to name 西安市.
 */
package com.qz.dkwl.control;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.baidu.mapapi.model.LatLng;
import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.HirerSteps;
import com.qz.dkwl.control.hirer.person_center.AddAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectAddressActivityTest {

    @Test
    public void searchedPlaceGoesBackToTheAddressForm() throws Exception {
        AddAddressActivity form = HirerSteps.addressForm("13400000020");
        final SelectAddressActivity pick = picker(form);
        assertEquals("西安市", HirerSteps.text(pick, R.id.txt_select_city));
        pick.edt_select_address.getEdt().setText("钟楼");
        final ListAdapter found = pick.lsv_search_result.getAdapter();
        // The search runs asynchronously; the adapter is captured once and polled until it holds
        // exactly one hit.
        AppTestSupport.waitFor(() -> found.getCount() == 1);
        pick.lsv_search_result.performItemClick(null, 0, 0);
        pick.findViewById(R.id.rll_title_right).performClick();
        // The title's right button confirms the choice. The picker has to be finishing before its
        // result is returned, and the form then shows the city and the place name joined.
        AppTestSupport.waitFor(pick::isFinishing);
        AppTestSupport.returnTo(form, pick);
        assertEquals("西安市钟楼", HirerSteps.text(form, R.id.txt_address));
    }

    @Test
    public void tappedPointIsNamedAndCityIsPickedByLetter() throws Exception {
        final SelectAddressActivity pick = picker(HirerSteps.addressForm("13400000021"));
        pick.mapView.getMap().performMapClick(new LatLng(34.25, 108.95));
        // A tapped point is named by the city followed by latitude and longitude with five
        // decimals each, e.g. 34.25 becomes 34.25000.
        AppTestSupport.waitFor(() -> "西安市34.25000,108.95000".equals(pick.edt_select_address.getEdt().getText().toString()));

        pick.lnl_select_city.performClick();
        SelectCityActivity city = (SelectCityActivity) AppTestSupport.next();
        ListView cities = (ListView) city.findViewById(R.id.pinnedHeaderListView);
        final ListAdapter rows = cities.getAdapter();
        // The city list loads asynchronously. Typing one character narrows it to exactly two rows,
        // and position 1 is the city that ends up on the picker.
        AppTestSupport.waitFor(() -> rows.getCount() > 2);
        ((EditText) city.findViewById(R.id.edt_city_name)).setText("武");
        assertEquals(2, rows.getCount());
        cities.performItemClick(null, 1, 0);
        AppTestSupport.returnTo(pick, city);
        assertEquals("武汉市", HirerSteps.text(pick, R.id.txt_select_city));
    }

    /** Opens the picker from the form and lets the location fix in. */
    private static SelectAddressActivity picker(AddAddressActivity form) throws Exception {
        form.findViewById(R.id.txt_select_position).performClick();
        SelectAddressActivity pick = (SelectAddressActivity) AppTestSupport.next();
        // Idles the main looper for two simulated seconds so the location fix lands before the
        // test reads the city.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return pick;
    }
}
