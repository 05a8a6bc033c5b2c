/*
 * Lets a hirer edit or delete one saved address passed in through the "selected_address" extra.
 * onCreate reads that extra, inflates and binds the layout, then fills the form from it. The
 * position can be replaced by picking one in SelectAddressActivity, and the result comes back in
 * onActivityResult. The title bar's right button runs updateAppAddr, which validates the form and
 * posts it, while the delete row asks for confirmation and then posts deleteAppAddr. On success
 * either request returns RESULT_OK and closes the screen.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.SelectAddressActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.Address;
import com.qz.dkwl.model.ConvertLatLng;
import com.qz.dkwl.model.gsonbean.AddressInResponse;
import com.qz.dkwl.model.gsonbean.CommonResponse;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.dialog.AlertFactory;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class EditAddressActivity extends BaseFragmentActivity {
    @InjectView(R.id.edt_company)
    EditText edt_company;
    @InjectView(R.id.edt_receiver)
    EditText edt_receiver;
    @InjectView(R.id.edt_phone_number)
    EditText edt_phone_number;
    @InjectView(R.id.edt_emergency_phone)
    EditText edt_emergency_phone;
    @InjectView(R.id.txt_address)
    TextView txt_address;
    @InjectView(R.id.txt_select_position)
    TextView txt_select_position;
    @InjectView(R.id.lnl_delete)
    LinearLayout lnl_delete;

    /**
     * Position sent on save, built from the passed address in initData or replaced by the picker
     * result. While it is null, saving is refused with a prompt to choose a position.
     */
    Address currentAddress;

    ConvertLatLng convertLatLng;
    /***
     * 选中的地址
     */
    AddressInResponse addressInResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before the layout is set because initView reads addressInResponse.
        // ButterKnife.inject must come before initTitleView and initView, since both use the bound
        // views.
        initData();
        setContentView(R.layout.activity_edit_address);
        ButterKnife.inject(this);
        initTitleView();
        initView();
    }

    private void initData() {
        addressInResponse = (AddressInResponse) getIntent().getSerializableExtra("selected_address");
        if (addressInResponse != null) {
            // currentAddress is created only when the passed address has a detail address;
            // otherwise it stays null until a position is picked.
            if (addressInResponse.getCoadDetailaddr() != null) {
                ConvertLatLng convertLatLng = new ConvertLatLng();
                convertLatLng.lat = addressInResponse.getCoadLat();
                convertLatLng.lng = addressInResponse.getCoadLng();
                currentAddress = new Address("", addressInResponse.getCoadDetailaddr(), convertLatLng);
            }
        }
    }

    @Override
    protected void initTitleView() {
        TopTitleBar topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitleBar.setTitleText("编辑常用地址");
        topTitleBar.setRightText("保存");
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateAppAddr();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, each with its own prompt: the passed
     * address must be present (only logged when absent), then the company, the receiver, and a
     * phone that Utils.isMobileNO accepts. An optional emergency number follows, then a chosen
     * position with non-empty address text. Only after all of these is the request map built and
     * sent.
     */
    private void updateAppAddr() {
        if (addressInResponse == null) {
            LogUtils.i("error", "数据传递错误，选中地址为空");
        } else if (TextUtils.isEmpty(edt_company.getText().toString().trim())) {
            Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(edt_receiver.getText().toString().trim())) {
            Toast.makeText(this, "请输入收件人", Toast.LENGTH_SHORT).show();
        } else if (!Utils.IsNotEmpty(edt_phone_number.getText().toString().trim())) {
            ShowToast("联系电话不能为空");
        } else if (!Utils.isMobileNO(edt_phone_number.getText().toString().trim())) {
            Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
        } else {
            // An empty emergency number is allowed. A non-empty one that is neither a mobile nor a
            // fixed-line number stops the save with a toast and nothing is sent.
            if (Utils.IsNotEmpty(edt_emergency_phone.getText().toString().trim())) {
                boolean mobileNO = Utils.isMobileNO(edt_emergency_phone.getText().toString().trim());
                boolean fixPhoneNumber = Utils.isFixedPhone(edt_emergency_phone.getText().toString());
                if (!(mobileNO || fixPhoneNumber)) {
                    Toast.makeText(this, "请输入正确应急号码（手机号或固定电话）", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (currentAddress == null) {
                Toast.makeText(this, "请选择位置", Toast.LENGTH_SHORT).show();
            } else if (txt_address.getText() == null || txt_address.getText().length() == 0) {
                Toast.makeText(this, "请选择位置", Toast.LENGTH_SHORT).show();
            } else {
                // The company, receiver and phone texts are sent untrimmed, although validation
                // used trimmed copies. userType and userSource come from preferences and are sent
                // as "-1" when unset.
                Map<String, String> map = new BaseMap(this);
                PreferenceUtils instance = PreferenceUtils.getInstance(this);
                int userSource = instance.getInt("userSource", -1);
                map.put("userType", instance.getInt("key_user_type", -1) + "");
                map.put("userSource", userSource + "");
                map.put("coadId", addressInResponse.getCoadId() + "");
                map.put("coadCompanyname", edt_company.getEditableText().toString());
                map.put("coadDetailaddr", txt_address.getText().toString());
                map.put("ocadReceiverorsender", edt_receiver.getEditableText().toString());
                map.put("coadReceiverorsenderphone", edt_phone_number.getEditableText().toString());
                map.put("coadEmergencyphone", edt_emergency_phone.getEditableText().toString());
                // Coordinates come from currentAddress, so a picked position replaces the original
                // ones. The province and city keys are added only when the Address carries them.
                map.put("coadLat", currentAddress.getConvertLatLng().lat + "");
                map.put("coadLng", currentAddress.getConvertLatLng().lng + "");
                if (currentAddress.getProvince() != null) {
                    map.put("coadProvname", currentAddress.getProvince());
                }
                if (currentAddress.getCity() != null) {
                    map.put("coadCityname", currentAddress.getCity());
                }
                // On success the caller gets RESULT_OK and this screen closes; the error handler
                // here does nothing, so the form stays open.
                RequestHandler.updateAppAddr(map, new CommonCallback<CommonResponse>() {
                    @Override
                    public void specificOnResponse(String url, CommonResponse commonResponse) {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void specificOnError(Throwable throwable) {

                    }
                });
            }
        }
    }

    @Override
    protected void initView() {
        // With no passed address, the fields keep their layout defaults.
        if (addressInResponse != null) {
            edt_company.setText(addressInResponse.getCoadCompanyname());
            edt_receiver.setText(addressInResponse.getOcadReceiverorsender());
            edt_phone_number.setText(addressInResponse.getCoadReceiverorsenderphone());
            edt_emergency_phone.setText(addressInResponse.getCoadEmergencyphone());
            txt_address.setText(addressInResponse.getCoadDetailaddr());
            convertLatLng = new ConvertLatLng(addressInResponse.getCoadLat(), addressInResponse.getCoadLng());
        }

        // Places the cursor after any prefilled company name.
        edt_company.setSelection(edt_company.getEditableText().length());
        txt_select_position.setOnClickListener(this);
        lnl_delete.setOnClickListener(this);
        // When focus leaves the phone field, a non-empty value that is not a mobile number is
        // cleared after a toast. An empty value passes here and is rejected only on save.
        edt_phone_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String phone = edt_phone_number.getText().toString().trim();
                boolean legal = TextUtils.isEmpty(phone) || Utils.isMobileNO(phone);
                if (!hasFocus && legal == false) {
                    Toast.makeText(EditAddressActivity.this, "电话号码不符合规范!", Toast.LENGTH_SHORT).show();
                    edt_phone_number.setText("");
                }
            }
        });
    }

    @Override
    protected void click(View v) {
        // Handles the two views registered in initView. Request code 23 ties the picker launch to
        // the check in onActivityResult, and the current position, which may be null, is passed
        // under "address".
        switch (v.getId()) {
            case R.id.txt_select_position:
                Intent intent = new Intent(this, SelectAddressActivity.class);
                intent.putExtra("address", currentAddress);
                startActivityForResult(intent, 23);
                break;
            case R.id.lnl_delete:
                // Deletion runs only after the confirm dialog and uses the id of the passed
                // address.
                new AlertFactory(this).creat("确认删除？", new AlertFactory.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteAppAddr(addressInResponse.getCoadId());
                    }
                }).show();
                break;
        }
    }

    /**
     * Sends only the address id; on success it shows a toast, returns RESULT_OK and closes.
     */
    public void deleteAppAddr(int coadId) {
        Map<String, String> map = new BaseMap(this);
        map.put("coadId", coadId + "");
        RequestHandler.deleteAppAddr(map, new CommonCallback<CommonResponse>() {
            @Override
            public void specificOnResponse(String url, CommonResponse commonResponse) {
                Toast.makeText(EditAddressActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void specificOnError(Throwable throwable) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker replaces currentAddress and the shown address
        // text; the data intent must carry an Address under "address".
        if (requestCode == 23 && resultCode == RESULT_OK) {
            currentAddress = (Address) data.getSerializableExtra("address");
            LogUtils.i("data", getClass().getSimpleName() + ":" + currentAddress.getConvertLatLng().toString());
            txt_address.setText(currentAddress.getAddress());
        }

    }

    /**
     * Matches exactly eleven digits whose first three fit the listed prefixes. For example,
     * 13812345678 matches 13[0-9] followed by eight digits, while 15412345678 fails because 15[^4]
     * excludes a third digit of 4.
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        String regExp = "^((13[0-9])|(15[^4])|(18[0,2,3,5-9])|(17[0-8])|(147))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

}
