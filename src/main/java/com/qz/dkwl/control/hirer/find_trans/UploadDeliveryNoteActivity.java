/*
 * Lets the hirer enter the weight actually carried and upload a delivery-note picture, then
 * submits both with a recalculated freight. initData reads the driver's TransOrder and a flag from
 * the Intent. initView fills the driver and order views and attaches a watcher that reprices
 * txt_real_pay whenever the weight changes. Pressing the title bar's right button runs
 * updateTrorPickCommodity, which validates the input and posts the map through RequestHandler.
 * Picture picking goes through SinglePicGetter1, which receives this activity's result and
 * permission callbacks.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.CommonResponse;
import com.qz.dkwl.model.gsonbean.GetEmployersOrderDetailResponse;
import com.qz.dkwl.util.DecimalFilter;
import com.qz.dkwl.util.SinglePicGetter1;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.UploadView;

import java.util.Map;

public class UploadDeliveryNoteActivity extends BaseFragmentActivity {
    /**
     * Chooses what a successful submit closes: only this screen when true, otherwise
     * finishMultipleActivities(2).
     */
    boolean fromHirerTransDetail;

    @InjectView(R.id.circleImageView)
    CircleImageView circleImageView;

    @InjectView(R.id.txt_drive_name)
    TextView txt_drive_name;

    @InjectView(R.id.txt_model)
    TextView txt_model;

    @InjectView(R.id.txt_tror_heavy)
    TextView txt_tror_heavy;

    @InjectView(R.id.edt_real_heavy)
    EditText edt_real_heavy;

    @InjectView(R.id.txt_real_pay)
    TextView txt_real_pay;

    @InjectView(R.id.uploadView)
    UploadView uploadView;

    /**
     * Not injected; initTitleView finds it by id after the layout is set.
     */
    TopTitleBar topTitleBar;

    SinglePicGetter1 singlePicGetter1;

    @InjectView(R.id.lnl_parent)
    LinearLayout lnl_parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_delivery_note);
        // Must follow setContentView so that the injected ids can be found in the inflated layout.
        ButterKnife.inject(this);
        initData();
        initTitleView();
        initView();
    }

    /**
     * May be null when the extra is absent; initView then leaves the driver and order views
     * unfilled and adds no watcher.
     */
    GetEmployersOrderDetailResponse.TransOrder transOrder;

    private void initData() {
        transOrder = (GetEmployersOrderDetailResponse.TransOrder) getIntent().getSerializableExtra("hirer_trans_detail");
        fromHirerTransDetail = getIntent().getBooleanExtra("from_hirer_trans_detail", false);
    }

    @Override
    protected void initTitleView() {
        topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setTitleText("录入送货单");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadDeliveryNoteActivity.this.finish();
            }
        });
        topTitleBar.setRightText("提交");
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTrorPickCommodity();
            }
        });
    }

    @Override
    protected void initView() {

        // The picker manages this one UploadView; updateTrorPickCommodity later reads its server
        // URL at index 0.
        singlePicGetter1 = new SinglePicGetter1(this, new UploadView[]{uploadView});
        edt_real_heavy.setFilters(new InputFilter[]{new DecimalFilter(2)});

        if (transOrder != null) {
            Glide.with(this).load(HttpUrls.ImageBaseUrl + transOrder.getUserAvatar()).into(circleImageView);
            txt_drive_name.setText(transOrder.getDrivName());
            txt_model.setText(Utils.checkNotNull(transOrder.getDrbrName()) + transOrder.getDrbrModel() + transOrder.getCahePlate());
            txt_tror_heavy.setText(transOrder.getTrorHeavy());
            txt_real_pay.setText(transOrder.getTrorTranspay());
            // The weight starts at the ordered value with the cursor at the end. The watcher is
            // added only afterwards, so this first fill does not trigger a recalculation, and
            // txt_real_pay keeps the ordered freight.
            edt_real_heavy.setText(transOrder.getTrorHeavy());
            edt_real_heavy.setSelection(edt_real_heavy.length());
            edt_real_heavy.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    //重新计算运费
                    try {
                        String trorpayStr, trorHeavyStr, realheavyStr;
                        double trorpay, trorHeavy, realHeavy, realPay;

                        trorpayStr = transOrder.getTrorTranspay();
                        trorHeavyStr = transOrder.getTrorHeavy();
                        realheavyStr = s.toString();
                        trorpay = Double.parseDouble(trorpayStr);
                        trorHeavy = Double.parseDouble(trorHeavyStr);
                        realHeavy = Double.parseDouble(realheavyStr);
                        // The freight scales with weight: a pay of 1000 for 20 tonnes and an entry
                        // of 15 gives 1000 / 20 * 15 = 750, which is shown through
                        // TransformUtils.getDecimalTwo.
                        realPay = trorpay / trorHeavy * realHeavy;

                        txt_real_pay.setText(""+ TransformUtils.getDecimalTwo(realPay));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    @Override
    protected void click(View view) {
        switch (view.getId()) {

        }
    }




    private void updateTrorPickCommodity(){
        // The checks run in order: empty input, unparsable input, weight above the ordered weight,
        // and no uploaded picture. The first one that fails shows a toast and nothing is sent.
        if(TextUtils.isEmpty(edt_real_heavy.getText().toString().trim())){
            Toast.makeText(this,"请填写实际承运吨数",Toast.LENGTH_SHORT).show();
        }else {
            double realHeavy;
            try {
                realHeavy=Double.parseDouble(edt_real_heavy.getEditableText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this,"请填写实际承运吨数",Toast.LENGTH_SHORT).show();
                return;
            }
            double trorHeavy=Double.parseDouble(transOrder.getTrorHeavy());
            // The ordered weight itself is allowed: with 20 ordered, 20 passes and 20.5 is
            // rejected.
            if(realHeavy>trorHeavy){
                Toast.makeText(this,"实际承运不可超过原定承运",Toast.LENGTH_SHORT).show();
            }else if(singlePicGetter1.getUploadViews()[0].getSeverUrl()==null) {
                Toast.makeText(this,"还未上传出货单",Toast.LENGTH_SHORT).show();
            }
            else {
                Map<String, String> map = new BaseMap();
                map.put("trorId", transOrder.getTrorId() + "");
                // Sends the freight as displayed, so it is either the recalculated value or the
                // original if the weight never parsed.
                map.put("trorTranspay", txt_real_pay.getText().toString());
                map.put("trorHeavy", edt_real_heavy.getEditableText().toString());
                map.put("trorPickcommodity",singlePicGetter1.getUploadViews()[0].getSeverUrl());
                RequestHandler.updateTrorPickCommodity(map, new CommonCallback<CommonResponse>() {
                    @Override
                    public void specificOnResponse(String response, CommonResponse commonResponse) {
                        // Both branches set the application-wide refresh flag before closing
                        // screens.
                        if (fromHirerTransDetail) {
                            DKWLlApplication.needRefreshHireOrderDetail = true;
                            UploadDeliveryNoteActivity.this.finish();
                        } else {
                            DKWLlApplication.needRefreshHireOrderDetail = true;
                            DKWLlApplication.finishMultipleActivities(2);
                        }
                    }

                    // Errors are ignored, so the screen stays open and submit can be pressed
                    // again.
                    @Override
                    public void specificOnError(Throwable throwable) {
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that the picker receives the chosen or captured image.
        singlePicGetter1.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so that the picker can continue once a permission it asked for is granted.
        singlePicGetter1.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
