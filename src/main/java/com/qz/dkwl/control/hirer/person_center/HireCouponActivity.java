/*
 * Shows the hirer's coupons in a pull-to-refresh list that PagerLoaderNew loads. Each onResume
 * rebuilds the title bar, request map, adapter and loader and then refreshes, so the list reloads
 * whenever the screen returns. The loader asks for data through requst, which calls getCouponList,
 * and its callback either reports the rows back to the loader or signals an error. The
 * "use_coupon" extra tells the adapter whether coupons are being picked while placing an order.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.HireCouponAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.PagerLoaderContainer;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.HireCouponResponse;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PagerLoaderNew;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HireCouponActivity extends BaseFragmentActivity implements PagerLoaderContainer {
    @InjectView(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;
    /**
     * Backing list shared by the adapter and the loader; on every resume a new loader is built
     * around this same list.
     */
    List<HireCouponResponse.RowsBean> couponInResponses = new ArrayList<>();

    private HireCouponAdapter adapter;

    private PagerLoaderNew<HireCouponResponse.RowsBean> couponPagerLoader;
    /** 优惠券是否为下单时选取 */
    private boolean isUseCoupon;

    /**
     * The same map instance is given to the loader and sent by getCouponList.
     */
    Map<String, String> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regular_address);
        ButterKnife.inject(this);
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
        initData();
        ViewUtils.setDefaultListEmpty(this, pullToRefreshListView);
        // Read here, before onResume builds the adapter that receives it.
        isUseCoupon = getIntent().getBooleanExtra("use_coupon", false);
    }

    private void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        initTitleView();
        initView();
    }

    @Override
    protected void initTitleView() {
        TopTitleBar topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitleBar.setTitleText(getResources().getString(R.string.title_coupon));
    }

    @Override
    protected void initView() {
        map = new BaseMap();
        adapter = new HireCouponAdapter(this, couponInResponses, isUseCoupon);
        couponPagerLoader = new PagerLoaderNew<>(map, couponInResponses, adapter, this, this, pullToRefreshListView);
        couponPagerLoader.refresh();
        pullToRefreshListView.setAdapter(adapter);
    }

    @Override
    protected void click(View v) {

    }


    @Override
    public void requst(int index, OnRequestResponseListener listener) {
        getCouponList(listener);
    }

    private void getCouponList(final OnRequestResponseListener listener) {
        RequestHandler.getHireCouponList(map, new CommonCallback<HireCouponResponse>() {

            @Override
            public void specificOnResponse(String url, HireCouponResponse couponResponse) {
                // Rows are forwarded only when the response and its row list are present.
                // Otherwise, and on request failure, the loader gets onError with null.
                if (couponResponse != null && couponResponse.data.getRows() != null) {
                    listener.onRequestResponse(url, couponResponse.data);
                    return;
                }
                listener.onError(null);
            }

            @Override
            public void specificOnError(Throwable throwable) {
                LogUtils.e("error", throwable.toString());
                listener.onError(null);
            }
        });
    }

    @Override
    public void onFirstRefreshFinish() {

    }

    @Override
    public void onLoadFinish(boolean hasData) {

    }
}
