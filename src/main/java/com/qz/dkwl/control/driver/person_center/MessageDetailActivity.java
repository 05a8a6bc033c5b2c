/*
 * Shows one message in detail and links it to the order or wallet record it concerns. handleIntent
 * runs from onCreate and again from onNewIntent. It copies the intent extras into fields, marks
 * the message read on the server and then fetches its detail; the fetch path depends on the
 * message type and, for order messages, on the order send type, and may take two requests. Each
 * response stores the detail in data and calls refreshView, which fills the texts and image and
 * sets up the title bar's right button, whose click opens a detail screen chosen by the stored
 * user type.
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.TransOrder;
import com.qz.dkwl.control.driver.trans_order.TransTaskDetailActivity;
import com.qz.dkwl.control.hirer.person_center.HireOrderDetailActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.BroadcastOrderResponse;
import com.qz.dkwl.model.gsonbean.CommonResponse;
import com.qz.dkwl.model.gsonbean.MessageDetailResponse;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.dialog.SingleButtonAlertDialog;

import java.util.Map;

/**
 * 消息详情页
 */
public class MessageDetailActivity extends BaseFragmentActivity {

    TopTitleBar topTitleBar;

    @InjectView(R.id.img)
    ImageView img;

    @InjectView(R.id.frame)
    FrameLayout frame;

    @InjectView(R.id.txt_title)
    TextView txtTitle;

    @InjectView(R.id.txt_send_time)
    TextView txtSendTime;

    @InjectView(R.id.txt_content)
    TextView txtContent;

    /**
     * Message category from the "message_type" extra, 0 if absent; 1 and 3 go through the
     * system-message requests, and other values through the order-message requests.
     */
    int mesType;

    /**
     * Server id of the message, sent as ussyId for system messages and as usorId for order
     * messages.
     */
    int misId;

    private int mTrorId, mOrderSendType, mOrmeType;

    private String mOrmeNumber;

