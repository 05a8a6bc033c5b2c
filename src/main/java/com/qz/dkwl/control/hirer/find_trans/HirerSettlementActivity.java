/*
 * Shows the settlement screen for a hirer's transport order and starts payment for it. onCreate
 * reads the intent extras, fills the driver header from the passed order, sets up the pay-type
 * list, and then requests payment details for trorId. When that request answers, the response is
 * stored and the order, address and photo fields are filled from it. The photo taps and the submit
 * button use the stored response and do nothing until it arrives. A successful payment sets the
 * application-wide refresh flag and leaves the screen.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.CommonDetailAdapter;
import com.qz.dkwl.adapter.SelectPayTypeAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.ImgText;
import com.qz.dkwl.model.TextText;
import com.qz.dkwl.model.gsonbean.GetEmployersOrderDetailResponse;
import com.qz.dkwl.model.gsonbean.GetPaymentResponse;
import com.qz.dkwl.pay.PayHandler;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.dialog.DialAlertDialog;
import com.qz.dkwl.view.selectableListView.SelectableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Describe:结算界面
 */
public class HirerSettlementActivity extends BaseFragmentActivity {

    /**
     * Order passed in through the "hirer_trans_detail" extra; initView reads the driver name,
     * avatar and vehicle from it, and the contact-driver tap reads its phone number.
     */
    GetEmployersOrderDetailResponse.TransOrder transOrder;
    /**
     * Stays null until getPayment succeeds; the picture taps and pay() check it, so a failed or
     * pending request leaves those actions inert.
     */
    GetPaymentResponse getPaymentResponse;
    private List<TextText> textTexts;
    @InjectView(R.id.circleImageView)
    CircleImageView circleImageView;
    @InjectView(R.id.txt_drive_name)
    TextView txt_drive_name;
    @InjectView(R.id.txt_model)
    TextView txt_model;
    @InjectView(R.id.img_contact_driver)
    ImageView img_contact_driver;
    @InjectView(R.id.txt_commodity_name)
    TextView txt_commodity_name;
    @InjectView(R.id.txt_tror_heavy)
    TextView txt_tror_heavy;
    @InjectView(R.id.txt_tror_pay)
    TextView txt_tror_pay;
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
    @InjectView(R.id.img_pick_commodity)
    ImageView img_pick_commodity;
    @InjectView(R.id.img_send_commodity)
    ImageView img_send_commodity;
    @InjectView(R.id.slv)
    SelectableListView slv;
    @InjectView(R.id.txt_tror_pay_1)
    TextView txt_tror_pay_1;
    @InjectView(R.id.btn_submit_order)
    Button btn_submit_order;
    /**
     * Chooses how back() leaves after payment: true finishes only this screen, false goes through
     * finishMultipleActivities.
     */
    private boolean fromHirerTransDetail;
    private CommonDetailAdapter commonDetailAdapter;
    /**
     * Read from "tror_id" with -1 as the default, so a missing extra gives a negative value and
     * getPayment skips the request.
     */
    int trorId;
    //总里程数（米）
    double totalDistance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.inject, or the required views cannot be
        // found.
        setContentView(R.layout.activity_hirer_settlement);
        ButterKnife.inject(this);
        // initData must run before initView, because initView dereferences transOrder, which
        // initData fills.
        initData();
        initTitleView();
        initView();
        getPayment();

    }


    private void getPayment() {
        // Only a negative id skips the request; the error is only logged, so the screen keeps the
        // header from initView and never fills the payment fields.
        if (trorId < 0)
            LogUtils.i("error", "trorId传递出错");
        else {
            Map<String, String> params = new BaseMap();
            params.put("trorId", trorId + "");
            RequestHandler.getPayment(params, new CommonCallback<GetPaymentResponse>() {
                @Override
                public void specificOnResponse(String result, GetPaymentResponse response) {
                    // The response is stored before refreshView runs, because refreshView and the
                    // click handlers read it from this field.
                    getPaymentResponse = response;
                    refreshView();
                }

                // Errors are ignored, so getPaymentResponse stays null and the screen shows no
                // payment details.
                @Override
                public void specificOnError(Throwable ex) {

                }
            });
        }
    }


    private void initData() {
        trorId = getIntent().getIntExtra("tror_id", -1);
        transOrder = (GetEmployersOrderDetailResponse.TransOrder) getIntent().getSerializableExtra("hirer_trans_detail");
        fromHirerTransDetail = getIntent().getBooleanExtra("from_hirer_trans_detail", false);
        // Distance in metres defaults to 0 when the extra is absent, so refreshView then shows
        // zero kilometres.
        totalDistance = getIntent().getDoubleExtra("total_distance", 0);

    }

    @Override
    protected void initTitleView() {
    }

    @Override
    protected void initView() {
        Glide.with(this).load(HttpUrls.ImageBaseUrl + transOrder.getUserAvatar())
                .placeholder(R.drawable.portrait_default).error(R.drawable.portrait_default).into(circleImageView);
        txt_drive_name.setText(transOrder.getDrivName());
        // Only the brand name goes through checkNotNull; model and plate are joined to it directly
        // with no separator.
        txt_model.setText(Utils.checkNotNull(transOrder.getDrbrName()) + transOrder.getDrbrModel() + transOrder.getCahePlate());
        img_contact_driver.setOnClickListener(this);
        img_pick_commodity.setOnClickListener(this);
        img_send_commodity.setOnClickListener(this);
        btn_submit_order.setOnClickListener(this);

        // The pay-type list holds one entry, Alipay.
        List<ImgText> imgTexts = new ArrayList<>();
        imgTexts.add(new ImgText(R.drawable.icon_pay_alipay, "支付宝支付"));
        SelectPayTypeAdapter selectPayTypeAdapter = new SelectPayTypeAdapter(this, imgTexts);
        slv.setAdapter(selectPayTypeAdapter);
        // The list height is set to the sum of its rows so it shows in full without its own
        // scrolling; this must follow setAdapter so the rows exist to measure.
        ViewUtils.setListViewHeightBasedOnChildren(slv);

    }

    private void refreshView() {
        // Called only from the success callback, so getPaymentResponse is set here; data itself is
        // used without a null check.
        GetPaymentResponse.Data data = getPaymentResponse.getData();
        txt_commodity_name.setText(data.getTrorCommodityname());
        txt_tror_heavy.setText(TransformUtils.transformDouble(data.getTrorHeavy()));
        txt_tror_pay.setText(TransformUtils.transformDouble(data.getTrorTranspay()));
        // Metres are divided by 1000 and shown with 3 as the precision argument, so 12345 m is
        // passed as 12.345.
        txt_distance.setText(TransformUtils.transformDouble(totalDistance / 1000, 3));
        txt_send_area.setText(data.getTrorSenddetail());
        txt_receive_area.setText(data.getTrorReceivedetail());
        // The send and receive address fields repeat the same detail strings shown in the area
        // fields just above.
        txt_send_address.setText(data.getTrorSenddetail());
        txt_receiver_address.setText(data.getTrorReceivedetail());
        Glide.with(this).load(HttpUrls.ImageBaseUrl + data.getTrorPickcommodity())
                .placeholder(R.color.placeholder_color).error(R.color.placeholder_color).into(img_pick_commodity);
        Glide.with(this).load(HttpUrls.ImageBaseUrl + data.getTrorSendcommodity())
                .placeholder(R.color.placeholder_color).error(R.color.placeholder_color).into(img_send_commodity);
        // The second pay field shows the same transport pay value as txt_tror_pay.
        txt_tror_pay_1.setText(TransformUtils.transformDouble(data.getTrorTranspay()));
        txt_send_company.setText(data.getTrinSendCompany());
        txt_sender_name.setText(data.getTrinSendcontacts());
        txt_sender_phone.setText(data.getTrinSendphone());
        txt_receiver_company.setText(data.getTrinReceiveCompany());
        txt_receiver_name.setText(data.getTrinReceivecontacts());
        txt_receiver_phone.setText(data.getTrinReceivephone());
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.img_contact_driver:
                // The phone number comes from the intent's order, not from the payment response,
                // so this tap works before the request completes.
                new DialAlertDialog(this, transOrder.getUserPhone(), "司机").show();
                break;
            case R.id.img_pick_commodity:
                // 支付信息尚未加载完成时不响应
                if (getPaymentResponse != null)
                    ViewUtils.showBigPic(this, getPaymentResponse.getData().getTrorPickcommodity());
                break;
            case R.id.img_send_commodity:
                if (getPaymentResponse != null)
                    ViewUtils.showBigPic(this, getPaymentResponse.getData().getTrorSendcommodity());
                break;
            case R.id.btn_submit_order:
                // This case has no break and falls into default, which only breaks, so nothing
                // else runs after pay().
                pay();
            default:
                break;

        }
    }

    private void pay() {
        // 支付信息尚未加载完成时不发起支付
        if (getPaymentResponse == null)
            return;
        // A pay amount of zero or less shows a toast and sends no payment.
        if (getPaymentResponse.getData().getTrorTranspay() <= 0)
            ShowToast("金额不能小于等于0");
        else {
            // Unlike the one in getPayment, this BaseMap is built with the activity as its
            // argument.
            Map<String, String> params = new BaseMap(this);
            // The amount is sent as its string form under "trinNumber", alongside the order number
            // under "trorNumber".
            params.put("trinNumber", getPaymentResponse.getData().getTrorTranspay() + "");
            params.put("trorNumber", getPaymentResponse.getData().getTrorNumber());
            PayHandler payHandler = new PayHandler(this);
            payHandler.setOnPayResultListener(new PayHandler.OnPayResultListener() {
                @Override
                public void onPayResult(boolean isPaySuccess) {
                    // A failed payment leaves the user on this screen with no further action.
                    if (isPaySuccess) {
                        back();
                    }
                }
            });
            payHandler.payV2(params);
        }
    }

    private void back() {
        // Both branches set needRefreshHireOrderDetail before closing, so the order detail screen
        // sees the flag whichever path is taken.
        if (fromHirerTransDetail) {
            DKWLlApplication.needRefreshHireOrderDetail = true;
            finish();
        } else {
            DKWLlApplication.needRefreshHireOrderDetail = true;
            // Used when this screen was not opened from the transport detail; it passes 2 to
            // finishMultipleActivities instead of finishing only this screen.
            DKWLlApplication.finishMultipleActivities(2);
        }
    }

}
