/*
 * Shows the hirer's orders for one transport item, identified by the "trin_id" extra, as a
 * pull-to-refresh list filtered by a segment bar. initData builds the shared request map from the
 * intent and the stored user. initView then wires the adapter, the row click and a PagerLoaderNew
 * over that map. The loader calls back into requst, which posts the map to getHireOrderSubList and
 * hands the data back through the listener. Switching segments edits the map and refreshes. A
 * matching activity result also refreshes. An App Indexing client is connected in onStart and
 * disconnected in onStop.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.HireOrderSubListAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.PagerLoaderContainer;
import com.qz.dkwl.control.TransOrder;
import com.qz.dkwl.control.hirer.find_trans.TransOrderStateHirerActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.HireOrderSubListBean;
import com.qz.dkwl.model.gsonbean.HireOrderSubListResponse;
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
 * 描述信息 : 雇主端 -- 运单、 任务，订单列表
 */

public class HireOrderSubListActivity extends BaseFragmentActivity implements PagerLoaderContainer{


    /**
     * Filled by ButterKnife.inject in onCreate, so these are null before that call.
     */
    @InjectView(R.id.pullToRefreshListView_suborder)
    PullToRefreshListView pullToRefreshListView;
    @InjectView(R.id.segmentView_suborder)
    SegmentView segmentView;

    private TopTitleBar topTitleBar;
    private TitleSwitchButton mSwitchButtonView;

    /** 用户信息 */
    RegisterResponse.Data.User user;
    /**
     * Request parameters shared with pagerLoader. The segment listener edits the "trorOrderStatus"
     * entry, and every later request sends the current contents.
     */
    Map<String, String> map;
    private String mTrinId;

    PagerLoaderNew<HireOrderSubListBean> pagerLoader;
    /**
     * The same list instance is given to the adapter and the loader, so rows the loader adds show
     * up in the list, and row clicks index into it.
     */
    private ArrayList<HireOrderSubListBean> mHireOrderSubList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_suborderlist);
        ButterKnife.inject(this);
        // Must run before initView, because initView hands map to PagerLoaderNew and starts a
        // refresh that sends it.
        initData();
        initTitleView();
        initView();

        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    private void initData() {
        mTrinId = getIntent().getStringExtra("trin_id");
        map = new BaseMap(this);
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
        // Expects a logged-in user object saved under "user" in the "preference_login" store,
        // since getUserSource is called on it directly.
        user = (RegisterResponse.Data.User) preferenceUtils.getObject("user", RegisterResponse.Data.User.class);
        map.put("userSource", user.getUserSource() + "");
        map.put("trinId", mTrinId);
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {

        mHireOrderSubList = new ArrayList<HireOrderSubListBean>();

        final HireOrderSubListAdapter adapter = new HireOrderSubListAdapter(this, mHireOrderSubList, pullToRefreshListView);

        pullToRefreshListView.setAdapter(adapter);

        //无数据时的填充内容
        ViewUtils.setDefaultListEmpty(this, pullToRefreshListView, ViewUtils.NoDataType.NO_ORDER);

        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(HireOrderSubListActivity.this, TransOrderStateHirerActivity.class);
                // Click positions are one ahead of the list index, so the row at position 1 reads
                // element 0.
                intent.putExtra("hirer_orderl", mHireOrderSubList.get(position - 1));
                intent.putExtra("total_distance", (mHireOrderSubList.get(position - 1)).getTotalDistance());
                // The status string must parse as an integer, or parseInt throws a
                // NumberFormatException.
                int trorStatus = Integer.parseInt(mHireOrderSubList.get(position - 1).getTrorOrderstatus());

                // Status 0 opens nothing. 1, 2 and 3 or 4 map to the waiting, transporting and
                // finished task states. Any other value still starts the detail screen, but
                // without a "trans_task_state" extra.
                switch (trorStatus){
                    case 0:
                        //待接单
                        return;
                    case 1:
                        //待装货
                        intent.putExtra("trans_task_state", TransOrder.WAITING_TAKE_GOODS);
                        break;
                    case 2:
                        //待卸货
                        intent.putExtra("trans_task_state", TransOrder.TRANSPORTING);
                        break;
                    case 3:
                    case 4:
                        //已完成，已签收
                        intent.putExtra("trans_task_state", TransOrder.FINISHED);
                        break;
                }
                startActivity(intent);
            }
        });

        pagerLoader = new PagerLoaderNew<HireOrderSubListBean>(map, mHireOrderSubList, adapter, this, this, pullToRefreshListView);

        //设置切换按钮监听
        segmentView.setOnSelectChangeListener(new SegmentView.OnSelectChangeListener() {
            @Override
            public void onSelectChange(int position) {
                // The list is hidden until requst receives a response and makes it visible again.
                pullToRefreshListView.setVisibility(View.GONE);
                // Position 0 drops the status filter to show all orders. Positions 1 to 4 send
                // status position − 1, so position 3 sends "2". No segment sends status 4.
                switch (position){
                    case 0:
                        map.remove("trorOrderStatus");
                        break;
                    case 1:
                        map.put("trorOrderStatus", 0+"");
                        break;
                    case 2:
                        map.put("trorOrderStatus", 1+"");
                        break;
                    case 3:
                        map.put("trorOrderStatus", 2+"");
                        break;
                    case 4:
                        map.put("trorOrderStatus", 3+"");
                        break;
                }
                pagerLoader.refresh();
            }
        });

        // Initial load, made with the map as it stands after initData, with no status filter.
        pagerLoader.refresh();

    }

    @Override
    protected void click(View view) {

    }

    @Override
    public void requst(int urlIndex, final OnRequestResponseListener onRequestResponseListener) {

        RequestHandler.getHireOrderSubList(map, new CommonCallback<HireOrderSubListResponse>() {
            @Override
            public void specificOnResponse(String json, HireOrderSubListResponse response) {
                // When the response is null, the listener is not called and the list stays hidden.
                if(response != null){
                    // When the payload is missing, null is passed on to the loader in place of the
                    // data.
                    if(response.getData() == null){
                        onRequestResponseListener.onRequestResponse(json, null);
                    }else {
                        onRequestResponseListener.onRequestResponse(json, response.getData());
                    }
                    pullToRefreshListView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void specificOnError(Throwable throwable) {
                // On error, visibility is restored only when a listener was supplied.
                if (onRequestResponseListener != null) {
                    onRequestResponseListener.onError(throwable);
                    pullToRefreshListView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onFirstRefreshFinish() {

    }

    @Override
    public void onLoadFinish(boolean haveData) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 15 with RESULT_OK reloads the list with whatever status filter is currently
        // in the map.
        if(requestCode == 15 && resultCode == RESULT_OK){
            pagerLoader.refresh();
        }

    }


    /**
     * Client for the App Indexing API.
     */
    private GoogleApiClient client;

    /**
     * Builds a completed view action for this page, used both to start and to end App Indexing.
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

    @Override
    public void onStart() {
        super.onStart();

        // The client is connected before the indexing call that uses it.
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        // Indexing ends before disconnect, the reverse of onStart.
        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }
}
