/*
 * Collects a freight enquiry from a hirer and sends it to the server. onCreate sets the layout,
 * binds the views, then configures them in initView. Taps on the start and destination rows open
 * RegularAddressActivity for a result, and onActivityResult stores the chosen AddressInResponse
 * objects that later feed the request. The pickup time lives in a DateAndTimePickerDialog whose
 * listeners mirror it into a text view. The button runs insertTransInformation, which checks the
 * inputs in a fixed order and then calls RequestHandler.hireEnquiry with the button disabled.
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
import com.qz.dkwl.model.gsonbean.CommonResponse;
import com.qz.dkwl.presenter.SelectPresenter;
import com.qz.dkwl.util.CheckUtils;
import com.qz.dkwl.util.DecimalFilter;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.dialog.DateAndTimePickerDialog;

import java.util.Date;
import java.util.Map;

public class EnquiryActivity extends BaseFragmentActivity {
    private static final String TAG = "EnquiryActivity";
    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.lnl_start)
    LinearLayout lnl_start;
    @InjectView(R.id.lnl_destination)
    LinearLayout lnl_destination;
    @InjectView(R.id.txt_start)
    TextView txt_start;
    @InjectView(R.id.txt_destination)
    TextView txt_destination;
    @InjectView(R.id.edt_commodity_name)
    EditText edt_commodity_name;
    @InjectView(R.id.edt_heavy)
    EditText edt_heavy;
    @InjectView(R.id.edt_volume)
    EditText edt_volume;
    @InjectView(R.id.lnl_wrap_type)
    LinearLayout lnl_wrap_type;
    @InjectView(R.id.txt_wrap_type)
    TextView txt_wrap_type;
    @InjectView(R.id.lnl_trans_type)
    LinearLayout lnl_trans_type;
    @InjectView(R.id.txt_trans_type)
    TextView txt_trans_type;
    @InjectView(R.id.lnl_plan_pick_time)
    LinearLayout lnl_plan_pick_time;
    @InjectView(R.id.txt_plan_pick_time)
    TextView txt_plan_pick_time;
    @InjectView(R.id.edt_trans_pay)
    EditText edt_trans_pay;
    @InjectView(R.id.btn)
    Button btn;
    @InjectView(R.id.lnl_freight)
    LinearLayout lnl_freight;

    private int startCoadId;
    private int destinationCoadId;
    /**
     * Both stay null until an address comes back with RESULT_OK. insertTransInformation refuses to
     * send while either is null, and reads contacts, company and coordinates from them.
     */
    AddressInResponse start, destination;//发货地址
    /**
     * Created in initView; their selected indexes become packagingType and transType.
     */
    SelectPresenter selectWrapTypePresenter;
    SelectPresenter selectTransTypePresenter;
    DateAndTimePickerDialog dateAndTimePickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_trans_info);
        // inject must follow setContentView so the ids are found in the layout. initTitleView and
        // initView must follow inject because they use the bound fields.
        ButterKnife.inject(this);
        initData();
        initTitleView();
        initView();
    }

    private void initData() {

    }


    @Override
    protected void initTitleView() {
        topTitleBar.setTitleText(getResources().getString(R.string.title_enquiry));
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // The freight row is hidden on this screen, and the button text comes from the enquiry
        // string.
        lnl_freight.setVisibility(View.GONE);
        btn.setText(getResources().getString(R.string.request_enquiry));


        lnl_start.setOnClickListener(this);
        lnl_destination.setOnClickListener(this);
        edt_heavy.setFilters(new InputFilter[]{new DecimalFilter(1)});
        edt_volume.setFilters(new InputFilter[]{new DecimalFilter(1)});
        // Each presenter ties a row and its text view to a fixed option list, so index order
        // matters. The selected index is sent as is for the packaging type, and plus one for the
        // transport type.
        selectWrapTypePresenter = new SelectPresenter(EnquiryActivity.this, lnl_wrap_type, txt_wrap_type, "选择包装方式", new String[]{"袋装", "散装"}, true);
        selectTransTypePresenter = new SelectPresenter(EnquiryActivity.this, lnl_trans_type, txt_trans_type, "选择运输方式", new String[]{"汽运"}, true);

        lnl_plan_pick_time.setOnClickListener(this);
        initDateAndTimePickerDialog();
        edt_trans_pay.setFilters(new InputFilter[]{new DecimalFilter(2)});
        btn.setOnClickListener(this);
    }


    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.lnl_start:    //start
                Intent intentRegular = new Intent(EnquiryActivity.this, RegularAddressActivity.class);
                intentRegular.putExtra("can_select", true);
                startActivityForResult(intentRegular, 7);
                break;
            case R.id.lnl_destination:   //destination
                Intent intentRegular1 = new Intent(EnquiryActivity.this, RegularAddressActivity.class);
                intentRegular1.putExtra("can_select", true);
                startActivityForResult(intentRegular1, 8);
                break;
            case R.id.lnl_plan_pick_time:   //plan_pick_time
                dateAndTimePickerDialog.show();
                break;
            case R.id.btn:  //btn
                insertTransInformation();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in this order and stop at the first failure, which is shown as a toast. At
     * most one message appears per tap, and nothing is sent until every check passes.
     */
    private void insertTransInformation() {
        if (start == null) {
            ShowToast("发货地址不能为空！");
        } else if (start.getCoadDetailaddr().length() > 50) {
            ShowToast("发货地址长度不能超过50！");
        } else if (destination == null) {
            ShowToast("收货地址不能为空！");
        } else if (destination.getCoadDetailaddr().length() > 50) {
            ShowToast("收货地址长度不能超过50！");
        } else if (((dateAndTimePickerDialog.getCurDate().getTime() - new Date().getTime()) / DateUtils.HOUR_IN_MILLIS) < 1) {
            ShowToast("请选择正确的时间！");
        } else if (TextUtils.isEmpty(edt_commodity_name.getText().toString().trim())) {
            ShowToast("货物名称不能为空！");
        } else if (edt_commodity_name.getText().toString().trim().length() > 30) {
            ShowToast("货物名称长度不能超过30！");
        } else if (TextUtils.isEmpty(edt_heavy.getText().toString().trim())) {
            ShowToast("重量不能为空！");
        } else if (!CheckUtils.isNumeric(edt_heavy.getText().toString().trim())) {
            ShowToast("重量必须为大于0的整数！");
        } else if (TextUtils.isEmpty(edt_volume.getText().toString().trim())) {
            ShowToast("体积不能为空！");
        } else if (!CheckUtils.isNumeric(edt_volume.getText().toString().trim())) {
            ShowToast("体积必须为大于0的整数！");
        } else if (TextUtils.equals(txt_start.getText().toString().trim(), txt_destination.getText().toString().trim())) {
            ShowToast("请正确选择起点和终点！");
        } else {
            // The values below come from the raw editable text, not the trimmed strings checked
            // above. Numbers and coordinates become strings by concatenation.
            Map<String, String> map = new BaseMap();

            map.put("goodsHeavy", edt_heavy.getEditableText().toString());
            map.put("bulk", edt_volume.getEditableText().toString());
            map.put("commodityName", edt_commodity_name.getEditableText().toString());
            map.put("packagingType", selectWrapTypePresenter.getSelectedItemId() + "");
            // millPutTime is the chosen pickup time in epoch milliseconds. For example, a dialog
            // date 3 hours ahead is sent as now plus 10800000.
            map.put("millPutTime", dateAndTimePickerDialog.getCurDate().getTime() + "");
            map.put("sendDtial", start.getCoadDetailaddr());

            map.put("receiveDetail", destination.getCoadDetailaddr());
            // With the single option at index 0, transType is sent as 1.
            map.put("transType", (selectTransTypePresenter.getSelectedItemId() + 1) + "");
            map.put("trinReceivecompany", destination.getCoadCompanyname());
            map.put("trinReceivecontacts", destination.getOcadReceiverorsender());
            map.put("trinReceivephone", destination.getCoadReceiverorsenderphone());
            map.put("trorReceiveLat", destination.getCoadLat() + "");
            map.put("trorReceiveLng", destination.getCoadLng() + "");
            map.put("trinSendcompany", start.getCoadCompanyname());
            map.put("trinSendcontacts", start.getOcadReceiverorsender());
            map.put("trinSendphone", start.getCoadReceiverorsenderphone());
            map.put("trorSendLat", start.getCoadLat() + "");
            map.put("trorSendLng", start.getCoadLng() + "");

            // The button is disabled before the call so repeated taps cannot send the enquiry
            // twice. Only the error callback turns it back on, since success closes the screen.
            setButtonEnable(false);
            RequestHandler.hireEnquiry(map, new CommonCallback<CommonResponse>() {
                @Override
                public void specificOnResponse(String callbackString, CommonResponse callbackBean) {
                    // Only status code 200 counts as success: it shows a short toast, opens
                    // HireMainActivity and finishes this activity.
                    if (callbackBean.getStatusCode() == 200) {
                        Toast.makeText(EnquiryActivity.this, "询价成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(EnquiryActivity.this, HireMainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void specificOnError(Throwable ex) {
                    LogUtils.e("Error:", ex.toString());
                    // Re-enabled after a failed request so the user can submit again.
                    setButtonEnable(true);
                }
            });

        }
    }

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
            default:
                break;
        }
    }

    /**
     * Shows only the detail address, which is what the equality check in insertTransInformation
     * compares.
     */
    private void refreshDestination(AddressInResponse addressInResponse) {
        txt_destination.setText(addressInResponse.getCoadDetailaddr());
    }

    private void refreshStart(AddressInResponse addressInResponse) {
        txt_start.setText(addressInResponse.getCoadDetailaddr());
    }


    /**
     * Both listeners rewrite the time text from the dialog's current date, so the text view
     * follows every date or time change. The same getCurDate value is what insertTransInformation
     * validates and sends.
     */
    private void initDateAndTimePickerDialog() {
        dateAndTimePickerDialog = new DateAndTimePickerDialog(this);
        dateAndTimePickerDialog.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                txt_plan_pick_time.setText(TransformUtils.getFormatTime2(dateAndTimePickerDialog.getCurDate().getTime(), TimeUnit.MILLISECOND));
            }
        });
        dateAndTimePickerDialog.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                txt_plan_pick_time.setText(TransformUtils.getFormatTime2(dateAndTimePickerDialog.getCurDate().getTime(), TimeUnit.MILLISECOND));
            }
        });
    }


    /**
     * Sets both clickable and enabled so the button neither reacts nor shows as enabled while a
     * request is pending.
     */
    private void setButtonEnable(boolean isEnable) {
        btn.setClickable(isEnable);
        btn.setEnabled(isEnable);

    }
}
