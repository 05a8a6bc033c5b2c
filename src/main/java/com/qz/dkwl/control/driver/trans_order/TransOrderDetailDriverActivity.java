/*
 * Shows a read-only detail screen for one transport order, filled from an order object passed in
 * the starting intent. onCreate sets the layout, reads the order into the shared data field, binds
 * the views, and then fills them in initView. The title and click hooks are empty.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.model.gsonbean.GetDetailTransOrderResponse;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.view.CircleImageView;

@Deprecated
public class TransOrderDetailDriverActivity extends BaseFragmentActivity {

    @InjectView(R.id.circleImageView)
    CircleImageView circleImageView;
    @InjectView(R.id.txt_hirer_name)
    TextView txt_hirer_name;
    @InjectView(R.id.txt_hirer_company)
    TextView txt_hirer_company;
    @InjectView(R.id.txt_send_address)
    TextView txt_send_address;
    @InjectView(R.id.txt_receiver_address)
    TextView txt_receiver_address;
    @InjectView(R.id.txt_take_time)
    TextView txt_take_time;
    @InjectView(R.id.txt_distance)
    TextView txt_distance;
    @InjectView(R.id.txt_commodity_name)
    TextView txt_commodity_name;
    @InjectView(R.id.txt_pack_type)
    TextView txt_pack_type;
    @InjectView(R.id.txt_tror_heavy)
    TextView txt_tror_heavy;
    @InjectView(R.id.txt_tror_pay)
    TextView txt_tror_pay;

    /**
     * Order read from the "driver_trans_detail" extra; it must be present, since initView
     * dereferences it and its nested transport information without null checks.
     */
    GetDetailTransOrderResponse.Data data;


    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // The layout must be set before ButterKnife.inject, which looks the views up in this
        // content.
        setContentView(R.layout.activity_trans_order_detail_driver);
        // initData needs only the intent, so its place relative to inject does not matter, but it
        // must come before initView.
        initData();
        ButterKnife.inject(this);
        initTitleView();
        initView();
    }

    private void initData() {
        data = (GetDetailTransOrderResponse.Data) getIntent().getSerializableExtra("driver_trans_detail");
    }

    @Override
    protected void initTitleView() {
    }

    @Override
    protected void initView() {
        // The avatar URL is the image base URL with the avatar path appended; Glide loads it into
        // the round image view.
        Glide.with(this).load(HttpUrls.ImageBaseUrl + data.getTransInformation().getUserAvatar())
                .into(circleImageView);
        txt_hirer_name.setText(data.getTransInformation().getTrinUsername());
        txt_hirer_company.setText(data.getTransInformation().getTrinUsercomname());
        txt_tror_pay.setText(TransformUtils.transformDouble(data.getTrorTranspay()));
        txt_send_address.setText(data.getTrorSenddetail());
        txt_receiver_address.setText(data.getTrorReceivedetail());
        // The planned pickup time is passed with the MILLISECOND unit, so the helper formats it as
        // a millisecond value.
        txt_take_time.setText(TransformUtils.getFormatTime2(
                data.getTransInformation().getTrinPlanpickuptime(), TimeUnit.MILLISECOND));
        // The fixed prefixes read "Mineral product:" here and "Packing method:" below.
        txt_commodity_name.setText("矿品：" + data.getTrorCommodityname());
        // transformPackType turns the packaging code into display text.
        txt_pack_type.setText("包装方式：" + TransformUtils.transformPackType(data.getTrorPackaging()));
        // The formatted weight gets the tonnes suffix 吨.
        txt_tror_heavy.setText(TransformUtils.transformDouble(data.getTrorHeavy()) + "吨");
    }


    @Override
    protected void click(View view) {

    }
}
