/*
 * Collects a shipper's cargo order (pickup and delivery addresses, goods name, weight, volume,
 * packaging, transport mode, planned pickup time and freight), validates it and submits it through
 * RequestHandler.insertTransInformation, then opens AdvanceChargeActivity with the returned
 * number. It runs in one of two modes chosen by the is_enquiry_to_order extra. In the free mode,
 * addresses come back from RegularAddressActivity via onActivityResult. In the enquiry mode,
 * initData prefills the addresses, goods fields and pickup time from intent extras and locks the
 * goods fields. The start and destination objects, the picker dialog and mIsEnquirySelectTimeFlag
 * are shared by the setup, click and submit paths.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.hirer.person_center.RegularAddressActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.AddressInResponse;
import com.qz.dkwl.model.gsonbean.InsertTransInformationResponse;
import com.qz.dkwl.model.gsonbean.RegisterResponse;
import com.qz.dkwl.presenter.SelectPresenter;
import com.qz.dkwl.util.CheckUtils;
import com.qz.dkwl.util.DecimalFilter;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.view.dialog.DateAndTimePickerDialog;

import java.util.Date;

/**
 * 输入运输货物信息界面
 */

public class InputTransInfoActivity extends BaseFragmentActivity{

    @InjectView(R.id.lnl_start)
    LinearLayout lnl_start;

    /** 发货地址 */
    @InjectView(R.id.txt_start)
    TextView txt_start;

    @InjectView(R.id.lnl_destination)
    LinearLayout lnl_destination;

    /** 收货地址 */
    @InjectView(R.id.txt_destination)
    TextView txt_destination;

    /** 货物名称 */
    @InjectView(R.id.edt_commodity_name)
    EditText edt_commodity_name;

    /** 货物重量 */
    @InjectView(R.id.edt_heavy)
    EditText edt_heavy;

    /** 货物体积 */
    @InjectView(R.id.edt_volume)
    EditText edt_volume;

    /** 包装方式 */
    @InjectView(R.id.lnl_wrap_type)
    LinearLayout lnl_wrap_type;
    @InjectView(R.id.txt_wrap_type)
    TextView txt_wrap_type;

    /** 运输方式 */
    @InjectView(R.id.lnl_trans_type)
    LinearLayout lnl_trans_type;
    @InjectView(R.id.txt_trans_type)
    TextView txt_trans_type;

    @InjectView(R.id.lnl_plan_pick_time)
    LinearLayout lnl_plan_pick_time;
    /** 计划装货时间 */
    @InjectView(R.id.txt_plan_pick_time)
    TextView txt_plan_pick_time;

    @InjectView(R.id.edt_trans_pay)
    EditText edt_trans_pay;

    @InjectView(R.id.btn)
    Button btn;

    /**
     * Pickup and delivery addresses sent with the order. Each stays null until it is chosen in
     * RegularAddressActivity or built from enquiry extras, and submission stops while either is
     * null.
     */
    AddressInResponse start;
    AddressInResponse destination;

    /**
     * 用于创建时间选择的对话框
     */
    DateAndTimePickerDialog dateAndTimePickerDialog;
    /**
     * These drive the packaging and transport-mode rows, and their selected ids become
     * trorPackaging and trorTranstype on submit.
     */
    SelectPresenter selectWrapTypePresenter;
    SelectPresenter selectTransTypePresenter;
    /**
     * The logged-in user restored from the preference_login store. Its user source is sent with
     * the order.
     */
    RegisterResponse.Data.User user;
    /**
     * 用于标识是否是询价转下单过来的
     */
    private boolean isEnquiryToOrder;
    /**
     * 下单时间
     */
    private long mEnquiryPutTime;
    /**
     * 包装类型标识
     */
    private int mPackagingType;
    /**
     * 标记是否是需要通过时间选择控件来获取时间的
     */
    private boolean mIsEnquirySelectTimeFlag;
    /**
     * Ids of the last addresses picked from RegularAddressActivity, set in onActivityResult.
     */
    private int startCoadId;
    private int destinationCoadId;

