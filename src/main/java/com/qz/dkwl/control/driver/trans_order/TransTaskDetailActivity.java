/*
 * Shows one transport order to a driver and lets the driver grab it. onCreate sets and binds the
 * layout. initData then reads an order id and an optional serialized TransTask from the Intent. If
 * the TransTask is present, refreshView fills the screen at once; otherwise getTransInfo fetches
 * the order by id, and refreshView runs from the callback using getDetailTransOrderResponse.
 * Tapping the grab button checks the stored Authentication value, and only when it equals 5 does
 * it call rushOrder. The response status picks one of three dialogs, and dismissing any of them
 * returns RESULT_OK and closes the activity.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.GetAllNearByOrdersResponse;
import com.qz.dkwl.model.gsonbean.GetNewDetailTransOrderResponse;
import com.qz.dkwl.model.gsonbean.RushOrderResponse;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.dialog.GrabOrderSuccessDialog;
import com.qz.dkwl.view.dialog.NoRemainGoodsDialog;
import com.qz.dkwl.view.dialog.OverdueOrderDialog;
import com.qz.dkwl.view.dialog.SingleButtonAlertDialog;

import java.util.Map;

/**
 * preferenceUtils is not declared here; it is inherited from BaseFragmentActivity, and initData
 * assigns it before click or rushOrder read it.
 */
public class TransTaskDetailActivity extends BaseFragmentActivity {

    /**
     * The bound fields are package-private because the generated injector in this package writes
     * them directly.
     */
    @InjectView(R.id.circleImageView)
    CircleImageView circleImageView;
    @InjectView(R.id.txt_name)
    TextView txt_name;
    @InjectView(R.id.txt_phone)
    TextView txt_phone;
    @InjectView(R.id.img_contact)
    ImageView img_contact;
    @InjectView(R.id.txt_commodity_name)
    TextView txt_commodity_name;
    @InjectView(R.id.txt_trin_heavy)
    TextView txt_trin_heavy;
    @InjectView(R.id.txt_trin_money)
    TextView txt_trin_money;
    @InjectView(R.id.txt_distance)
    TextView txt_distance;
    @InjectView(R.id.txt_send_area)
    TextView txt_send_area;
    @InjectView(R.id.txt_receive_area)
    TextView txt_receive_area;
    @InjectView(R.id.txt_send_company)
    TextView txt_send_company;
    @InjectView(R.id.txt_sender_name)
    TextView txt_sender_name;
    @InjectView(R.id.txt_sender_phone)
    TextView txt_sender_phone;
    @InjectView(R.id.txt_send_address)
    TextView txt_send_address;
    @InjectView(R.id.txt_receiver_company)
    TextView txt_receiver_company;
    @InjectView(R.id.txt_receiver_name)
    TextView txt_receiver_name;
    @InjectView(R.id.txt_receiver_phone)
    TextView txt_receiver_phone;
    @InjectView(R.id.txt_receiver_address)
    TextView txt_receiver_address;
    @InjectView(R.id.txt_plan_pick_time)
    TextView txt_plan_pick_time;
    @InjectView(R.id.txt_tror_heavy)
    TextView txt_tror_heavy;
    @InjectView(R.id.txt_price)
    TextView txt_price;
    @InjectView(R.id.txt_tror_pay)
    TextView txt_tror_pay;
    @InjectView(R.id.txt_create_time)
    TextView txt_create_time;
    @InjectView(R.id.txt_order_number)
    TextView txt_order_number;
    @InjectView(R.id.btn_grab_order)
    Button btn_grab_order;
    @InjectView(R.id.img_authentication)
    ImageView img_authentication;

