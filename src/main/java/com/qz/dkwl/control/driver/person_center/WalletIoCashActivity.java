/*
 * Shows the wallet in-and-out detail list in a pull-to-refresh list backed by a paging loader.
 * initView builds the list, request map and adapter, then hands them and the list view to
 * PagerLoaderNew, with this activity as its container, and starts the first refresh. requst
 * supplies the loader's data: it calls the wallet request with the shared map and passes the
 * reply's data, or null, back through the listener. onRestart refreshes again so the list reloads
 * when the user comes back to this screen.
 */
package com.qz.dkwl.control.driver.person_center;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.WalletIoCashAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.PagerLoaderContainer;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.WalletIoCashBeen;
import com.qz.dkwl.util.PagerLoaderNew;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 明细
 */
public class WalletIoCashActivity extends BaseFragmentActivity implements PagerLoaderContainer {

    @InjectView(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;
    private PagerLoaderNew<WalletIoCashBeen.RowsBean> pagerLoaderNew;
    private WalletIoCashAdapter adapter;
    private List<WalletIoCashBeen.RowsBean> list;
    private Map<String,String> map;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletdetail_layout);
        ButterKnife.inject(this);
        initTitleView();
        initView();
    }

    @Override
    protected void initTitleView() {
        TopTitleBar topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setTitleText("明细");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * pagerLoaderNew already exists here, since onRestart only follows an onCreate that called
     * initView.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        pagerLoaderNew.refresh();
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        map = new BaseMap();
        adapter = new WalletIoCashAdapter(WalletIoCashActivity.this,list);
        pullToRefreshListView.setAdapter(adapter);
        ViewUtils.setDefaultListEmpty(WalletIoCashActivity.this, pullToRefreshListView, ViewUtils.NoDataType.GENERAL);
        // The loader receives the same map, list and adapter instances this activity holds, so the
        // values requst puts into map are in the loader's map as well.
        pagerLoaderNew = new PagerLoaderNew<>(map, list, adapter, this, WalletIoCashActivity.this, pullToRefreshListView);
        pagerLoaderNew.refresh();
    }

    @Override
    protected void click(View v) {

    }

    @Override
    public void onFirstRefreshFinish() {

    }

    @Override
    public void onLoadFinish(boolean hasData) {

    }

    @Override
    public void requst(int requestId, final OnRequestResponseListener onRequestResponseListener) {
        PreferenceUtils.getInstance(WalletIoCashActivity.this).getInt("userId",0);
        // inOrOut is sent as an empty string on every request.
        map.put("inOrOut","");
        RequestHandler.getWalletIoCash(map, new CommonCallback<WalletIoCashBeen>() {
            @Override
            public void specificOnResponse(String url, WalletIoCashBeen walletIoIcashBeen) {
                // A reply without data is passed on as null, so the loader gets a response either
                // way.
                if (walletIoIcashBeen.getData()!=null){
                    onRequestResponseListener.onRequestResponse(url, walletIoIcashBeen.getData());
                }else {
                    onRequestResponseListener.onRequestResponse(url, null);
                }
                // The list is made visible after both success and error, so it appears even when
                // the request fails.
                pullToRefreshListView.setVisibility(View.VISIBLE);
            }

            @Override
            public void specificOnError(Throwable error) {
                onRequestResponseListener.onError(error);
                pullToRefreshListView.setVisibility(View.VISIBLE);
            }
        });
    }
}