    /**
     * Injection must run before initData because the enquiry prefill writes into the injected
     * views. initData must run before initView because initView and the picker setup read
     * isEnquiryToOrder, mPackagingType and mEnquiryPutTime.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_trans_info);
        ButterKnife.inject(this);
        initData();
        initTitleView();
        initView();
    }

    private void initData() {
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
        user = (RegisterResponse.Data.User) preferenceUtils.getObject("user", RegisterResponse.Data.User.class);
        Intent intent = getIntent();
        isEnquiryToOrder = intent.getBooleanExtra("is_enquiry_to_order", false);
        if (isEnquiryToOrder) {
            setEnquiryToOrderData(intent);
        }
    }

    /**
     * Copies enquiry extras into the form and into fresh start and destination addresses. When the
     * extras are absent, the coordinates, packaging type and put time all default to 0. A put time
     * of 0 also skips presetting the picker date in initDateAndTimePickerDialog.
     */
    private void setEnquiryToOrderData(Intent intent) {
        String enquiryGoodsName = intent.getStringExtra("enquiry_goods_name");
        String enquiryGoodsHeavy = intent.getStringExtra("enquiry_goods_heavy");
        String enquiryGoodsBulk = intent.getStringExtra("enquiry_goods_bulk");
        String enquiryGoodsFreight = intent.getStringExtra("enquiry_goods_freight");
        String sendDetail = intent.getStringExtra("enquiry_send_area");
        String receiveDetail = intent.getStringExtra("enquiry_receive_area");
        mEnquiryPutTime = intent.getLongExtra("enquiry_put_time",0);
        mPackagingType = intent.getIntExtra("enquiry_packaging_type",0);
        edt_commodity_name.setText(enquiryGoodsName);
        edt_heavy.setText(enquiryGoodsHeavy);
        edt_volume.setText(enquiryGoodsBulk);
        edt_trans_pay.setText(enquiryGoodsFreight);
        // Puts the cursor after the prefilled freight, so only the freight can be edited directly
        // while the goods fields below are locked.
        edt_trans_pay.setSelection(enquiryGoodsFreight.length());
        txt_start.setText(sendDetail);
        txt_destination.setText(receiveDetail);
        txt_plan_pick_time.setText(TransformUtils.getFormatTime2(mEnquiryPutTime, TimeUnit.MILLISECOND));
        //禁用体积、货物名称和重量的编辑框
        edt_volume.setEnabled(false);
        edt_volume.setFocusable(false);
        edt_commodity_name.setEnabled(false);
        edt_commodity_name.setFocusable(false);
        edt_heavy.setEnabled(false);
        edt_heavy.setFocusable(false);

        // Both objects are replaced together when either is missing, so the setters below always
        // have a target.
        if (start == null || destination == null) {
            start = new AddressInResponse();
            destination = new AddressInResponse();
        }
        start.setCoadDetailaddr(sendDetail);
        start.setCoadLat(intent.getDoubleExtra("enquiry_send_area_lat",0));
        start.setCoadLng(intent.getDoubleExtra("enquiry_send_area_lng",0));
        start.setCoadCompanyname(intent.getStringExtra("enquiry_send_company"));
        start.setOcadReceiverorsender(intent.getStringExtra("enquiry_send_contacts"));
        start.setCoadReceiverorsenderphone(intent.getStringExtra("enquiry_send_contacts_phone"));
        destination.setCoadDetailaddr(receiveDetail);
        destination.setCoadLat(intent.getDoubleExtra("enquiry_receive_area_lat",0));
        destination.setCoadLng(intent.getDoubleExtra("enquiry_receive_area_lng",0));
        destination.setCoadCompanyname(intent.getStringExtra("enquiry_receive_company"));
        destination.setOcadReceiverorsender(intent.getStringExtra("enquiry_receive_contacts"));
        destination.setCoadReceiverorsenderphone(intent.getStringExtra("enquiry_receive_contacts_phone"));


    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        // In enquiry mode the address rows get no click listener, so the enquiry's addresses
        // cannot be swapped for saved ones.
        if (!isEnquiryToOrder) {
            lnl_start.setOnClickListener(this);
            lnl_destination.setOnClickListener(this);
        }

        // Weight and volume get DecimalFilter(1) and freight gets DecimalFilter(2). The typed text
        // is still checked with CheckUtils.isNumeric on submit.
        edt_heavy.setFilters(new InputFilter[]{new DecimalFilter(1)});
        edt_volume.setFilters(new InputFilter[]{new DecimalFilter(1)});
        if (isEnquiryToOrder) {
            selectWrapTypePresenter = new SelectPresenter(this, lnl_wrap_type, txt_wrap_type, "选择包装方式", new String[]{"袋装","散装"},false);
            selectTransTypePresenter = new SelectPresenter(this, lnl_trans_type, txt_trans_type, "选择运输方式", new String[]{"汽运"},false);
            // Preselects the enquiry's packaging type using the raw enquiry_packaging_type extra,
            // which is 0 when absent.
            selectWrapTypePresenter.setSelectedItemId(mPackagingType);
        } else {
            selectWrapTypePresenter = new SelectPresenter(this, lnl_wrap_type, txt_wrap_type, "选择包装方式", new String[]{"袋装", "散装"},true);
            selectTransTypePresenter = new SelectPresenter(this, lnl_trans_type, txt_trans_type, "选择运输方式", new String[]{"汽运"},true);
        }
        lnl_plan_pick_time.setOnClickListener(this);
        // This must come after initData so the picker can be preset to the enquiry time.
        initDateAndTimePickerDialog();
        edt_trans_pay.setFilters(new InputFilter[]{new DecimalFilter(2)});
        btn.setOnClickListener(this);
    }

