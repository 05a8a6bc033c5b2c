/*
 * Lets the driver pick a cancellation reason from a server-supplied list, add optional detail
 * text, and cancel a trip order. The content stays invisible until the reason-list request
 * finishes, whether it succeeds or fails. On submit it sends the user id, order id, combined
 * reason and waybill number. On success it broadcasts "driverorderlistcaster" and, after one
 * second, closes activities according to comeType.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.TextSelectableAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.CommonResponse1;
import com.qz.dkwl.model.gsonbean.GetCancelReasonList;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.view.selectableListView.SelectableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SubmitCancelReasonActivity extends BaseFragmentActivity {
    private TextSelectableAdapter adapter;

    /**
     * Both values come from the launching intent; comeType is only handed to
     * DKWLlApplication.finishMultipleActivities after a successful cancel.
     */
    int trorId;
    int comeType;

    @InjectView(R.id.lnl_parent)
    LinearLayout lnl_parent;
    @InjectView(R.id.edt_cancel_reason_detail)
    EditText edt_cancel_reason_detail;

    /**
     * Server reason objects; strs holds their detail texts at the same indexes and is the list
     * given to the adapter.
     */
    List<GetCancelReasonList.CancelReason> cancelReasons = new ArrayList<GetCancelReasonList.CancelReason>();

    List<String> strs = new ArrayList<String>();

    String transNumber;//运单号


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_cancel_reason);
        ButterKnife.inject(this);
        initData();
        // Hidden until getCancelReasonList's callback makes it visible, so the empty list is not
        // shown while the request is pending.
        lnl_parent.setVisibility(View.INVISIBLE);
        initTitleView();
        initView();
        // initView must run first, because the response callback calls notifyDataSetChanged on the
        // adapter created there.
        getCancelReasonList();
    }

    private void initData() {
        Intent intent = getIntent();
        // Defaults: trorId -1 when the extra is missing, comeType 1.
        trorId = intent.getIntExtra("tror_id", -1);
        comeType = intent.getIntExtra("comeType", 1);
        transNumber = intent.getStringExtra("trinnumber");
    }

    /**
     * 获取取消原因列表
     */
    private void getCancelReasonList() {
        Map<String, String> map = new BaseMap();
        // careType is always sent as "0".
        map.put("careType", "0");
        RequestHandler.getCancelReasonList(map, new CommonCallback<GetCancelReasonList>() {
            @Override
            public void specificOnResponse(String result, GetCancelReasonList getCancelReasonList) {
                // Clears the list before adding, so a repeated response replaces the old reasons
                // instead of appending to them.
                cancelReasons.clear();
                cancelReasons.addAll(getCancelReasonList.getData());
                assembleAdapterData();
                lnl_parent.setVisibility(View.VISIBLE);
            }

            @Override
            public void specificOnError(Throwable throwable) {
                // After an error the layout is still shown, with whatever the list held, which is
                // empty on the first load.
                lnl_parent.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Rebuilds strs in place from cancelReasons, one entry per reason in the same order, so a
     * selected index in the adapter maps back to the matching reason.
     */
    private void assembleAdapterData() {
        strs.clear();
        for (int i = 0; i < cancelReasons.size(); i++) {
            strs.add(cancelReasons.get(i).getCareDetail());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化头
     */
    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        SelectableListView slv = (SelectableListView) findViewById(R.id.slv);
        adapter = new TextSelectableAdapter(this, strs);
        slv.setAdapter(adapter);
        // The button's listener is the activity itself, and its clicks reach click below.
        findViewById(R.id.btn).setOnClickListener(this);
    }

    @Override
    protected void click(View view) {

        switch (view.getId()) {
            case R.id.btn:
                cancelTranOrder();
                break;
            default:
                break;
        }
    }

    /**
     * 取消运单接口
     */
    private void cancelTranOrder() {
        if (trorId < 0) {
            LogUtils.i("error", "trorId出错");
        }
        // Assigns the preferenceUtils field with the "preference_login" store, which is then read
        // for userId (0 if absent).
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
        Map<String, String> map = new BaseMap();
        map.put("userId", preferenceUtils.getInt("userId", 0) + "");
        map.put("trorId", trorId + "");//运单主键

        // The selected preset text and the trimmed detail are joined with no separator; for
        // example "A" and " B " give "AB". getSelectItemId is checked against strs before use.
        int selectIndex = adapter.getSelectItemId();
        // An index of -1 or one past the list end means no valid reason is selected; a toast asks
        // the user to choose, and no request is sent.
        if (selectIndex < 0 || selectIndex >= strs.size()) {
            Toast.makeText(this, "请选择取消原因", Toast.LENGTH_SHORT).show();
            return;
        }
        map.put("trceReason", strs.get(selectIndex) + edt_cancel_reason_detail.getEditableText().toString().trim());//取消原因


        map.put("transNumber", transNumber);//运单号
        RequestHandler.driverCancelOrder(map, new CommonCallback<CommonResponse1>() {
            @Override
            public void specificOnResponse(String result, CommonResponse1 commonResponse1) {

                Toast.makeText(SubmitCancelReasonActivity.this, "订单已取消", Toast.LENGTH_SHORT).show();
                sendBroadcast(new Intent("driverorderlistcaster"));
                // The one-second delay lets the "order cancelled" toast appear before the
                // activities are finished.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DKWLlApplication.finishMultipleActivities(comeType);
                    }
                }, 1000);

            }

            @Override
            public void specificOnError(Throwable throwable) {

            }
        });
    }
}
