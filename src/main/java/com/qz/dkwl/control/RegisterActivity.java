/*
 * Signup screen: it collects a phone, a password and an SMS code, requests a code, registers the
 * account, saves the session, and sends the user on to fill in a driver or hirer profile. onCreate
 * sets the layout and injects the annotated views; initView then looks up the remaining inputs and
 * wires the listeners. Every click arrives in click, which validates the input and calls register
 * or getVerificationCode. Both post asynchronously through RequestHandler. register's callback
 * writes the login data to preferences and then shows a one-button dialog, whose button opens the
 * profile screen and finishes this one.
 */
package com.qz.dkwl.control;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.jpush.android.api.JPushInterface;

import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.WebViewType;
import com.qz.dkwl.control.driver.person_center.DriverCompletePersonInfoActivity;
import com.qz.dkwl.control.hirer.person_center.HirerCompletePersonInfoActivity;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.GetVerifyCodeResponse;
import com.qz.dkwl.model.gsonbean.RegisterResponse;
import com.qz.dkwl.presenter.SelectPresenter;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.ClearEditText;
import com.qz.dkwl.view.EMSCountDownView;
import com.qz.dkwl.view.PwdInputer;
import com.qz.dkwl.view.dialog.SingleButtonAlertDialog;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseFragmentActivity {

    @InjectView(R.id.lnl_user_type)
    LinearLayout lnl_user_type;
    @InjectView(R.id.txt_user_type)
    TextView txt_user_type;
    /**
     * Not injected: pwdInputer, edt_smsCode and clearEditText are found by id in initView instead.
     */
    PwdInputer pwdInputer;
    EditText edt_smsCode;
    ClearEditText clearEditText;
    @InjectView(R.id.countDownView)
    EMSCountDownView countDownView;
    /**
     * Drives the user-type picker built on lnl_user_type and txt_user_type; its selected index
     * feeds getUserType.
     */
    SelectPresenter userTypePresenter;
    @InjectView(R.id.view_1)
    View view_1;
    @InjectView(R.id.view_2)
    View view_2;
    @InjectView(R.id.view_3)
    View view_3;
    @InjectView(R.id.txt_protocol)
    TextView txt_protocol;
    @InjectView(R.id.ckb_agree)
    CheckBox ckb_agree;
    /**
     * Kept in a field so that the dialog's own button listener can dismiss it before leaving the
     * screen.
     */
    private SingleButtonAlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initData();
        // Injection must run before initView, which reads lnl_user_type, txt_user_type,
        // countDownView and txt_protocol.
        ButterKnife.inject(this);
        initView();
    }

    @Override
    protected void initTitleView() {

    }

    private void initData() {

    }

    /**
     * 注册方
     * */
    int userType = 2;

    @Override
    protected void initView() {
        Button btn = (Button) findViewById(R.id.btn);
        btn.setOnClickListener(this);
        clearEditText = (ClearEditText)findViewById(R.id.clearEditText);
        pwdInputer = (PwdInputer)findViewById(R.id.pwdInputer);
        edt_smsCode = (EditText)findViewById(R.id.edt_smsCode);
        // Index 0 of this array maps to user type 2 in getUserType; any other index maps to 3.
        String[] types = {"我是司机","我是货主"};
        userTypePresenter = new SelectPresenter(this,lnl_user_type,txt_user_type,"用户类型",types,true);
        countDownView.setOnClickListener(this);
        // Clearing the phone field also empties the password field.
        clearEditText.setOnClearTextListener(new ClearEditText.OnClearTextListener() {
            @Override
            public void onClearText() {
                pwdInputer.getEdt().setText("");
            }
        });
        txt_protocol.setOnClickListener(this);
        initFocus();
    }

    private void initFocus() {
        // Each input colours its own underline view while it has focus: the phone uses view_1, the
        // code uses view_2 and the password uses view_3.
        clearEditText.getEdt().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ViewUtils.setLineColor(view_1,hasFocus);
            }
        });
        edt_smsCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ViewUtils.setLineColor(view_2,hasFocus);
            }
        });
        pwdInputer.getEdt().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ViewUtils.setLineColor(view_3,hasFocus);
            }
        });
    }

    @Override
    protected void click(View view) {
        switch (view.getId()){
            case R.id.btn:
                // The checks run in order: phone, password, code, agreement. The first failure
                // shows a toast and stops. A 10-digit entry such as 1381234567 fails here, since
                // only exactly 11 characters pass.
                if(clearEditText.getEditableText().length() != 11){
                    ShowToast("请输入正确手机号");
                    return;
                }
                if(pwdInputer.getEditableText().length()<6){
                    ShowToast("请输入不少于6位的密码");
                    return;
                }
                // The code must be exactly 4 characters, while the password only needs 6 or more.
                if(edt_smsCode.getEditableText().length() != 4){
                    ShowToast(getResources().getString(R.string.hint_input_identifying_code));
                    return;
                }
                if(!ckb_agree.isChecked()){
                    ShowToast("请查看并同意用户协议");
                    return;
                }
                register();
                break;
            case R.id.countDownView:
                // Only the phone length is checked before asking for a code.
                if(clearEditText.getEditableText().length() != 11){
                    ShowToast("请输入正确手机号");
                    return;
                }
                getVerificationCode();
                break;
            case R.id.txt_protocol:
                Intent intent = new Intent(this,ShowWebViewActivity.class);
                intent.putExtra("web_view_type", WebViewType.USER_PROTOCOL);
                startActivity(intent);
                break;
        }
    }

    private void register() {
        // Shows the app's loading dialog while the request runs.
        ViewUtils.showApplicationDialog(this);
        Map<String,String> map = new HashMap<>();
        map.put("userPhone",clearEditText.getEditableText().toString());
        // The password is hashed with MD5 twice before sending; saveLoginData stores the same
        // double hash under "pwd".
        map.put("userPassword", Utils.md5(Utils.md5(pwdInputer.getEditableText().toString())));
        // getUserType yields 2 or 3, sent as its decimal string.
        map.put("userType",getUserType()+"");
        map.put("userUserName","");
        map.put("smsCode",edt_smsCode.getEditableText().toString());
        // The push alias is derived from this device's JPush registration ID together with the
        // entered phone.
        map.put("jPushAlias", TransformUtils.getJPushAlias(JPushInterface.getRegistrationID(this),
                clearEditText.getEditableText().toString()));
        map.put("device", Utils.checkNotNull(DKWLlApplication.DEVICEID));
        RequestHandler.register(map, new CommonCallback<RegisterResponse>() {
            @Override
            public void specificOnResponse(String response, RegisterResponse registerResponse) {
                // Only status 200 saves data and moves on; other codes do nothing in this
                // callback.
                if(registerResponse.getStatusCode() == 200){
                    // saveLoginData must run first, because it points preferenceUtils at the
                    // "preference_login" store. That way the two flags below land in that same
                    // store.
                    saveLoginData(registerResponse);
                    preferenceUtils.put("need_others_login_alert",true);
                    preferenceUtils.put("has_logined",true);
                    // Type 2, the value sent for picker index 0, leads to the driver profile
                    // screen; any other type goes to the hirer profile screen.
                    if(registerResponse.getData().getUser().getUserType() == 2){
                        dialog = new SingleButtonAlertDialog(RegisterActivity.this,
                                null, registerResponse.getData().getMessage(),
                                new View.OnClickListener(){
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(RegisterActivity.this, DriverCompletePersonInfoActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                        // The dialog is not cancelable, so the button is the only way out. The
                        // button always opens the next screen and finishes this one.
                        dialog.setCancelable(false);
                        dialog.show();

                    }else{
                        dialog = new SingleButtonAlertDialog(RegisterActivity.this,
                                null, registerResponse.getData().getMessage(),
                                new View.OnClickListener(){
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(RegisterActivity.this, HirerCompletePersonInfoActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                }
            }

            @Override
            public void specificOnError(Throwable throwable) {

            }
        });
    }

    /**
     * 注册的用户类型
     */
    private int getUserType(){
        // Index 0 gives 2; any other index, for example 1, gives 3.
        return userTypePresenter.getSelectedItemId()==0?2:3;
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode() {
        ViewUtils.showApplicationDialog(this);
        Map<String, String> map = new HashMap<>();
        map.put("userPhone", clearEditText.getEditableText().toString());
        // This screen requests codes with smsType "1"; the password-reset screen uses "0".
        map.put("smsType", "1");
        // validateKey is computed from the entered phone by Utils.MD5ForPhone.
        map.put("validateKey", Utils.MD5ForPhone(clearEditText.getEditableText().toString()));
        RequestHandler.getVerificationCode(map, new CommonCallback<GetVerifyCodeResponse>() {
            @Override
            public void specificOnResponse(String response, GetVerifyCodeResponse getVerifyCodeResponse) {
                // The countdown starts and the success toast shows only when the status is 200 and
                // a message is present.
                if (getVerifyCodeResponse.getStatusCode() == 200) {
                    if (getVerifyCodeResponse.getMessage() != null) {
                        countDownView.startCountDown();
                        ShowToast("验证码获取成功");
                    }
                }
            }

            @Override
            public void specificOnError(Throwable throwable) {

            }
        });
    }

    private void saveLoginData(RegisterResponse registerResponse) {
        // Replaces the inherited preferenceUtils with the "preference_login" instance.
        // RetrievePwdActivity later reads the saved "user" from this same store.
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
        preferenceUtils.put("userId", registerResponse.getData().getUser().getUserId());
        preferenceUtils.put("token", registerResponse.getData().getToken());
        preferenceUtils.put("user", registerResponse.getData().getUser());
        preferenceUtils.put("key_user_type", registerResponse.getData().getUser().getUserType());
        preferenceUtils.put("portrait",
                Utils.checkNotNull(registerResponse.getData().getUser().getUserAvatar()));
        // Stores the same double-MD5 hash that was sent as userPassword.
        preferenceUtils.put("pwd", Utils.md5(Utils.md5(pwdInputer.getEditableText().toString())));
        preferenceUtils.put("userSource",registerResponse.getData().getUser().getUserSource());
        preferenceUtils.put("phone",registerResponse.getData().getUser().getUserPhone());
        preferenceUtils.put("Authentication",registerResponse.getData().getUser().getUserAuthentication());
    }
}
