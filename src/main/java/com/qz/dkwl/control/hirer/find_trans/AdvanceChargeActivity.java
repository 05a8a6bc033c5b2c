/*
 * Pays a bill for a transport order. onCreate reads the order number and bill type from the intent
 * and requests the bill, whose amount, remarks and bill number fill the screen. Picking a coupon
 * in HireCouponActivity lowers the amount to pay. The submit button pays through PayHandler once
 * that amount is above 0.1. After success, a "wk" bill goes on to the first-order check and
 * ShareActivity; other types flag the hirer order detail for refresh and close. pay_money,
 * pay_last_money, billNumber and the coupon fields carry state between these steps.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.driver.person_center.ShareActivity;
import com.qz.dkwl.control.hirer.person_center.HireCouponActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.GetBillOrderToPayResponse;
import com.qz.dkwl.model.gsonbean.IsFirstOrderResponse;
import com.qz.dkwl.pay.PayHandler;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.TopTitleBar;

import java.util.Map;

/**
 * @Description : 支付页面
 */
public class AdvanceChargeActivity extends BaseFragmentActivity {

    /**
     * Bill type from the intent; "wk" selects the alternate title and sends a paid bill on to
     * back().
     */
    String billType;
    private TopTitleBar topTitleBar;
    @InjectView(R.id.advance_charge_txt_money)
    TextView mTextViewMoney;
    @InjectView(R.id.advance_charge_txt_detail)
    TextView mTextViewDetail;
    @InjectView(R.id.layout_advance_charge_coupon)
    RelativeLayout mRelativeLayoutCoupon;
    @InjectView(R.id.btn_advance_chargeLinearLayout)
    LinearLayout mLinearLayoutSubmit;
    @InjectView(R.id.layout_coupon_txtview)
    TextView mTextViewCoupon;

    /**
     * Order number from the "trinnumber" extra, used to request the bill and later for the
     * first-order check.
     */
    private String trinNumber;
    /**
     * Set from the bill response and sent as the bill to pay; it stays null until that response
     * arrives.
     */
    private String billNumber;

