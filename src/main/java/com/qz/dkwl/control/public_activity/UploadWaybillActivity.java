/*
 * Lets a user enter two scale weights and attach three pictures, then submits them for one
 * transport order, either as a delivery notice (upload type 26) or as a returned waybill (any
 * other type). onCreate reads the order data from the intent, sets the labels by type and hands
 * the three UploadViews to a SinglePicGetter1, which also receives the activity and permission
 * results. Tapping submit checks the weights, requires a server URL on all three views, and sends
 * one request whose weight keys depend on the type. On success it broadcasts
 * "driverorderlistcaster" and closes screens through
 * DKWLlApplication.finishMultipleActivities(comeType); the waybill path first opens a share
 * screen.
 */
package com.qz.dkwl.control.public_activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.TransOrder;
import com.qz.dkwl.control.driver.person_center.DriverTransOrderActivity;
import com.qz.dkwl.control.driver.person_center.ShareActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.CommonResponse;
import com.qz.dkwl.model.gsonbean.CommonResponse1;
import com.qz.dkwl.util.CheckUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.SinglePicGetter1;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.UploadView;
import com.qz.dkwl.view.dialog.SingleButtonAlertDialog;

import java.util.Map;

/**
 * @Description:上传发货通知书或者回执单
 */
public class UploadWaybillActivity extends BaseFragmentActivity {
    @InjectView(R.id.uploadView)
    UploadView mUploadViewOne;
    @InjectView(R.id.uploadView_more)
    UploadView mUploadViewTwo;
    @InjectView(R.id.uploadView_more_more)
    UploadView mUploadViewThree;
    @InjectView(R.id.edt_real_heavy)
    EditText eEditTextRealHeavy_xia;
    @InjectView(R.id.edt_full_heavy)
    EditText eEditTextFullHeavy_shang;
    @InjectView(R.id.submit_upload_send_pic)
    Button mButtonSure;
    @InjectView(R.id.txt_bottom_heavy)
    TextView mTextViewBottomHeavy;
    @InjectView(R.id.txt_top_heavy)
    TextView mTextViewTopHeavy;
    @InjectView(R.id.txt_image_tip)
    TextView mTextViewTip;

