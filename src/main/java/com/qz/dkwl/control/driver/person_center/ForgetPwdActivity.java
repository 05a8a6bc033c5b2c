/*
 * Forgot-password screen that checks a one-time SMS code before opening the pay-password setting
 * screen. onCreate injects views, then sets up the title and listeners, and loads the stored phone
 * and user id from preferences. Tapping the code view validates the typed phone, starts the
 * countdown and requests a code. Tapping next sends the phone and code for verification, and a 200
 * status opens SettingOrModifyPwdActivity in MODIFYPAY mode. The phone field is rewritten from the
 * input on each tap, so both requests use the current text.
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.GetVerifyCodeResponse;
import com.qz.dkwl.model.gsonbean.NoDataBeen;
import com.qz.dkwl.util.Constants;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.EMSCountDownView;
import com.qz.dkwl.view.TopTitleBar;

import java.util.Map;

/**
 * 忘记密码页面
 */
public class ForgetPwdActivity extends BaseFragmentActivity{

    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.edit_pwd)
    EditText editPhone;
    @InjectView(R.id.text_code)
    EMSCountDownView textCode;
    @InjectView(R.id.edit_code)
    EditText editCode;
    @InjectView(R.id.nextbtn)
    Button nextbtn;

    /**
     * Phone saved in preferences; getVerificationCode refuses any typed number that differs from
     * it.
     */
    private String userPhone;
    private String phone;
    private int userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_password_layout);
        // Must run before initTitleView and initView, which dereference injected fields and would
        // throw on null views otherwise.
        ButterKnife.inject(this);
        initTitleView();
        initView();
    }

    @Override
    protected void initTitleView() {
        topTitleBar.setTitleText("忘记密码");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        textCode.setOnClickListener(this);
        nextbtn.setOnClickListener(this);
        // With no stored phone the default is empty, so the match check rejects any non-empty
        // input and no code can be requested.
        userPhone = PreferenceUtils.getInstance(this).getString("phone","");
        // Defaults to 0 when absent; sent as the string "0" in the code request.
        userId = PreferenceUtils.getInstance(this).getInt("userId",0);
        editPhone.setText(phone);
    }

    @Override
    protected void click(View v) {
        // Ids other than these two are ignored.
        switch (v.getId()){
            case R.id.text_code://获取验证码
                getVerificationCode();
                break;
            case R.id.nextbtn:
                valiVerificationCode();
                break;
        }
    }

    private void valiVerificationCode(){
        final String code = editCode.getText().toString().trim();
        phone = editPhone.getText().toString().trim();
        // Phone is checked before code; the first failure shows a toast and returns before any
        // request is built.
        if(!Utils.IsNotEmpty(phone)){
            ShowToast("手机号不能为空");
            return;
        }
        if(!Utils.IsNotEmpty(code)){
            ShowToast("验证码不能为空");
            return;
        }
        final Map<String,String> map = new BaseMap();
        map.put("smsCode",code);
        map.put("userPhone",phone);
        RequestHandler.valiVerificationCode(map, new CommonCallback<NoDataBeen>() {
            @Override
            public void specificOnResponse(String s, NoDataBeen model) {
                // Only a 200 status moves on. Other statuses and network errors leave the user on
                // this screen with no message.
                if(model != null) {
                    if(model.getStatusCode() == 200){
                        togoSettingPayPwd();
                    }
                }
            }

            @Override
            public void specificOnError(Throwable t) {

            }
        });

    }

    /** 获取验证码 */
    private void getVerificationCode(){
        phone = editPhone.getText().toString().trim();
        if(!Utils.IsNotEmpty(phone)){
            ShowToast("手机号不能为空");
            return;
        }else if(!Utils.isMobileNO(phone)){
            ShowToast("预留手机号格式有误");
            editPhone.setText("");
            return;
        }else if(!phone.equals(userPhone)){
            ShowToast("手机号与该账号不匹配");
            return;
        }
        // The countdown starts before the request is sent, so it runs even if the request later
        // fails.
        textCode.startCountDown();

        Map<String,String> map = new BaseMap();
        map.put("userPhone",phone);
        // smsType "2" is sent as-is along with a validateKey computed from the phone by
        // Utils.MD5ForPhone.
        map.put("smsType","2");
        map.put("userId",""+userId);
        map.put("validateKey", Utils.MD5ForPhone(phone));

        RequestHandler.getVerificationCode(map, new CommonCallback<GetVerifyCodeResponse>() {
            @Override
            public void specificOnResponse(String s, GetVerifyCodeResponse getVerifyCodeResponse) {
                // Success is silent; only a non-200 response shows the server's message.
                if(getVerifyCodeResponse != null && getVerifyCodeResponse.getStatusCode() != 200){
                    ShowToast(getVerifyCodeResponse.getMessage());
                }

            }

            @Override
            public void specificOnError(Throwable throwable) {

            }
        });
    }

    private void togoSettingPayPwd(){
        // This activity stays on the back stack under the new screen, because finish is not
        // called.
        Intent intent = new Intent(this,SettingOrModifyPwdActivity.class);
        Bundle bundle = new Bundle();
        // Passes MODIFYPAY under the key "type"; the value must match what
        // SettingOrModifyPwdActivity reads.
        bundle.putInt("type",Constants.MODIFYPAY);
        intent.putExtras(bundle);
        startActivity(intent);
    }


}