    /**
     * Full bill amount; pay_last_money is what remains after the chosen coupon, and it is the
     * value checked before paying.
     */
    double pay_money;
    double pay_last_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_charge);
        ButterKnife.inject(this);
        // initData must run before initTitleView, which reads billType; initView comes after
        // inject because it uses the bound views.
        initData();
        initTitleView();
        initView();
    }

    public void initData() {
        ViewUtils.showApplicationDialog(this);
        trinNumber = getIntent().getStringExtra("trinnumber");
        billType = getIntent().getStringExtra("billType");
        Map<String, String> map = new BaseMap();
        map.put("billType", billType);
        map.put("orderNumber", trinNumber);
        // The screen is filled only when both the response and its data are non-null; an error
        // leaves it unfilled.
        RequestHandler.getBillOrderToPay(map, new CommonCallback<GetBillOrderToPayResponse>() {

            @Override
            public void specificOnResponse(String response, GetBillOrderToPayResponse billResponse) {
                if (billResponse != null && billResponse.getData() != null) {
                    refreshView(billResponse);
                }
            }

            @Override
            public void specificOnError(Throwable throwable) {

            }

        });
    }

    public void refreshView(GetBillOrderToPayResponse billResponse) {
        mTextViewMoney
                .setText(Html.fromHtml("<font color='red' size='50'><big><big><big><big>" + billResponse.getData().getCash() + "</big></big></big></big></font><font color='red' size='20'>元</font>"));
        mTextViewDetail.setText(billResponse.getData().getRemarks());
        billNumber = billResponse.getData().getBillNumber();
        // Both amounts start at the cash value, so without a coupon the whole bill is what gets
        // checked and paid.
        pay_money = billResponse.getData().getCash();
        pay_last_money = billResponse.getData().getCash();
    }

    public void refreshCoupon(String coupon_name, String coupon_money) {
        mTextViewCoupon.setText(coupon_money + "元/" + coupon_name);
        try {
            // The coupon amount arrives as text; a bill of 100 with coupon "20" leaves 80. If
            // parsing throws, the exception is caught and pay_last_money keeps its old value,
            // although the coupon label above has already changed.
            pay_last_money = pay_money - Double.valueOf(coupon_money);
            mTextViewMoney
                    .setText(Html.fromHtml("<font color='red'><big><big><big><big>" + TransformUtils.transformDouble(pay_last_money, 2) + "</big></big></big></big></font><font color='red'>元</font>"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initTitleView() {
        topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        if (billType.equals("wk")) {
            topTitleBar.setTitleText(getResources().getString(R.string.top_advance_charge_wk));
        } else {
            topTitleBar.setTitleText(getResources().getString(R.string.top_advance_charge));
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
        mLinearLayoutSubmit.setOnClickListener(this);
        mRelativeLayoutCoupon.setOnClickListener(this);
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.layout_advance_charge_coupon:
                Intent intent = new Intent(this, HireCouponActivity.class);
                intent.putExtra("use_coupon", true);
                // Request code 28 is matched in onActivityResult to take the chosen coupon.
                startActivityForResult(intent, 28);
                break;
            case R.id.btn_advance_chargeLinearLayout:
                // Any amount at or below 0.1 is refused, including the negative result of a coupon
                // larger than the bill: 0.1 is rejected, 0.11 proceeds.
                if (pay_last_money <= 0.1) {
                    ShowToast("支付金额需大于0.1");
                } else {
                    pay();
                }
                break;

            default:
                break;
        }
    }

    private void pay() {
        PayHandler payHandler;
        ViewUtils.showApplicationDialog(this);
        Map<String, String> map = new BaseMap(this);
        map.put("billNumber", billNumber);
        // couponId is added only once a coupon has been chosen; otherwise the request carries just
        // the bill number.
        if (coupon_id != null)
            map.put("couponId", coupon_id);
        payHandler = new PayHandler(this);
        payHandler.setOnPayResultListener(new PayHandler.OnPayResultListener() {

            @Override
            public void onPayResult(boolean succeed) {
                // A failed payment leaves the screen open, with nothing else done here.
                if (succeed) {
                    if (billType.equals("wk")) {
                        back();
                    } else {
                        // The static flag tells the order detail screen to reload. It is set
                        // before finishing on each success path that does not open ShareActivity.
                        DKWLlApplication.needRefreshHireOrderDetail = true;
                        finish();
                    }

                }
            }
        });
        payHandler.payV2(map);

    }

    private void back() {
        ViewUtils.showApplicationDialog(this);
        Map<String, String> map = new BaseMap();
        map.put("trinNumber", trinNumber);
        // Payment has already succeeded at this point, so every outcome ends with finish(). A
        // missing response, missing data or an error all show the same toast and request a
        // refresh.
        RequestHandler.getIsFirstOrder(map, new CommonCallback<IsFirstOrderResponse>() {

            @Override
            public void specificOnResponse(String response, IsFirstOrderResponse firstOrderResponse) {
                if (firstOrderResponse == null) {
                    ShowToast("支付成功，请稍后查看运输单状态！");
                    DKWLlApplication.needRefreshHireOrderDetail = true;
                    finish();
                } else if (firstOrderResponse.getData() == null) {
                    ShowToast("支付成功，请稍后查看运输单状态！");
                    DKWLlApplication.needRefreshHireOrderDetail = true;
                    finish();
                } else {
                    Intent intent = new Intent(AdvanceChargeActivity.this, ShareActivity.class);
                    // Values other than 1 or 0 leave the "to_share" extra unset, and the same
                    // holds for "title" below.
                    if (firstOrderResponse.getData().getIsFirstOrder() == 1) {
                        intent.putExtra("to_share", "hire_complete_first_order");
                    } else if (firstOrderResponse.getData().getIsFirstOrder() == 0) {
                        intent.putExtra("to_share", "hire_complete_order");
                    }
                    if (firstOrderResponse.getData().getIsSuccess() == 1) {// 1正好//0还有费用
                        intent.putExtra("title", getResources().getString(R.string.title_oder_complete));
                    } else if (firstOrderResponse.getData().getIsSuccess() == 0) {// 1正好//0还有费用
                        intent.putExtra("title", getResources().getString(R.string.title_pay_oder_complete));
                    }

                    // share_type is fixed at "2", and deserved carries the money amount from the
                    // response.
                    intent.putExtra("share_type", "2");
                    intent.putExtra("deserved", firstOrderResponse.getData().getMoney());
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void specificOnError(Throwable throwable) {
                ShowToast("支付成功，请稍后查看运输单状态！");
                DKWLlApplication.needRefreshHireOrderDetail = true;
                finish();
            }

        });

    }

    /**
     * Filled from the coupon picker's result; coupon_id stays null until a coupon is chosen, which
     * pay() checks.
     */
    String coupon_id;
    String coupon_name;
    String coupon_money;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 28 that ended with RESULT_OK updates the coupon; a cancelled
        // picker leaves the previous choice in place.
        if (requestCode == 28 && resultCode == Activity.RESULT_OK) {
            coupon_id = data.getStringExtra("couponid");
            coupon_name = data.getStringExtra("coupon_name");
            coupon_money = data.getStringExtra("coupon_money");
            refreshCoupon(coupon_name, coupon_money);
        }
    }

}
