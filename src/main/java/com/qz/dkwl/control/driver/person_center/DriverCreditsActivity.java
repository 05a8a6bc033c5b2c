/*
 * Shows a driver's credit history as a paged, pull-to-refresh list, with the driver's total
 * credits above it. onCreate inflates the layout, binds the views and sets up the title bar, then
 * initView builds one request map, the adapter and a PagerLoaderNew over a single shared row list.
 * The activity also serves as that loader's PagerLoaderContainer, and its requst method fetches
 * list data. initData then fetches the total into credits_count. The list request and the total
 * request send the same map object.
 */
package com.qz.dkwl.control.driver.person_center;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.DriverCreditsAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.PagerLoaderContainer;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.DriverCreditsResponse;
import com.qz.dkwl.model.gsonbean.DriverCreditsTotalResponse;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PagerLoaderNew;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DriverCreditsActivity extends BaseFragmentActivity implements PagerLoaderContainer {


    @InjectView(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;
    @InjectView(R.id.iv_credits_rule)
    ImageView credits_rule;
    @InjectView(R.id.tv_credits_count)
    TextView credits_count;
    private DriverCreditsAdapter adapter;
    private PagerLoaderNew<DriverCreditsResponse.RowsBean> creditsPagerLoader;
    Map<String, String> map;
    List<DriverCreditsResponse.RowsBean> creditsInResponses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_credits);
        // Views must be bound before initListener and initView touch credits_rule and
        // pullToRefreshListView.
        ButterKnife.inject(this);
        // preferenceUtils is an inherited field, loaded from the "preference_login" store.
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
        initTitleView();
        initView();
        initListener();
        // initData must run after initView, because initView creates the map that getCreditsCount
        // sends; before that the map is still null.
        initData();

    }

    private void initListener() {
        // The activity itself is the listener, and its click method handles this id.
        credits_rule.setOnClickListener(this);
    }

    private void initData() {
        getCreditsCount();
    }

    /**
     * 获取司机总积分数
     */
    private void getCreditsCount() {
        RequestHandler.getDriverCreditsTotal(map, new CommonCallback<DriverCreditsTotalResponse>() {
            @Override
            public void specificOnError(Throwable error) {
                // On failure the error is only logged, and the count text keeps whatever the
                // layout gave it.
                LogUtils.e("Error:",error.toString());

            }
            @Override
            public void specificOnResponse(String response, DriverCreditsTotalResponse result) {
                // Appending "" turns the number into a string. setText with a bare int would be
                // read as a resource id, so a total of 120 would not show as "120".
                credits_count.setText(result.data.totalCredits+"");

            }
        });
    }

    @Override
    protected void initTitleView() {
        TopTitleBar topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DriverCreditsActivity.this.finish();

            }
        });
        topTitleBar.setTitleText(getResources().getString(R.string.title_credits));
    }

    @Override
    protected void initView() {
        // This one map is the request parameters for both the list and the total.
        map = new BaseMap();
        adapter = new DriverCreditsAdapter(this,creditsInResponses);
        ViewUtils.setDefaultListEmpty(DriverCreditsActivity.this, pullToRefreshListView, ViewUtils.NoDataType.GENERAL);
        // The loader gets the same list object the adapter shows, plus this activity as its
        // container.
        creditsPagerLoader = new PagerLoaderNew<DriverCreditsResponse.RowsBean>(map,creditsInResponses,adapter,this,DriverCreditsActivity.this, pullToRefreshListView);
        // Refresh begins loading the first page before the adapter is attached to the list view.
        creditsPagerLoader.refresh();
        pullToRefreshListView.setAdapter(adapter);
    }

    @Override
    protected void click(View view) {
        switch (view.getId()){
            case R.id.iv_credits_rule:
                // Tapping the rule icon only shows a short toast.
                Toast.makeText(DriverCreditsActivity.this,"H5积分规则页面",Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * No work is needed after the first refresh finishes.
     */
    @Override
    public void onFirstRefreshFinish() {

    }

    /**
     * Load completion needs no work here, whether or not the connection succeeded.
     */
    @Override
    public void onLoadFinish(boolean connected) {

    }

    @Override
    public void requst(final int page, final OnRequestResponseListener onRequestResponseListener) {
        // The page number is not passed on; only the listener is.
        getCreditsList(onRequestResponseListener);
    }
    /**
     * 获取司机积分数据列表
     */
    private void getCreditsList(final OnRequestResponseListener onRequestResponseListener) {
        RequestHandler.getDriverCreditsList(map,new CommonCallback<DriverCreditsResponse>() {
            @Override
            public void specificOnResponse(String response, DriverCreditsResponse creditsResponse) {
                // A null body or a null rows list goes to the loader as an error with no
                // throwable, so the loader never receives a missing row list.
                if (creditsResponse == null || creditsResponse.data.getRows() == null) {
                    onRequestResponseListener.onError(null);
                    return;
                }
                // The raw JSON and the parsed data section are both passed on.
                onRequestResponseListener.onRequestResponse(response, creditsResponse.data);
            }

            @Override
            public void specificOnError(Throwable error) {
                System.out.println(error.toString());
                // Transport errors are printed, then reported to the loader the same way as an
                // empty response.
                onRequestResponseListener.onError(null);
            }
        });

    }
}
