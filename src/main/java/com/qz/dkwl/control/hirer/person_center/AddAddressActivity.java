/*
 * Lets the user enter a new address and save it to the server. The form takes a company, a
 * receiver, a phone, an optional emergency number and a default toggle. The position comes from
 * SelectAddressActivity, started with request code 23, whose result fills currentAddress and
 * txt_address. The title bar's right button runs insertAppAddr, which checks the fields in a fixed
 * order, shows a toast and stops at the first failure, then sends the request map. Only a
 * successful response sets RESULT_OK and closes the screen, and the phone field is also checked
 * when it loses focus.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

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
import com.qz.dkwl.model.gsonbean.InsertAppAddrResponse;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.TopTitleBar;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class AddAddressActivity extends BaseFragmentActivity {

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
    @InjectView(R.id.toggle)
    ToggleButton toggle;
    @InjectView(R.id.txt_select_position)
    TextView txt_select_position;
    ConvertLatLng convertLatLng;

    /**
     * Position picked on the selection screen; it is null until a result arrives, and save refuses
     * to submit while it is null.
     */
    Address currentAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // The title bar is fetched with findViewById, so it can be set up before inject. initView
        // must follow inject because it uses the bound fields.
        initTitleView();
        ButterKnife.inject(this);
        initView();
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
        topTitleBar.setTitleText("添加新地址");
        topTitleBar.setRightText("保存");
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertAppAddr();
            }
        });
    }

    /**
     * Validation runs in this order: company, receiver, phone present, phone format, emergency
     * number, then position. Each failure shows one toast and sends nothing, so an empty company
     * with a bad phone reports only the company.
     */
    private void insertAppAddr() {
        if (TextUtils.isEmpty(edt_company.getText().toString().trim())) {
            Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(edt_receiver.getText().toString().trim())) {
            Toast.makeText(this, "请输入收件人", Toast.LENGTH_SHORT).show();
        } else if (!Utils.IsNotEmpty(edt_phone_number.getText().toString().trim())) {
            ShowToast("联系电话不能为空");
        } else if (!Utils.isMobileNO(edt_phone_number.getText().toString().trim())) {
            Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
        }
        else {
            // The emergency number is only checked when Utils.IsNotEmpty returns true for it. It must
            // then pass as either a mobile or a fixed-line number.
            if (Utils.IsNotEmpty(edt_emergency_phone.getText().toString())) {
                boolean isMobile = Utils.isMobileNO(edt_emergency_phone.getText().toString().trim());
                boolean isFixedPhone = Utils.isFixedPhone(edt_emergency_phone.getText().toString());
                if (!isMobile && !isFixedPhone) {
                    Toast.makeText(this, "请输入正确应急号码（手机号或固定电话）", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Both the picked address object and its displayed text must be present before
            // anything is sent.
            if (currentAddress == null) {
                Toast.makeText(this, "请选择位置", Toast.LENGTH_SHORT).show();
            } else if (txt_address.getText() == null || txt_address.getText().length() == 0) {
                Toast.makeText(this, "请选择位置", Toast.LENGTH_SHORT).show();
            } else {
                Map<String, String> map = new BaseMap(this);
                PreferenceUtils preferenceUtils = PreferenceUtils.getInstance(this);
                // Stored values default to -1 when absent and are sent as strings, so a missing
                // user type goes out as "-1".
                int userSource = preferenceUtils.getInt("userSource", -1);
                map.put("userType", preferenceUtils.getInt("key_user_type", -1) + "");
                map.put("userSource", userSource + "");
                map.put("coadCompanyname", edt_company.getEditableText().toString());
                map.put("coadDetailaddr", txt_address.getText().toString());
                map.put("ocadReceiverorsender", edt_receiver.getEditableText().toString());
                map.put("coadReceiverorsenderphone", edt_phone_number.getEditableText().toString());
                map.put("coadEmergencyphone", edt_emergency_phone.getEditableText().toString());
                // A checked toggle is sent as "1", an unchecked one as "0".
                map.put("coadIsdefault", (toggle.isChecked() ? 1 : 0) + "");
                // Coordinates come from the picked address and are turned into text by string
                // concatenation.
                map.put("coadLat", "" + currentAddress.getConvertLatLng().lat);
                map.put("coadLng", "" + currentAddress.getConvertLatLng().lng);
                map.put("coadProvname", currentAddress.getProvince());
                map.put("coadCityname", currentAddress.getCity());
                RequestHandler.insertAppAddr(map, new CommonCallback<InsertAppAddrResponse>() {
                    @Override
                    public void specificOnResponse(String result, InsertAppAddrResponse response) {
                        // RESULT_OK tells the opening screen that an address was added.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void specificOnError(Throwable ex) {

                    }
                });
            }

        }

    }

    @Override
    protected void initView() {
        // The activity itself is the click listener, so taps on the position text arrive in click
        // below.
        txt_select_position.setOnClickListener(this);
        edt_phone_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When focus leaves the phone field, text that is not a mobile number is cleared.
                // Save then stops at the empty or format check.
                String phone = edt_phone_number.getText().toString().trim();
                if (!hasFocus && !TextUtils.isEmpty(phone) && !Utils.isMobileNO(phone)) {
                    Toast.makeText(AddAddressActivity.this, "电话号码不符合规范!", Toast.LENGTH_SHORT).show();
                    edt_phone_number.setText("");
                }
            }
        });
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.txt_select_position:
                Intent intent = new Intent(this, SelectAddressActivity.class);
                // Passes the current address, which is null on the first visit, so the picker can
                // start from it. Code 23 must match the check in onActivityResult.
                intent.putExtra("address", currentAddress);
                startActivityForResult(intent, 23);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 23 that the picker confirmed replace the address; a cancelled
        // pick keeps the previous one.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            currentAddress = (Address) data.getSerializableExtra("address");
            LogUtils.i("data", getClass().getSimpleName() + ":" + currentAddress.getConvertLatLng().toString());
            txt_address.setText(currentAddress.getAddress());
        }
    }


    /**
     * Matches an 11-digit mobile number against the whole string: one of the listed prefixes
     * followed by exactly eight digits. For example "13812345678" matches through 13[0-9], while
     * "15412345678" fails because 15 must not be followed by 4. The pattern is compiled again on
     * every call.
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        String regExp = "^((13[0-9])|(15[^4])|(18[0,2,3,5-9])|(17[0-8])|(147))\\d{8}$";    //可以将//以及双引号中院的部分粘贴到正则表达式测试工具里面去测试
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

}
