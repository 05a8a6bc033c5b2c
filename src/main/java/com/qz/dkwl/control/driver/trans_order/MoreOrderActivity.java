/*
 * Shows a pull-to-refresh list of nearby transport orders around a send location passed in by the
 * caller. The same transTasks list backs both the adapter and a PagerLoaderNew. The activity is
 * handed to the loader as its container and supplies requst to fetch data with the shared
 * parameter map. It also receives onLoadFinish when a load ends. Tapping an order opens its detail
 * screen for a result, and an OK result triggers a refresh.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.MoreOrderAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.PagerLoaderContainer;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.GetAllNearByOrdersResponse;
import com.qz.dkwl.util.PagerLoaderNew;
import com.qz.dkwl.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MoreOrderActivity extends BaseFragmentActivity implements PagerLoaderContainer {

    @InjectView(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;
    private MoreOrderAdapter adapter;
    PagerLoaderNew<GetAllNearByOrdersResponse.TransTask> pagerLoader;
    ListView lsv;

    List<GetAllNearByOrdersResponse.TransTask> transTasks = new ArrayList<>();
    /**
     * Request parameters are built once in initData and reused by every requst call.
     */
    Map<String, String> map;

    private double trorSendlng;
    private double trorSendlat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.showApplicationDialog(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_order);
        ButterKnife.inject(this);
        initData();
        initTitleView();
        initView();
    }

    private void initData() {
        // Missing extras fall back to -1, and the doubles become strings by concatenation, so a
        // missing longitude is sent as driverLng "-1.0".
        trorSendlng = getIntent().getDoubleExtra("trorSendlng", -1);
        trorSendlat = getIntent().getDoubleExtra("trorSendlat", -1);
        map = new BaseMap();
        map.put("driverLng", trorSendlng + "");
        map.put("driverLat", trorSendlat + "");
    }

    @Override
    protected void initTitleView() {
    }

    @Override
    protected void initView() {
        adapter = new MoreOrderAdapter(this, transTasks);
        pullToRefreshListView.setAdapter(adapter);
        ViewUtils.setDefaultListEmpty(this, pullToRefreshListView, ViewUtils.NoDataType.NO_ORDER);
        //事件设置
        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MoreOrderActivity.this, TransTaskDetailActivity.class);
                // The clicked position is reduced by one before indexing transTasks, so list
                // position 1 opens the task at index 0.
                intent.putExtra("trin_id", transTasks.get(position - 1).getTrorId());
                intent.putExtra("driver_trans_detail", transTasks.get(position - 1));
                // Request code 21 is the one onActivityResult checks before refreshing.
                startActivityForResult(intent, 21);
            }

        });
        pagerLoader = new PagerLoaderNew<>(map, transTasks, adapter, this, this, pullToRefreshListView);
        pagerLoader.refresh();
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void requst(int urlIndex, final OnRequestResponseListener onRequestResponseListener) {
        // urlIndex is not used; each call sends the same map to getAllNearByOrders and hands
        // either the response data or the error to the listener.
        RequestHandler.getAllNearByOrders(map, new CommonCallback<GetAllNearByOrdersResponse>() {
            @Override
            public void specificOnResponse(String response, GetAllNearByOrdersResponse getAllNearByOrdersResponse) {
                onRequestResponseListener.onRequestResponse(response, getAllNearByOrdersResponse.getData());
            }

            @Override
            public void specificOnError(Throwable throwable) {
                onRequestResponseListener.onError(throwable);
            }
        });
    }

    @Override
    public void onFirstRefreshFinish() {

    }

    @Override
    public void onLoadFinish(boolean hasData) {
        // The list is made visible after every load, whether or not hasData is true.
        pullToRefreshListView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 21, the detail screen opened on item click, refreshes the
        // list.
        if (requestCode == 21 && resultCode == RESULT_OK) {
            pagerLoader.refresh();
        }
    }
}
