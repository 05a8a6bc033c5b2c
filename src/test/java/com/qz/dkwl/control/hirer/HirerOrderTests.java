package com.qz.dkwl.control.hirer;

import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.AppTestSupport;

import org.robolectric.RuntimeEnvironment;

import dkwl.server.Freight;
import dkwl.server.StandInServer;
import dkwl.server.Store;

import static org.robolectric.Shadows.shadowOf;

/** Sets up a logged-in hirer and the requests and drivers' orders his order screens start from. */
class HirerOrderTests {

    /** Logs in a new hirer through the login screen and drops the main screen it starts. */
    static Store.User hirer(String phone) throws Exception {
        AppTestSupport.useStandInServer();
        AppTestSupport.loginAs(3, phone);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return StandInServer.store().userByPhone(phone);
    }

    /** A request the hirer published, as order/insertTransInformation.do keeps it. */
    static Freight.Request request(Store.User hirer, String goods, double tons, double money) {
        Freight freight = StandInServer.store().area(Freight.class);
        synchronized (freight) {
            Freight.Request r = freight.addRequest(StandInServer.store(), hirer.id);
            r.info.put("trinId", r.id);
            r.info.put("trinNumber", "TN" + r.id);
            r.info.put("createTime", System.currentTimeMillis());
            r.info.put("trorCommodityname", goods);
            r.info.put("trorHeavy", String.valueOf(tons));
            r.info.put("trorMoney", String.valueOf(money));
            r.info.put("trorSenddetail", "北京市朝阳区建国路1号");
            r.info.put("trorSendlat", "39.9");
            r.info.put("trorSendlng", "116.4");
            r.info.put("trorReceivedetail", "天津市和平区南京路2号");
            r.info.put("trorReceivelat", "39.1");
            r.info.put("trorReceivelng", "117.2");
            r.info.put("trinPlanpickuptime", String.valueOf(System.currentTimeMillis() + 7200000));
            r.info.put("trinSendcontacts", "张发");
            r.info.put("trinReceivecontacts", "李收");
            return r;
        }
    }

    /** A driver (a new user with a truck) who took tons of the request; the order is in status. */
    static Freight.Order order(Freight.Request r, String driverPhone, String name, int status, double tons) {
        Store.User driver = StandInServer.store().addUser(driverPhone, "x", 2);
        driver.info.put("drivName", name);
        driver.info.put("cahePlate", "京A" + driverPhone.substring(7));
        Freight freight = StandInServer.store().area(Freight.class);
        synchronized (freight) {
            Freight.Order o = freight.addOrder(StandInServer.store(), r, driver.id);
            o.info.put("trorOrderstatus", String.valueOf(status));
            o.info.put("trorHeavy", tons);
            return o;
        }
    }

    /** Waits until the list shows count rows. */
    static void waitRows(final PullToRefreshListView list, final int count) throws Exception {
        AppTestSupport.waitFor(() -> list.getRefreshableView().getAdapter() != null && rows(list) == count);
    }

    static int rows(PullToRefreshListView list) {
        ListView view = list.getRefreshableView();
        return view.getAdapter().getCount() - view.getHeaderViewsCount() - view.getFooterViewsCount();
    }

    /** Row i (from 0) as the list's adapter makes it. */
    static View row(PullToRefreshListView list, int i) {
        ListView view = list.getRefreshableView();
        return view.getAdapter().getView(i + view.getHeaderViewsCount(), null, view);
    }

    /** Taps row i (from 0). */
    static void tap(PullToRefreshListView list, int i) {
        ListView view = list.getRefreshableView();
        int position = i + view.getHeaderViewsCount();
        view.performItemClick(row(list, i), position, view.getAdapter().getItemId(position));
    }
}