    // 当前Trin的Id
    int trinId;
    // 获取当前详单信息，Bundle的方式传过来
    GetAllNearByOrdersResponse.TransTask transTasks;
    // 获取当前详单信息通过网络获取的方式
    GetNewDetailTransOrderResponse getDetailTransOrderResponse;
    /**
     * 是否成功完成认证
     */
    private boolean hasIdentified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: setLayout must bind the views before initData, because initData may
        // call refreshView synchronously, and that writes to the bound TextViews.
        super.onCreate(savedInstanceState);
        setLayout();
        initData();
        initTitleView();
        initView();
    }

    protected void setLayout() {
        setContentView(R.layout.activity_trans_task_detail);
        // inject must follow setContentView, since the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.inject(this);
    }

    private void initData() {
        // Uses the "preference_login" store; click later reads the "Authentication" key and
        // rushOrder reads "userId" from it.
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");

        // The default of -1 marks a missing "trin_id" extra; getTransInfo logs that case.
        trinId = getIntent().getIntExtra("trin_id", -1);
        transTasks = (GetAllNearByOrdersResponse.TransTask) getIntent().getSerializableExtra("driver_trans_detail");

        // The serialized TransTask takes priority. The network fetch only happens when the Intent
        // carries none.
        if (transTasks == null) {
            getTransInfo();
        } else {
            refreshView();
        }
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        img_contact.setOnClickListener(this);
        btn_grab_order.setOnClickListener(this);
    }

    private void getTransInfo() {
        // The check only logs. The request below is still sent, with trorId "-1".
        if (trinId < 0) {
            LogUtils.i("error", "trinId传递出错");
        }
        Map<String, String> map = new BaseMap(this);
        // The id is sent as a decimal string under "trorId", e.g. trinId 57 becomes "57".
        map.put("trorId", trinId + "");
        RequestHandler.getDetailTransOrder(map, new CommonCallback<GetNewDetailTransOrderResponse>() {
            @Override
            public void specificOnResponse(String url, GetNewDetailTransOrderResponse response) {
                // The response must be stored before refreshView. With transTasks null,
                // refreshView takes its else branch and reads this field.
                getDetailTransOrderResponse = response;
                refreshView();
            }

            @Override
            public void specificOnError(Throwable e) {
            }
        });
    }

    private void refreshView() {
        // Both branches write the same set of views from two different sources. transTasks wins
        // whenever it is non-null. The else branch is reached only from the fetch callback, after
        // getDetailTransOrderResponse has been set.
        if (transTasks != null) {
            // 订单基础信息
            txt_commodity_name.setText(transTasks.getTrorCommodityname());
            txt_trin_heavy.setText(TransformUtils.transformDouble(transTasks.getTrorHeavy()));
            txt_trin_money.setText(TransformUtils.transformDouble(transTasks.getTrorTranspay()));
            // The distance is divided by 1000.0 before formatting. For example, a total distance
            // of 12345 becomes 12.345, which is passed to transformDouble with 3.
            txt_distance.setText(TransformUtils.transformDouble(transTasks.getTotalDistance() / 1000.0, 3));
            txt_send_area.setText(transTasks.getTrorSenddetail());
            txt_receive_area.setText(transTasks.getTrorReceivedetail());

            // 发货信息
            txt_send_company.setText(transTasks.getTrinSendCompany());
            // The send address reuses the same value as txt_send_area; the receive side below does
            // the same with txt_receive_area.
            txt_send_address.setText(transTasks.getTrorSenddetail());

            // 收货信息
            txt_receiver_company.setText(transTasks.getTrinReceiveCompany());
            txt_receiver_address.setText(transTasks.getTrorReceivedetail());

            // 其他
            txt_plan_pick_time.setText(TransformUtils.getFormatTime2(transTasks.getTrorStartTime(),
                    TimeUnit.MILLISECOND));
            txt_create_time.setText(TransformUtils.getFormatTime6(transTasks.getTrorCreateTime(),
                    TimeUnit.MILLISECOND));
            txt_order_number.setText(transTasks.getTrorNumber());
        } else {
            GetNewDetailTransOrderResponse.Data transInfo = getDetailTransOrderResponse.getData();
            // 订单基础信息
            txt_commodity_name.setText(transInfo.getTrorCommodityname());
            txt_trin_heavy.setText(TransformUtils.transformDouble(transInfo.getTrorHeavy()));
            txt_trin_money.setText(TransformUtils.transformDouble(transInfo.getTrorTranspay()));
            txt_distance.setText(TransformUtils.transformDouble(transInfo.getTotalDistance() / 1000.0, 3));
            txt_send_area.setText(transInfo.getTrorSenddetail());
            txt_receive_area.setText(transInfo.getTrorReceivedetail());

            // 发货信息
            txt_send_company.setText(transInfo.getTrinSendCompany());
            txt_send_address.setText(transInfo.getTrorSenddetail());

            // 收货信息
            txt_receiver_company.setText(transInfo.getTrinReceiveCompany());
            txt_receiver_address.setText(transInfo.getTrorReceivedetail());

            // 其他
            txt_plan_pick_time.setText(TransformUtils.getFormatTime2(transInfo.getTrorStartTime(),
                    TimeUnit.MILLISECOND));
            txt_create_time.setText(TransformUtils.getFormatTime7(transInfo.getTrorCreateTime(),
                    TimeUnit.MILLISECOND));
            txt_order_number.setText(transInfo.getTrorNumber());
        }
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.btn_grab_order:
                // The value is re-read from preferences on every tap. A missing key yields the
                // default 0, which fails the check like any value other than 5.
                hasIdentified = preferenceUtils.getInt("Authentication", 0) == 5;
                if (!hasIdentified) {
                    // When the check fails, only this alert is shown and no grab request is made.
                    new SingleButtonAlertDialog(this, "提示", "您还没有认证完成不能抢单").show();
                } else {
                    // 抢单
                    ViewUtils.showApplicationDialog(this);
                    rushOrder();
                }

                break;
        }
    }

    /**
     * 抢单请求
     */
    private void rushOrder() {
        ViewUtils.showApplicationDialog(this);
        Map<String, String> map = new BaseMap();
        // The request carries the order id as "trorId" and the stored user id as "userId". A
        // missing user id is sent as "0".
        map.put("trorId", trinId + "");
        map.put("userId", preferenceUtils.getInt("userId", 0) + "");

        RequestHandler.rushOrder(map, new CommonCallback<RushOrderResponse>() {
            @Override
            public void specificOnResponse(String url, RushOrderResponse response) {
                // Only statuses 101, 102 and 103 are handled. Any other status shows no dialog and
                // leaves the activity open.
                if (response.getData().getStatus() == 101) {
                    Dialog dialog = new GrabOrderSuccessDialog(TransTaskDetailActivity.this);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // setResult is called before finish so that the starting activity
                            // receives RESULT_OK. All three status branches end the same way once
                            // their dialog is dismissed.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                    dialog.show();
                } else if (response.getData().getStatus() == 102) {
                    Dialog dialog = new NoRemainGoodsDialog(TransTaskDetailActivity.this,
                            response.getData().getContent());
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                    dialog.show();
                } else if (response.getData().getStatus() == 103) {
                    Dialog dialog = new OverdueOrderDialog(TransTaskDetailActivity.this,
                            response.getData().getContent());
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void specificOnError(Throwable e) {
            }
        });

    }
}