    /**
     * Latest detail from the server; it is null until a response arrives and is replaced by each
     * later response.
     */
    MessageDetailResponse.MessageDetail data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_detail_layout);
        ButterKnife.inject(this);
        // initView must run before handleIntent, because response callbacks call refreshView,
        // which uses topTitleBar, and initView is what assigns it.
        initView();
        handleIntent(getIntent());
    }


    @Override
    protected void initTitleView() {
    }

    @Override
    protected void click(View view) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Every extra is read again on each intent, so a new intent replaces all earlier values;
        // absent ints become 0 and an absent orme_number becomes null.
        mesType = intent.getIntExtra("message_type", 0);
        misId = intent.getIntExtra("mis_id", 0);

        mTrorId = intent.getIntExtra("tror_id", 0);
        mOrderSendType = intent.getIntExtra("order_send_type", 0);
        mOrmeType = intent.getIntExtra("orme_type", 0);
        mOrmeNumber = intent.getStringExtra("orme_number");
        SignReaded(mesType, misId);
        getAppMessageDetail();
    }

    private void getAppMessageDetail() {
        ViewUtils.showApplicationDialog(MessageDetailActivity.this);
        Map<String, String> map = new BaseMap();
        // mesType 1 or 3 fetches a system message by ussyId; every other value, including the
        // default 0, is routed by mOrderSendType.
        if (mesType == 1 || mesType == 3) {
            map.put("ussyId", "" + misId);
            RequestHandler.getAppSysMessageDetail(map, new CommonCallback<MessageDetailResponse>() {
                @Override
                public void specificOnResponse(String url, MessageDetailResponse bean) {
                    data = bean.getData();
                    refreshView();
                }

                @Override
                public void specificOnError(Throwable e) {

                }
            });
        } else {
            // Send type 0 asks by message id, type and number, adding trorId only for ormeType 3.
            // Type 1 first resolves the order through getBroadcastOrder, passing mTrorId as
            // trinId. Type 2 asks with ormeType fixed at 1. Any other value sends no detail
            // request.
            switch (mOrderSendType) {
                case 0:
                    map.put("usorId", "" + misId);
                    map.put("ormeType", "" + mOrmeType);
                    map.put("ormeNumber", mOrmeNumber);
                    if (mOrmeType == 3) {
                        map.put("trorId", "" + mTrorId);
                    }
                    requestAppOrderMessageDetail(map);
                    break;
                case 1:
                    getBroadcastOrder("" + mTrorId);
                    break;
                case 2:
                    map.put("usorId", "" + misId);
                    map.put("ormeType", "" + 1);
                    map.put("trorId", "" + mTrorId);
                    requestAppOrderMessageDetail(map);
                    break;
            }
        }
    }

    private void requestAppOrderMessageDetail(Map<String, String> map) {
        RequestHandler.getAppOrderMessageDetail(map, new CommonCallback<MessageDetailResponse>() {
            @Override
            public void specificOnResponse(String url, MessageDetailResponse bean) {
                data = bean.getData();
                refreshView();
            }

            @Override
            public void specificOnError(Throwable e) {

            }
        });
    }

    private void getBroadcastOrder(String trinId) {
        Map<String, String> map = new BaseMap(this);
        map.put("trinId", trinId);
        RequestHandler.getBroadcastOrder(map, new CommonCallback<BroadcastOrderResponse>() {
            @Override
            public void specificOnResponse(String url, BroadcastOrderResponse bean) {
                // Only status 200 leads to the second request, which asks for ormeType 3 with the
                // trorId from the broadcast order; any other status leaves the page unfilled.
                if (bean.statusCode == 200) {
                    Map<String, String> map = new BaseMap(MessageDetailActivity.this);
                    map.put("usorId", "" + misId);
                    map.put("ormeType", "" + 3);
                    map.put("trorId", "" + bean.data.trorId);
                    requestAppOrderMessageDetail(map);
                }
            }

            @Override
            public void specificOnError(Throwable e) {
                LogUtils.e("Error:", e.toString());
            }
        });
    }

    /**
     * Marks the message read on the server and ignores both replies. Type 1 or 3 uses the system
     * endpoint with ussyId, type 2 uses the order endpoint with usorId, and any other type sends
     * nothing.
     */
    private void SignReaded(int mesType, int misId) {
        Map<String, String> map = new BaseMap();
        if (mesType == 1 || mesType == 3) {
            map.put("ussyId", "" + misId);
            RequestHandler.readSystemMessage(map, new CommonCallback<CommonResponse>() {
                @Override
                public void specificOnResponse(String url, CommonResponse bean) {
                }

                @Override
                public void specificOnError(Throwable e) {
                }
            });
        } else if (mesType == 2) {
            map.put("usorId", "" + misId);
            RequestHandler.readOrderMessage(map, new CommonCallback<CommonResponse>() {
                @Override
                public void specificOnResponse(String url, CommonResponse bean) {

                }

                @Override
                public void specificOnError(Throwable e) {

                }
            });
        }
    }

    @Override
    protected void initView() {
        topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setTitleText("消息详情");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    private void refreshView() {
        // A null detail leaves the views as they were. The shared texts are first filled from the
        // system fields, and the order branch below replaces them with the order fields.
        if (data != null) {
            txtTitle.setText(data.getSymeTitle());
            txtSendTime.setText(TransformUtils.getFormatTime6(data.getSymeSendtime(), TimeUnit.MILLISECOND));
            txtContent.setText(data.getSymeContent());
            if (mesType == 1) {//1是系统，2是订单
                ViewUtils.loadRound(Glide.with(MessageDetailActivity.this).load(R.drawable.message_system), img);
                txtTitle.setText(data.getSymeTitle());
                txtSendTime.setText(TransformUtils.getFormatTime6(data.getSymeSendtime(), TimeUnit.MILLISECOND));
                txtContent.setText(data.getSymeContent());

                topTitleBar.setRightVisibility(View.GONE);
            } else if (mesType == 2) {
                ViewUtils.loadRound(Glide.with(MessageDetailActivity.this).load(R.drawable.message_order), img);
                txtTitle.setText(data.getOrmeTitle());
                txtSendTime.setText(TransformUtils.getFormatTime6(data.getOrmeSendtime(), TimeUnit.MILLISECOND));
                txtContent.setText(data.getOrmeContent());
                int orme_type = data.getOrmeType();
                int trorStatus = data.getTrorStatus();
                // The stored user type defaults to -1, which matches neither branch and leaves the
                // right button's text unchanged.
                int usertype = PreferenceUtils.getInstance(this).getInt("key_user_type", -1);
                // The label is set under the same conditions that gotoDetails checks before
                // acting.
                if (usertype == 3) {
                    if (orme_type == 3 && trorStatus == 0) {
                        topTitleBar.setRightText("查看");
                    }
                } else if (usertype == 2) {
                    if ((orme_type == 3 || orme_type == 1) && (trorStatus == 0
                            || trorStatus == 5 || trorStatus == 6)) {
                        topTitleBar.setRightText("查看");
                    }
                }

                // The listener is set whatever the status is, because gotoDetails checks the type
                // and status again and does nothing when they fail.
                topTitleBar.setRightOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoDetails(data);
                    }
                });
            } else if (mesType == 3) {
                ViewUtils.loadRound(Glide.with(MessageDetailActivity.this).load(R.drawable.message_wallet_new), img);
                txtTitle.setText(data.getSymeTitle());
                txtSendTime.setText(TransformUtils.getFormatTime6(data.getSymeSendtime(), TimeUnit.MILLISECOND));
                txtContent.setText(data.getSymeContent());
                // Wallet messages link to the completed order only when trorId is non-zero and the
                // title differs from the literal compared below; trorId 0 leaves the right button
                // unchanged. Copying trorId into a final local fixes the value the listener uses,
                // even if data is replaced later.
                final int trorId = data.getTrorId();
                if (trorId != 0) {
                    if (!TextUtils.equals("生成钱包", data.getSymeTitle())) {
                        topTitleBar.setRightText("查看");
                        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MessageDetailActivity.this, DriverTransOrderActivity.class);
                                intent.putExtra("trans_task_state", TransOrder.DRIVER_COMPLETE);
                                intent.putExtra("tror_id", trorId);
                                startActivity(intent);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Opens the order screen for the current user type. Type 3 opens HireOrderDetailActivity with
     * the status and trin_id, but only for ormeType 3 at status 0. Type 2 accepts ormeType 1 or 3
     * at status 0, 5 or 6, and then opens TransTaskDetailActivity with the order's trorId under
     * "trin_id", or shows a dialog instead when cancelOrder is non-zero. Any other case does
     * nothing.
     */
    private void gotoDetails(MessageDetailResponse.MessageDetail data) {
        int orme_type = data.getOrmeType();
        int trorStatus = data.getTrorStatus();
        int trin_id = data.getTrinId();
        int trorId = data.getTrorId();
        int cancelOrder = data.getCancelOrder();
        int usertype = PreferenceUtils.getInstance(this).getInt("key_user_type", -1);
        Intent intent = new Intent();
        if (usertype == 3) {
            if (orme_type == 3 && trorStatus == 0) {
                intent.setClass(MessageDetailActivity.this, HireOrderDetailActivity.class);
                intent.putExtra("employer_order_state",trorStatus);
                intent.putExtra("trin_id", trin_id);
                startActivity(intent);
            }
        } else if (usertype == 2) {
            // Example: user type 2, ormeType 1, status 5 and cancelOrder 0 open
            // TransTaskDetailActivity, while the same message at status 2 does nothing.
            if ((orme_type == 3 || orme_type == 1) && (trorStatus == 0
                    || trorStatus == 5 || trorStatus == 6)) {
                if (cancelOrder == 0) {
                    intent.setClass(MessageDetailActivity.this, TransTaskDetailActivity.class);
                    intent.putExtra("trin_id", trorId);
                    startActivity(intent);
                } else {
                    new SingleButtonAlertDialog(MessageDetailActivity.this, "提示", "该订单已取消！").show();
                }
            }
        }
    }
}
