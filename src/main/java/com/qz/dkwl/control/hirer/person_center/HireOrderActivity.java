/*
 * Shows the hirer's orders in two switchable lists, hire orders and customer-service orders, each
 * a pull-to-refresh list paged by a PagerLoaderNew. onCreate binds the views, puts the stored
 * user's source into the request map, builds the title switch buttons and the hire-order list, and
 * then registers a broadcast receiver. Both lists share one parameter map and one pagerLoader
 * field, which is rebuilt for whichever list is shown. requst, the PagerLoaderContainer hook,
 * picks the endpoint from mCurrentKey. The segment filter, the detail screen's OK result and the
 * broadcast all end in pagerLoader.refresh() on the current list.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.CancelOrderAdapter;
import com.qz.dkwl.adapter.HirerOrderAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.PagerLoaderContainer;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.EmployerOrder;
import com.qz.dkwl.model.gsonbean.GetEmployersOrderResponse;
import com.qz.dkwl.model.gsonbean.RegisterResponse;
import com.qz.dkwl.util.PagerLoaderNew;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.SegmentView;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.button.TitleSwitchButton;

import java.util.ArrayList;
import java.util.Map;

/**
 * @功能简述  我的雇佣界面
 */
public class HireOrderActivity extends BaseFragmentActivity implements PagerLoaderContainer {

    @InjectView(R.id.pullToRefreshListView)
    PullToRefreshListView mPullToRefreshListView;

    @InjectView(R.id.customerToRefreshListView)
    PullToRefreshListView mCustomerToRefreshListView;

    /**
     * Loader for the list last switched to. updateViewVisibility replaces it on every switch, so
     * refreshes from the filter, the detail screen and the broadcast go to the list that was last
     * selected.
     */
    PagerLoaderNew<EmployerOrder> pagerLoader;

    @InjectView(R.id.segmentView)
    SegmentView segmentView;

    @InjectView(R.id.linear_orderlist)
    LinearLayout mOerderListLinearLayout;      //雇佣订单

    @InjectView(R.id.linear_customerlist)
    LinearLayout mCustomerListLinearLayout;      //客服服务

    //当前显示的视图：24 雇佣订单，25 客服服务
    private int mCurrentKey;

    private TopTitleBar topTitleBar;
    private TitleSwitchButton mSwitchButtonView;

    /**
     * Backing list for the hire-order adapter. The same instance is handed to the loader and read
     * by the item click handler, so replacing it would split the adapter's data from the
     * handler's.
     */
    private ArrayList<EmployerOrder> employerOrders;
    private HirerOrderAdapter pulladapter;
    /**
     * Request parameters shared by both endpoints and both loaders. userSource is set once in
     * initData, and the segment filter adds or removes trorStatus. A filter chosen on the hire
     * list therefore stays in the map when the customer-service list is requested.
     */
    Map<String, String> map;
    /**
     * Created lazily on the first switch to the customer-service list. It stays null until then,
     * and updateViewVisibility uses that null to tell a first visit from a later one.
     */
    private CancelOrderAdapter customerAdapter;
    private ArrayList<EmployerOrder> customerEmployerOrders;

    RegisterResponse.Data.User user;
    /**
     * Read from preferences with 0 as the default and passed to the hire-order adapter.
     */
    public int userId;

    //更新订单状态
    private UpdatePageReceiver mUpdatePageReceiver;

    /**
     * The order matters. Views must be injected before initView touches them, and initData must
     * fill map and userId before initView hands them to the adapter and loader.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_order);
        ButterKnife.inject(this);
        initData();
        initTitleView();
        initView();
        client = new GoogleApiClient.Builder(this)
                .addApi(AppIndex.API).build();
        registerbraodcast();
    }

    /**
     * Expects a user object saved under "user" in the "preference_login" store, because its
     * userSource becomes a request parameter. The hire-order list is selected by default.
     */
    private void initData() {
        map = new BaseMap(this);
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
        user = (RegisterResponse.Data.User) preferenceUtils.getObject("user", RegisterResponse.Data.User.class);
        userId = preferenceUtils.getInt("userId", 0);

        map.put("userSource", user.getUserSource() + "");
        //默认是雇佣订单
        mCurrentKey = 24;
    }