    /**
     * Routes taps from the submit button, the two address rows and the pickup-time row. Request
     * codes 7 and 8 tell onActivityResult which address a returned pick belongs to.
     */
    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn:
                insertTransInformation();
                break;
            case R.id.lnl_start:
                Intent startIntent = new Intent(this,RegularAddressActivity.class);
                startIntent.putExtra("can_select",true);
                startActivityForResult(startIntent,7);
                break;
            case R.id.lnl_destination:
                Intent destinationIntent = new Intent(this,RegularAddressActivity.class);
                destinationIntent.putExtra("can_select",true);
                startActivityForResult(destinationIntent,8);
                break;
            case R.id.lnl_plan_pick_time:
                // Once a date or time is changed in the picker in enquiry mode, the lead-time
                // check uses the picker's date instead of the enquiry time. The flag is set by
                // the picker's change listeners, not when the picker is shown.
                dateAndTimePickerDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast. The order is:
     * addresses (present, at most 50 characters, detail texts not equal), goods name (non-empty,
     * at most 30 characters after trimming), weight and volume (non-empty and numeric), pickup
     * time at least one hour ahead, then freight. The request map is built and sent only when
     * every check passes.
     */
    private void insertTransInformation() {
        if (start == null) {
            ShowToast("发货地址不能为空！");
            return;
        }else if (start.getCoadDetailaddr().length()>50) {
            ShowToast("发货地址长度不能超过50！");
            return;
        }else if (destination == null) {
            ShowToast("收货地址不能为空！");
            return;
        }else if (destination.getCoadDetailaddr().length()>50) {
            ShowToast("收货地址长度不能超过50！");
            return;
        }else if(start.getCoadDetailaddr().equals(destination.getCoadDetailaddr())){
            ShowToast("发货地址不能同收货地址一样！");
            return;
        }
        // Hours from now until the chosen pickup time. Both operands are long, so the division
        // truncates before widening to double. For example, 90 minutes ahead gives 5,400,000 /
        // 3,600,000 = 1 and passes, 59 minutes gives 0 and is rejected, and a past time gives 0 or
        // less.
        double h ;
        // In enquiry mode the enquiry's put time is used until a picker listener raises the flag.
        // In free mode the picker's current date is used.
        if (isEnquiryToOrder) {
            if (mIsEnquirySelectTimeFlag) {
                h = (dateAndTimePickerDialog.getCurDate().getTime()
                        - new Date().getTime()) / DateUtils.HOUR_IN_MILLIS;
            } else {
                h = (mEnquiryPutTime - new Date().getTime()) / DateUtils.HOUR_IN_MILLIS;
            }
        }else {
            h = (dateAndTimePickerDialog.getCurDate().getTime()
                    - new Date().getTime()) / DateUtils.HOUR_IN_MILLIS;
        }
        if (TextUtils.isEmpty(edt_commodity_name.getText().toString().trim())) {
            ShowToast("货物名称不能为空！");
            return;
        }else if (edt_commodity_name.getText().toString().trim().length()>30) {
            ShowToast("货物名称长度不能超过30！");
            return;
        }else if(TextUtils.isEmpty(edt_heavy.getText().toString().trim())) {
            ShowToast("重量不能为空！");
            return;
        }else if(!CheckUtils.isNumeric(edt_heavy.getText().toString().trim())){
            ShowToast("重量必须为大于0的整数！");
            return;
        }else if(TextUtils.isEmpty(edt_volume.getText().toString().trim())) {
            ShowToast("体积不能为空！");
            return;
        }else if(!CheckUtils.isNumeric(edt_volume.getText().toString().trim())){
            ShowToast("体积必须为大于0的整数！");
            return;
        }else if (h<1) {
            ShowToast("请选择正确的时间！");
            return;
        }
        else if(TextUtils.isEmpty(edt_trans_pay.getText().toString().trim())) {
            ShowToast("运费不能为空！");
            return;
        }else if(!CheckUtils.isNumeric(edt_trans_pay.getText().toString().trim())){
            ShowToast("运费必须为大于0的整数！");
            return;
        }
        // The user type is read from the default preference store and falls back to -1 when unset.
        final int userType = PreferenceUtils.getInstance(this).getInt("key_user_type",-1);
        final BaseMap baseMap = new BaseMap();
        baseMap.put("userType",String.valueOf(userType));
        baseMap.put("userSource",user.getUserSource() + "");
        baseMap.put("trinSource",1 + "");
        baseMap.put("trorReceivedetail",destination.getCoadDetailaddr());
        baseMap.put("trorReceivelat",destination.getCoadLat()+"");
        baseMap.put("trorReceivelng",destination.getCoadLng()+"");
        baseMap.put("trorSenddetail", start.getCoadDetailaddr());
        baseMap.put("trorSendlat",start.getCoadLat()+"");
        baseMap.put("trorSendlng",start.getCoadLng()+"");
        baseMap.put("trorCommodityname",edt_commodity_name.getEditableText().toString());
        baseMap.put("trorHeavy",edt_heavy.getEditableText().toString());
        baseMap.put("trorVolume",edt_volume.getEditableText().toString());
        // Packaging is sent as the selected id unchanged, while the transport type is sent one
        // higher, so a transport id of 0 goes out as 1.
        baseMap.put("trorPackaging",""+selectWrapTypePresenter.getSelectedItemId());
        baseMap.put("trorTranstype",""+(selectTransTypePresenter.getSelectedItemId()+1));
        baseMap.put("trorMoney",edt_trans_pay.getEditableText().toString());
        // Uses the same source rule as the hour check above, so the time that was validated is the
        // time that is sent.
        baseMap.put("trinPlanpickuptime",""+ (isEnquiryToOrder && !mIsEnquirySelectTimeFlag ? mEnquiryPutTime : dateAndTimePickerDialog.getCurDate().getTime()));
        baseMap.put("trinSendcompany",start.getCoadCompanyname());
        baseMap.put("trinSendcontacts",start.getOcadReceiverorsender());
        baseMap.put("trinSendphone",start.getCoadReceiverorsenderphone());
        baseMap.put("trinReceivecompany",destination.getCoadCompanyname());
        baseMap.put("trinReceivecontacts",destination.getOcadReceiverorsender());
        baseMap.put("trinReceivephone",destination.getCoadReceiverorsenderphone());

        // On success, the response's order number is passed to AdvanceChargeActivity with bill
        // type yfk, and this screen finishes so Back does not return to the filled form. A missing
        // data object or a missing number only shows a toast and leaves the form open.
        RequestHandler.insertTransInformation(baseMap, new CommonCallback<InsertTransInformationResponse>() {
            @Override
            public void specificOnResponse(String url, InsertTransInformationResponse response) {
                if (response.getData() == null) {
                    Toast.makeText(InputTransInfoActivity.this, "返回数据出错", Toast.LENGTH_SHORT).show();
                }else if (response.getData().getTrinNumber() == null) {
                    Toast.makeText(InputTransInfoActivity.this, "返回数据出错", Toast.LENGTH_SHORT).show();
                }else {
                    //跳到支付运费界面
                    Intent intent = new Intent(InputTransInfoActivity.this,AdvanceChargeActivity.class);
                    intent.putExtra("trinnumber",response.getData().getTrinNumber());
                    intent.putExtra("billType","yfk");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void specificOnError(Throwable e) {

            }
        });

    }

    /**
     * Only RESULT_OK replaces an address. A cancelled pick leaves the previous address object and
     * its displayed text in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 7:
                if (resultCode == RESULT_OK) {
                    start = (AddressInResponse) data.getSerializableExtra("selected_address");
                    startCoadId = start.getCoadId();
                    refreshStart(start);
                }
                break;
            case 8:
                if (resultCode == RESULT_OK) {
                    destination = (AddressInResponse) data.getSerializableExtra("selected_address");
                    destinationCoadId = destination.getCoadId();
                    refreshDestination(destination);
                }
                break;
        }
    }

    /**
     * Shows only the detail address. Company and contact values stay in the object and are sent on
     * submit but are not displayed.
     */
    private void refreshDestination(AddressInResponse addressInResponse) {
        txt_destination.setText(addressInResponse.getCoadDetailaddr());
    }

    private void refreshStart(AddressInResponse addressInResponse) {
        txt_start.setText(addressInResponse.getCoadDetailaddr());
    }

    /**
     * Builds the pickup-time picker and presets it to the enquiry put time when a positive one was
     * passed. Each date or time change raises mIsEnquirySelectTimeFlag and rewrites the displayed
     * time from the picker's current date. This switches both the hour check and the sent time
     * over to the picker's value.
     */
    private void initDateAndTimePickerDialog() {
        dateAndTimePickerDialog = new DateAndTimePickerDialog(this);
        if (isEnquiryToOrder && mEnquiryPutTime > 0) {
            dateAndTimePickerDialog.setCurDate(new Date(mEnquiryPutTime));
        }
        dateAndTimePickerDialog.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mIsEnquirySelectTimeFlag = true;
                txt_plan_pick_time.setText(TransformUtils.getFormatTime2(dateAndTimePickerDialog.getCurDate().getTime(), TimeUnit.MILLISECOND
                ));
            }
        });
        dateAndTimePickerDialog.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                mIsEnquirySelectTimeFlag = true;
                txt_plan_pick_time.setText(TransformUtils.getFormatTime2(dateAndTimePickerDialog.getCurDate().getTime(), TimeUnit.MILLISECOND
                ));
            }
        });
    }
}
