/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets the user add, edit, pick,
 * delete or mark one as default. A PagerLoaderNew is built over the shared addressInResponses
 * list, the adapter, the request map and this activity, and the activity's requst method fetches
 * with that map and passes the data to the listener it is given. Every server change made here,
 * and every OK result from the add or edit screens, ends in pagerLoader.refresh(). When launched
 * with can_select true, a tap returns the address to the caller instead of opening the editor.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.RegularAddressAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.PagerLoaderContainer;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.AddressInResponse;
import com.qz.dkwl.model.gsonbean.CommonResponse;
import com.qz.dkwl.model.gsonbean.GetAppAddrsResponse;
import com.qz.dkwl.util.PagerLoaderNew;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.ListSlideView;
import com.qz.dkwl.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 常用地址
 */
public class RegularAddressActivity extends BaseFragmentActivity implements PagerLoaderContainer {
    @InjectView(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;

    private RegularAddressAdapter adapter;
    /**
     * The adapter and the pager loader are both given this one list instance, and item clicks read
     * from it too.
     */
    List<AddressInResponse> addressInResponses;
    PagerLoaderNew<AddressInResponse> pagerLoader;

    /**
     * Set from the can_select extra; false when the extra is absent, which makes taps open the
     * editor.
     */
    boolean canSelect;
    ListSlideView lsv;
    int userType;
    int userSource;
    /**
     * Request parameters for the list fetch: created in initData, completed with userType and
     * userSource in initView, then sent by every requst call.
     */
    Map<String,String> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regular_address);
        ButterKnife.inject(this);

        // initData must run before initView, because initView writes into map; ButterKnife.inject
        // must come first too so pullToRefreshListView is bound.
        initData();
        initTitleView();
        initView();
    }

    private void initData() {
        canSelect = getIntent().getBooleanExtra("can_select", false);

        map = new BaseMap();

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
        topTitleBar.setTitleText("常用地址");
        topTitleBar.setRightImage(R.drawable.jia);
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegularAddressActivity.this, AddAddressActivity.class);
                // Request code 9 marks the add screen; onActivityResult reloads on its OK result.
                startActivityForResult(intent,9);
            }
        });
    }

    @Override
    protected void initView() {
        addressInResponses = new ArrayList<>();
        adapter = new RegularAddressAdapter(this, addressInResponses);
        pullToRefreshListView.setAdapter(adapter);
        ViewUtils.setDefaultListEmpty(this, pullToRefreshListView);
        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (canSelect) {
                    Intent intent = new Intent();
                    // List positions are treated as one ahead of the data index: a tap reported as
                    // position 1 reads addressInResponses.get(0).
                    intent.putExtra("selected_address", addressInResponses.get(position - 1));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(RegularAddressActivity.this, EditAddressActivity.class);
                    intent.putExtra("selected_address", addressInResponses.get(position - 1));
                    // Request code 10 marks the edit screen.
                    startActivityForResult(intent, 10);
                }
            }
        });
        PreferenceUtils pu = PreferenceUtils.getInstance(this);
        // A missing preference reads as -1 and is then sent as the string "-1".
        userSource = pu.getInt("userSource",-1);
        userType = pu.getInt("key_user_type",-1);
        map.put("userType",String.valueOf(userType));
        map.put("userSource",String.valueOf(userSource));
        pagerLoader = new PagerLoaderNew<>(map, addressInResponses, adapter, this, this, pullToRefreshListView);
        // First load of the list; later reloads go through the same pagerLoader.
        pagerLoader.refresh();
    }

    @Override
    protected void click(View view) {

    }


    public void defaultAppAddr(int coadId) {
        // A fresh local map built with this activity, not the list-fetch field map, carrying the
        // address id plus the user type and source.
        Map<String, String> map = new BaseMap(this);
        map.put("coadId", "" + coadId);
        map.put("userType",String.valueOf(userType));
        map.put("userSource",String.valueOf(userSource));
        RequestHandler.defaultAppAddr(map, new CommonCallback<CommonResponse>() {
            @Override
            public void specificOnResponse(String rawResult, CommonResponse gsonResult) {
                // Reloads the list so the new default shows; errors are ignored and leave the list
                // as it was.
                pagerLoader.refresh();
            }

            @Override
            public void specificOnError(Throwable error) {

            }
        });
    }

    public void deleteAppAddr(int coadId) {
        // Only coadId is added here, unlike defaultAppAddr, which also sends userType and
        // userSource.
        Map<String, String> map = new BaseMap(this);
        map.put("coadId", "" + coadId);
        RequestHandler.deleteAppAddr(map, new CommonCallback<CommonResponse>() {

            @Override
            public void specificOnResponse(String rawResult, CommonResponse gsonResult) {
                Toast.makeText(RegularAddressActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                pagerLoader.refresh();
            }

            @Override
            public void specificOnError(Throwable error) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the add (9) and edit (10) screens trigger a reload only when they return RESULT_OK;
        // a cancelled screen leaves the list as it is.
        if (requestCode == 9 && resultCode == RESULT_OK) {
            pagerLoader.refresh();
        } else if (requestCode == 10 && resultCode == RESULT_OK) {
            pagerLoader.refresh();
        }
    }

    @Override
    public void requst(int requsetCode, final OnRequestResponseListener onRequestResponseListener) {
        ViewUtils.showApplicationDialog(this);
        RequestHandler.getAppAddrs(map, new CommonCallback<GetAppAddrsResponse>() {
            @Override
            public void specificOnResponse(String rawResult, GetAppAddrsResponse gsonResult) {
                onRequestResponseListener.onRequestResponse(rawResult, gsonResult.getData());
            }

            @Override
            public void specificOnError(Throwable error) {
                onRequestResponseListener.onError(error);
            }
        });
    }

    @Override
    public void onFirstRefreshFinish() {}

    @Override
    public void onLoadFinish(boolean success) {

    }



}