    /**
     * The null check makes sure the switch buttons are created and added to the title bar only
     * once. Each button shows its side and sets mCurrentKey before calling updateViewVisibility,
     * which branches on the new key.
     */
    @Override
    protected void initTitleView() {
        topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        if (mSwitchButtonView == null) {
            mSwitchButtonView = new TitleSwitchButton(this);
            mSwitchButtonView.setLeftBtnText(R.string.mine_order);
            mSwitchButtonView.setRightBtnText(R.string.last_order);
            mSwitchButtonView.setLeftButtonOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSwitchButtonView.showLeftView();
                    mCurrentKey = 24;
                    updateViewVisibility();
                }
            });
            mSwitchButtonView.setRightButtonOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSwitchButtonView.showRightView();
                    mCurrentKey = 25;
                    updateViewVisibility();
                }
            });
            topTitleBar.addSwitchButtonView(mSwitchButtonView);
        }
    }

    @Override
    protected void click(View v) {

    }

    /**
     * Builds the hire-order list with its adapter, empty view, item click and segment filter, then
     * loads the first page. The customer-service list is left for updateViewVisibility to build on
     * first use.
     */
    @Override
    protected void initView() {
        employerOrders = new ArrayList<>();
        pulladapter = new HirerOrderAdapter(this, employerOrders, mPullToRefreshListView, userId);
        mPullToRefreshListView.setAdapter(pulladapter);
        ViewUtils.setDefaultListEmpty(this, mPullToRefreshListView, ViewUtils.NoDataType.NO_ORDER);
        mPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //没有接到订单时屏蔽点击
                if (employerOrders.get(position - 1).getTrorStatus() != 0) {
                    // position - 1 turns the list position into an index into employerOrders,
                    // because the pull-to-refresh list counts its header row first. For example,
                    // the first order arrives as position 1 and reads index 0.
                    Intent intent = new Intent(HireOrderActivity.this, HireOrderSubListActivity.class);
                    intent.putExtra("trin_id", employerOrders.get(position - 1).getTrinId());
                    intent.putExtra("employer_order_state", employerOrders.get(position - 1).getTrorStatus());
                    // Request code 15 is matched in onActivityResult, which refreshes the current
                    // list when the detail screen returns RESULT_OK.
                    startActivityForResult(intent, 15);
                }
            }
        });

        // Bound to the hire-order list, this loader pages into employerOrders through pulladapter
        // using the shared map.
        pagerLoader = new PagerLoaderNew(map, employerOrders, pulladapter, this, this, mPullToRefreshListView);

        segmentView.setOnSelectChangeListener(new SegmentView.OnSelectChangeListener() {
            @Override
            public void onSelectChange(int position) {
                // The list is hidden while the filter reloads. It becomes visible again in
                // requst's response or error callback.
                mPullToRefreshListView.setVisibility(View.GONE);
                // Each segment position n above 0 filters on trorStatus n - 1; for example,
                // position 3 sends "2". Position 0 removes the key so all orders show. A position
                // outside 0 to 5 leaves the map unchanged but still refreshes.
                switch (position) {
                    case 0:
                        map.remove("trorStatus");
                        break;
                    case 1:
                        map.put("trorStatus", "0");
                        break;
                    case 2:
                        map.put("trorStatus", "1");
                        break;
                    case 3:
                        map.put("trorStatus", "2");
                        break;
                    case 4:
                        map.put("trorStatus", "3");
                        break;
                    case 5:
                        map.put("trorStatus", "4");
                        break;
                }
                pagerLoader.refresh();
            }
        });
        // First load of the hire-order list, before any trorStatus filter is set.
        pagerLoader.refresh();
    }


    /**
     * @Title: updateViewVisibility
     * @Description:切换导航条左右按钮，更新view的可见状态
     */
    private void updateViewVisibility() {

        // Switching back builds a new loader over the existing list and adapter but does not
        // refresh, so the hire list keeps the rows it already had.
        if (mCurrentKey == 24) {
            pagerLoader = new PagerLoaderNew(map, employerOrders, pulladapter, this, this, mPullToRefreshListView);
            setVisibility(View.VISIBLE, View.GONE);
        } else if (mCurrentKey == 25) {
            // First visit: the adapter, empty view and click handler are built once, then the
            // first page is loaded.
            if (customerAdapter == null) {
                customerEmployerOrders = new ArrayList<EmployerOrder>();
                customerAdapter = new CancelOrderAdapter(this, customerEmployerOrders, mCustomerToRefreshListView);
                mCustomerToRefreshListView.setAdapter(customerAdapter);
                ViewUtils.setDefaultListEmpty(this, mCustomerToRefreshListView, ViewUtils.NoDataType.NO_ORDER);
                mCustomerToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //进入客服服务的详情
                        Intent intent = new Intent(HireOrderActivity.this, CustomerServiceDetailActivity.class);
                        // position - 1 again skips the header row, and the id is sent as a String
                        // extra.
                        intent.putExtra("trceId", customerEmployerOrders.get(position - 1).getTrceId() + "");
                        startActivity(intent);
                    }
                });
                pagerLoader = new PagerLoaderNew(map, customerEmployerOrders, customerAdapter, this, this, mCustomerToRefreshListView);
                pagerLoader.refresh();
            } else {
                // Later visits only rebind the loader so that later refreshes target the
                // customer-service list. Its rows are not reloaded here.
                pagerLoader = new PagerLoaderNew(map, customerEmployerOrders, customerAdapter, this, this, mCustomerToRefreshListView);
            }
            setVisibility(View.GONE, View.VISIBLE);
        }
    }

    /**
     * @param orderlist
     * @param customerlist
     * @return void
     * @Title: setVisibility
     * @Description: 设置订单列表和客服服务列表的显示
     */
    private void setVisibility(int orderlist, int customerlist) {
        mOerderListLinearLayout.setVisibility(orderlist);
        mCustomerListLinearLayout.setVisibility(customerlist);
    }


    /**
     * Fetches one page for the list chosen by mCurrentKey, sending the shared map. A response
     * without data passes null to the listener. Both success and error make the list visible again
     * after the segment filter hid it, but only when a listener was supplied.
     */
    @Override
    public void requst(final int what, final OnRequestResponseListener onRequestResponseListener) {
        if (mCurrentKey == 24) {
            RequestHandler.getEmployersOrder(map, new CommonCallback<GetEmployersOrderResponse>() {

                @Override
                public void specificOnResponse(String url, GetEmployersOrderResponse getEmployersOrderResponse) {
                    if (onRequestResponseListener != null) {
                        if (getEmployersOrderResponse.getData() == null) {
                            onRequestResponseListener.onRequestResponse(url, null);
                        } else {
                            onRequestResponseListener.onRequestResponse(url, getEmployersOrderResponse.getData());
                        }
                        mPullToRefreshListView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void specificOnError(Throwable throwable) {
                    if (onRequestResponseListener != null) {
                        onRequestResponseListener.onError(throwable);
                        mPullToRefreshListView.setVisibility(View.VISIBLE);
                    }

                }
            });


        } else if (mCurrentKey == 25) {
            // Same handling as the branch above, but against the customer-service endpoint and
            // list.
            RequestHandler.getCustomerEmployersOrder(map, new CommonCallback<GetEmployersOrderResponse>() {

                @Override
                public void specificOnResponse(String url, GetEmployersOrderResponse getEmployersOrderResponse) {
                    if (onRequestResponseListener != null) {
                        if (getEmployersOrderResponse.getData() == null) {
                            onRequestResponseListener.onRequestResponse(url, null);
                        } else {
                            onRequestResponseListener.onRequestResponse(url, getEmployersOrderResponse.getData());
                        }
                        mCustomerToRefreshListView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void specificOnError(Throwable throwable) {
                    if (onRequestResponseListener != null) {
                        onRequestResponseListener.onError(throwable);
                        mCustomerToRefreshListView.setVisibility(View.VISIBLE);
                    }

                }
            });

        }
    }

    @Override
    public void onFirstRefreshFinish() {

    }

    @Override
    public void onLoadFinish(boolean hasData) {

    }

    /**
     * Only request code 15, from the hire-order click, is handled. The refresh goes to whichever
     * list pagerLoader currently serves.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 15:
                if (resultCode == RESULT_OK) {
                    pagerLoader.refresh();
                }
                break;
        }
    }

    /**
     * Unregisters the receiver that registerbraodcast registered in onCreate, keeping the two
     * calls paired.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销广播
        unregisterReceiver(mUpdatePageReceiver);
    }

    //App Indexing 所用的谷歌服务客户端
    private GoogleApiClient client;

    /**
     * Describes this screen as a completed view action for App Indexing. onStart and onStop send
     * the same description to begin and end the indexing.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("HireOrder Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    /**
     * client is built in onCreate, so it exists before onStart connects it.
     */
    @Override
    public void onStart() {
        super.onStart();

        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }

    /**
     * Refreshes the current list whenever a broadcast with the "hireorderlistcaster" action
     * arrives; registerbraodcast filters for that action.
     */
    public class UpdatePageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                //刷新当前页列表
                pagerLoader.refresh();
            }
        }
    }


    /**
     * Called at the end of onCreate, after initView, so pagerLoader already exists by the time a
     * broadcast can arrive.
     */
    public void registerbraodcast() {
        mUpdatePageReceiver = new UpdatePageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("hireorderlistcaster");
        registerReceiver(mUpdatePageReceiver, intentFilter);
    }

}
