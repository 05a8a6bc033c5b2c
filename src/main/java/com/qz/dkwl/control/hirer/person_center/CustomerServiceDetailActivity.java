/*
 * Shows the details of one cancelled-order service record. onCreate binds the views, then initData
 * reads the record id from the launching intent and requests the detail. When a response with data
 * arrives, refreshView fills in the reason, amount, order number and creation time, plus an audit
 * status icon with its text. Views are bound before the request is sent because the callback
 * writes into them.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.os.Bundle;
import android.view.View;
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
import com.qz.dkwl.model.gsonbean.GetCancelOrderResponse;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.view.TopTitleBar;

import java.util.Map;

public class CustomerServiceDetailActivity extends BaseFragmentActivity {


    @InjectView(R.id.layout_customer_service_imageView)
    ImageView mImageView;

    @InjectView(R.id.layout_customer_service_textView)
    TextView mTextViewTxt;

    @InjectView(R.id.txt_customer_service_detail_why)
    TextView mTextViewWhy;

    @InjectView(R.id.txt_customer_service_detail_money)
    TextView mTextViewMoney;


    @InjectView(R.id.txt_customer_service_detail_order)
    TextView mTextViewOrder;


    @InjectView(R.id.txt_customer_service_detail_time)
    TextView mTextViewTime;

    /**
     * Record id taken from the intent extra "trceId". It is sent unchanged, even if the extra was
     * absent and the value is null.
     */
    private String trceId;

    private TopTitleBar topTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service_detail);
        ButterKnife.inject(this);

        initData();
        initTitleView();
    }

    public void initData() {

        trceId = getIntent().getStringExtra("trceId");

        Map<String, String> map = new BaseMap(this);
        map.put("trceId", trceId);
        RequestHandler.getCancelOrderDetail(map, new CommonCallback<GetCancelOrderResponse>() {
            @Override
            public void specificOnResponse(String result, GetCancelOrderResponse response) {
                // A response without data leaves every view as the layout set it.
                if (response != null && response.getData() != null) {
                    refreshView(response);
                }

            }

            @Override
            public void specificOnError(Throwable ex) {

            }
        });

    }


    @Override
    protected void initView() {

    }

    @Override
    protected void click(View view) {

    }

    @Override
    protected void initTitleView() {
        topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setTitleText(getResources().getString(R.string.top_customer_service_detail));
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    public void refreshView(GetCancelOrderResponse getCancelOrderResponse) {
        mTextViewWhy.setText(getCancelOrderResponse.getData().getTrceReason());
        mTextViewMoney.setText(getCancelOrderResponse.getData().getEarlyPay());
        // createTime is read as milliseconds and formatted by TransformUtils.getFormatTime6.
        mTextViewTime.setText(TransformUtils.getFormatTime6(getCancelOrderResponse.getData().getCreateTime(), TimeUnit.MILLISECOND));
        mTextViewOrder.setText(getCancelOrderResponse.getData().getTransNumber());
        // Audit result 1 shows the in-audit icon and text, 2 the correct ones, and 3 the
        // not-passed ones. Any other value leaves the image and text as the layout defines them.
        switch (getCancelOrderResponse.getData().getAuditResult()) {
            case 1:
                mImageView.setImageResource(R.drawable.in_audit_log);
                mTextViewTxt.setText(getResources().getString(R.string.in_audit_log_txt));
                break;
            case 2:

                mImageView.setImageResource(R.drawable.correct_log);
                mTextViewTxt.setText(getResources().getString(R.string.correct_log_txt));

                break;

            case 3:

                mImageView.setImageResource(R.drawable.not_pass_log);
                mTextViewTxt.setText(getResources().getString(R.string.not_pass_log_txt));
                break;

        }

    }
}