    private TopTitleBar topTitleBar;
    /**
     * Server URLs of the three pictures, filled from the upload views just before the request.
     */
    private String file1;
    private String file2;
    private String file3;
    /* 上传类型：26 为上传送货通知，其它为回传运单 */
    private int UPLOAD_TYPE;
    /**
     * Order id from the "tror_id" extra; -1 means the extra was missing, and submission is then
     * refused.
     */
    private int trorId;
    /**
     * Read from the "trin_id" extra and sent unchanged as parentId; it is null when the extra is
     * absent.
     */
    private String parentId;
    /**
     * Created in initView, so the result callbacks at the end of the class assume onCreate has
     * finished.
     */
    SinglePicGetter1 singlePicGetter;
    /**
     * Only passed on to the share screen after a waybill upload.
     */
    private String orderNumber;
    //上传成功后直接finish相关界面
    int comeType = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_delivery_send_note);
        // Injection must run before initTitleView, which writes to the injected TextViews, and
        // initdata must run before it too, because initTitleView branches on UPLOAD_TYPE.
        ButterKnife.inject(this);
        initdata();
        initTitleView();
        initView();
    }


    /**
     * 初始化获取intent数据
     */
    public void initdata() {

        // A missing "upload_type" extra defaults to 26, the delivery-notice mode. comeType
        // defaults to 1 and is later passed to finishMultipleActivities.
        UPLOAD_TYPE = getIntent().getIntExtra("upload_type", 26);
        trorId = getIntent().getIntExtra("tror_id", -1);
        parentId = getIntent().getStringExtra("trin_id");
        comeType = getIntent().getIntExtra("comeType", 1);
        orderNumber = getIntent().getStringExtra("order_number");
    }


    /**
     * 初始化actionbar
     */
    @Override
    protected void initTitleView() {
        topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        // The two weight labels swap by type: type 26 puts empty weight in mTextViewTopHeavy and
        // full weight in mTextViewBottomHeavy, other types the reverse, and the tip always matches
        // the bottom label.
        if (UPLOAD_TYPE == 26) {
            topTitleBar.setTitleText(getResources().getString(R.string.top_upload_deliverynote));
            mTextViewTopHeavy.setText(getResources().getString(R.string.empty_weight));
            mTextViewBottomHeavy.setText(getResources().getString(R.string.full_weight));
            mTextViewTip.setText(getResources().getString(R.string.full_weight_tip));
        } else {
            topTitleBar.setTitleText(getResources().getString(R.string.top_upload_waybill));
            mTextViewTopHeavy.setText(getResources().getString(R.string.full_weight));
            mTextViewBottomHeavy.setText(getResources().getString(R.string.empty_weight));
            mTextViewTip.setText(getResources().getString(R.string.empty_weight_tip));
        }
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // The order of this array fixes the indices used at submit: index 0, 1 and 2 become file1,
        // file2 and file3.
        singlePicGetter = new SinglePicGetter1(this, new UploadView[]{mUploadViewOne, mUploadViewTwo, mUploadViewThree});
        singlePicGetter.setOnImageSelectedListener(new SinglePicGetter1.OnImageSelectedListener() {
            @Override
            public void onImageSelected() {

            }
        });


        // The activity itself is the listener; click acts on this button's id.
        mButtonSure.setOnClickListener(this);
    }


    @Override
    protected void click(View view) {
        // Only the submit button id starts work; any other id does nothing.
        switch (view.getId()) {
            case R.id.submit_upload_send_pic:
                insertTransSendCommodity();
                break;
        }
    }

    //完成订单操作，上传送货通知和回执单提交的信息一样，按上传类型填入不同的字段
    public void insertTransSendCommodity() {
        // Without an order id the screen shows an error and closes instead of sending anything.
        if (trorId == -1) {
            Toast.makeText(this, "订单错误", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            final UploadView[] uploadViews = singlePicGetter.getUploadViews();
            // In type 26, eEditTextFullHeavy_shang holds the empty weight and
            // eEditTextRealHeavy_xia the full weight. Each field must be non-blank after trimming
            // and must pass CheckUtils.isNumeric, checked in that order, and the first failure
            // shows a toast and stops.
            if (UPLOAD_TYPE == 26) {

                if (TextUtils.isEmpty(eEditTextFullHeavy_shang.getText().toString().trim())) {
                    ShowToast("空载重量不能为空！");
                    return;
                }
                if (!CheckUtils.isNumeric(eEditTextFullHeavy_shang.getText().toString().trim())) {
                    ShowToast("空载重量必须为大于0的整数！");
                    return;
                }
                if (TextUtils.isEmpty(eEditTextRealHeavy_xia.getText().toString().trim())) {
                    ShowToast("满载重量不能为空！");
                    return;
                }
                if (!CheckUtils.isNumeric(eEditTextRealHeavy_xia.getText().toString().trim())) {
                    ShowToast("满载重量必须为大于0的整数！");
                    return;
                }

                // Rejects when CheckUtils.BigOrLittle(shang, xia) returns true. The waybill branch
                // rejects when it returns false, because there the two fields hold their weights
                // the other way round.
                if (CheckUtils.BigOrLittle(eEditTextFullHeavy_shang.getText().toString().trim(), eEditTextRealHeavy_xia.getText().toString().trim())) {

                    ShowToast("满车必须大于空车的磅重！");
                    return;
                }


            } else {

                // In waybill mode the fields swap meaning: eEditTextFullHeavy_shang is the full
                // weight and eEditTextRealHeavy_xia the empty weight, checked the same way.
                if (TextUtils.isEmpty(eEditTextFullHeavy_shang.getText().toString().trim())) {
                    ShowToast("满载重量不能为空！");
                    return;
                }
                if (!CheckUtils.isNumeric(eEditTextFullHeavy_shang.getText().toString().trim())) {
                    ShowToast("满载重量必须为大于0的整数！");
                    return;
                }
                if (TextUtils.isEmpty(eEditTextRealHeavy_xia.getText().toString().trim())) {
                    ShowToast("空载重量不能为空！");
                    return;
                }
                if (!CheckUtils.isNumeric(eEditTextRealHeavy_xia.getText().toString().trim())) {
                    ShowToast("空载重量必须为大于0的整数！");
                    return;
                }

                if (!CheckUtils.BigOrLittle(eEditTextFullHeavy_shang.getText().toString().trim(), eEditTextRealHeavy_xia.getText().toString().trim())) {

                    ShowToast("满车必须大于空车的磅重！");
                    return;
                }

            }

            // All three views must report a non-null server URL; a single missing URL blocks the
            // whole request.
            if (uploadViews[0].getSeverUrl() == null || uploadViews[1].getSeverUrl() == null || uploadViews[2].getSeverUrl() == null) {
                Toast.makeText(this, "请上传至少三张图片", Toast.LENGTH_SHORT).show();
                return;
            }

            // The check above already returned on any null URL, so each file takes its own view's
            // URL here.
            file1 = uploadViews[0].getSeverUrl() == null ? "" : uploadViews[0].getSeverUrl();
            file2 = uploadViews[0].getSeverUrl() == null ? "" : uploadViews[1].getSeverUrl();
            file3 = uploadViews[0].getSeverUrl() == null ? "" : uploadViews[2].getSeverUrl();
            // trorId is sent as its decimal string, so 1024 becomes "1024".
            Map<String, String> map = new BaseMap();
            map.put("trorId", trorId + "");
            map.put("parentId", parentId);
            map.put("file1", file1);
            map.put("file2", file2);
            map.put("file3", file3);

            // Both modes send all four weight keys, and the keys the mode does not use go out as
            // empty strings. Type 26 sends picType "1", with emptyCarHeavy from shang and
            // realHeavy from xia. Other types send picType "2", with emptyCarHeavyLast from xia
            // and realHeavyLast from shang.
            if (UPLOAD_TYPE == 26) {
                map.put("picType", "1");
                map.put("emptyCarHeavy", eEditTextFullHeavy_shang.getEditableText().toString());
                map.put("realHeavy", eEditTextRealHeavy_xia.getEditableText().toString());
                map.put("emptyCarHeavyLast", "");
                map.put("realHeavyLast", "");
            } else {
                map.put("picType", "2");
                map.put("emptyCarHeavy", "");
                map.put("realHeavy", "");
                map.put("emptyCarHeavyLast", eEditTextRealHeavy_xia.getEditableText().toString());
                map.put("realHeavyLast", eEditTextFullHeavy_shang.getEditableText().toString());

            }


            // userId falls back to 0 when no value is stored in preferences.
            map.put("userId", PreferenceUtils.getInstance(this).getInt("userId", 0) + "");
            ViewUtils.showApplicationDialog(this);
            if (UPLOAD_TYPE == 26) {
                //owner上传送货通知
                RequestHandler.updateTrorPickAndTransSendCommodity(map, new CommonCallback<CommonResponse>() {
                    @Override
                    public void specificOnResponse(String url, CommonResponse response) {
                        ShowToast("上传成功！");
                        sendBroadcast(new Intent("driverorderlistcaster"));
                        // Sets the static needRefreshHireOrderDetail flag before the screens
                        // selected by comeType are closed.
                        DKWLlApplication.needRefreshHireOrderDetail = true;
                        DKWLlApplication.finishMultipleActivities(comeType);
                    }

                    @Override
                    public void specificOnError(Throwable e) {

                    }
                });
            } else {
                //driver回传运单，在响应中加了个分享
                RequestHandler.updateTrorPickAndTransSendCommodity(map, new CommonCallback<CommonResponse1>() {
                    @Override
                    public void specificOnResponse(String url, CommonResponse1 response1) {
                        Intent intent = new Intent(UploadWaybillActivity.this, ShareActivity.class);
                        // When getIsFirstOrder() equals 1, the first-order share variant is
                        // chosen; any other value selects the normal completion variant. The
                        // credits are passed as "deserved".
                        if (response1.getData().getIsFirstOrder()==1){
                            intent.putExtra("to_share", "driver_complete_first_order");
                        }else {
                            intent.putExtra("to_share", "driver_complete_order");
                        }
                        intent.putExtra("title",getResources().getString(R.string.title_oder_complete));
                        intent.putExtra("share_type","2");
                        intent.putExtra("deserved", response1.getData().getCredits());
                        intent.putExtra("order_number",orderNumber);
                        // The share screen is started before finishMultipleActivities closes
                        // screens. setResult(RESULT_OK) reports success to a caller that started
                        // this activity for a result.
                        startActivity(intent);
                        sendBroadcast(new Intent("driverorderlistcaster"));
                        setResult(RESULT_OK);
                        DKWLlApplication.finishMultipleActivities(comeType);
                    }

                    @Override
                    public void specificOnError(Throwable e) {

                    }
                });
            }
        }
    }


    /**
     * Shows a notice dialog. When it is dismissed, it opens DriverTransOrderActivity at
     * TransOrder.DRIVER_ARRIVE for this trorId and passes a fixed 2, not comeType, to
     * finishMultipleActivities.
     */
    private void showSuccessDialog() {
        Dialog dialog = new SingleButtonAlertDialog(this, "提示", "送货单已上传成功\n请耐心等待货主付款");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 返回到送货订单
                Intent intent = new Intent(UploadWaybillActivity.this, DriverTransOrderActivity.class);
                intent.putExtra("trans_task_state", TransOrder.DRIVER_ARRIVE);
                intent.putExtra("tror_id", trorId);
                startActivity(intent);
                DKWLlApplication.finishMultipleActivities(2);
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards picture results to singlePicGetter, which owns the three UploadViews.
        singlePicGetter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission answers are forwarded the same way, so singlePicGetter sees the results of
        // its own permission requests.
        singlePicGetter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
