/*
 * Shows a driver's transport orders in a pull-to-refresh list that a segment control filters. One
 * request map is shared by the segment listener, which edits the filter keys in place, and by
 * requst, which sends that map to getMyOrdersByDriverId and hands the data back through the
 * listener it is given. A PagerLoaderNew receives the map, the order list, the adapter and this
 * activity as container. The loader is refreshed on every resume, on each segment change and on
 * each broadcast with the action "driverorderlistcaster".
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.TransOrderAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.PagerLoaderContainer;
import com.qz.dkwl.control.TransOrder;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.GetMyOrdersByDriverIdResponse;
import com.qz.dkwl.model.gsonbean.TransportOrder;
import com.qz.dkwl.util.PagerLoaderNew;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.SegmentView;
import com.qz.dkwl.view.TopTitleBar;

import java.util.ArrayList;
import java.util.Map;

/**
 * @function：我的运输订单 司机端
 */
public class DriverTransOrderListActivity extends BaseFragmentActivity implements PagerLoaderContainer {


    @InjectView(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;
    @InjectView(R.id.segmentView)
    SegmentView segmentView;

    TopTitleBar topTitleBar;
    /**
     * One list instance is passed to both the adapter and the loader, so it must be mutated rather
     * than replaced.
     */
    private ArrayList<TransportOrder> transportOrders = new ArrayList<>();
    PagerLoaderNew<TransportOrder> pagerLoader;
    private UpdatePageReceiver mUpdatePageReceiver;

    /**
     * The segment listener changes this instance in place and requst reads it on every call, so
     * the active filter lives only here.
     */
    Map<String, String> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_trans_order_list);
        // The map must exist before initView, because the loader captures it at construction.
        initData();
        ButterKnife.inject(this);
        initTitleView();
        initView();
        // The receiver registered here is unregistered in onDestroy; the two calls must stay
        // paired.
        registerbraodcast();
    }

    private void initData() {
        map = new BaseMap(this);
    }

    @Override
    protected void initTitleView() {
        topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setTitleText("我的运输单");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {

        TransOrderAdapter adapter = new TransOrderAdapter(this, transportOrders);
        pullToRefreshListView.setAdapter(adapter);
        ViewUtils.setDefaultListEmpty(this, pullToRefreshListView, ViewUtils.NoDataType.NO_ORDER);

        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // list positions are shifted by one for the pull-to-refresh header
                if (transportOrders.get(position - 1).getCancelOrder() != 1) {
                    Intent intent = new Intent(DriverTransOrderListActivity.this, DriverTransOrderActivity.class);
                    // Status values 1 to 4 become the detail screen's task state; any other number
                    // adds no state extra, and a non-numeric status throws NumberFormatException.
                    switch (Integer.parseInt(transportOrders.get(position - 1).getTrorOrderstatus())) {
                        case 1:
                            intent.putExtra("trans_task_state", TransOrder.DRIVER_TAKE_GOODS);
                            break;
                        case 2:
                            intent.putExtra("trans_task_state", TransOrder.DRIVER_TRANSPORTING);
                            break;
                        case 3:
                            intent.putExtra("trans_task_state", TransOrder.DRIVER_ARRIVE);
                            break;
                        case 4:
                            intent.putExtra("trans_task_state", TransOrder.DRIVER_COMPLETE);
                            break;
                    }
                    intent.putExtra("tror_id", transportOrders.get(position - 1).getTrorId());
                    startActivity(intent);
                }
            }
        });
        segmentView.setOnSelectChangeListener(new SegmentView.OnSelectChangeListener() {
            @Override
            public void onSelectChange(int position) {
                // Tab 0 clears both filters, and tab 1 shows cancelled orders of any status. Tabs
                // 2 to 5 show uncancelled orders with status 1 to 4; tab 3, for example, sends
                // trorOrderstatus=2 and cancelOrder=0.
                switch (position) {
                    case 0:
                        map.remove("trorOrderstatus");
                        map.remove("cancelOrder");
                        break;
                    case 1:
                        map.remove("trorOrderstatus");
                        map.put("cancelOrder", "1");
                        break;
                    case 2:
                        map.put("trorOrderstatus", "1");
                        map.put("cancelOrder", "0");
                        break;
                    case 3:
                        map.put("trorOrderstatus", "2");
                        map.put("cancelOrder", "0");
                        break;
                    case 4:
                        map.put("trorOrderstatus", "3");
                        map.put("cancelOrder", "0");
                        break;
                    case 5:
                        map.put("trorOrderstatus", "4");
                        map.put("cancelOrder", "0");
                        break;
                }

                // The list stays hidden until onLoadFinish, or the error path in requst, makes it
                // visible again.
                pullToRefreshListView.setVisibility(View.GONE);
                pagerLoader.refresh();
            }
        });
        // The loader is built last, so onResume, which runs after onCreate, always finds it set.
        pagerLoader = new PagerLoaderNew<>(map, transportOrders, adapter, this, this, pullToRefreshListView);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen returns to the foreground, for example after the detail
        // screen closes, so status changes show up.
        pagerLoader.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mUpdatePageReceiver);
    }

    @Override
    protected void click(View v) {

    }

    @Override
    public void requst(int urlIndex, final OnRequestResponseListener onRequestResponseListener) {
        // Sends the current map, so the segment filter that is active at call time decides which
        // orders come back.
        RequestHandler.getMyOrdersByDriverId(map, new CommonCallback<GetMyOrdersByDriverIdResponse>() {
            @Override
            public void specificOnResponse(String url, GetMyOrdersByDriverIdResponse response) {
                if (onRequestResponseListener != null) {
                    // The response data is forwarded as it is, and null when the response carries
                    // none.
                    if (response.getData() == null) {
                        onRequestResponseListener.onRequestResponse(url, null);
                    } else {
                        onRequestResponseListener.onRequestResponse(url, response.getData());
                    }
                }
            }

            @Override
            public void specificOnError(Throwable throwable) {
                if (onRequestResponseListener != null) {
                    onRequestResponseListener.onError(throwable);
                    // Undoes the hide done before a segment refresh, so a failed request does not
                    // leave the list invisible.
                    pullToRefreshListView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onFirstRefreshFinish() {

    }

    @Override
    public void onLoadFinish(boolean isHasContent) {
        // Restores the list hidden by the segment listener, whether or not the load returned
        // content.
        pullToRefreshListView.setVisibility(View.VISIBLE);
    }


    public void registerbraodcast() {
        mUpdatePageReceiver = new UpdatePageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Any broadcast carrying this action triggers a reload with the current filter.
        intentFilter.addAction("driverorderlistcaster");
        registerReceiver(mUpdatePageReceiver, intentFilter);
    }


    public class UpdatePageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-runs the loader so the list reflects changes announced by other screens.
            if (intent != null) {
                pagerLoader.refresh();
            }
        }
    }


}
