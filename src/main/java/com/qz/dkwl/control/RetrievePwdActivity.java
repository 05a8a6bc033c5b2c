/*
 * Password-reset screen: it takes a phone, an SMS code and a new password entered twice, requests
 * a code, submits the reset, and returns to login. onCreate loads the "preference_login" store and
 * injects the views. It then reads any saved user to prefill the phone and get userId, and wires
 * the listeners. Clicks arrive in click, which validates the input and calls findPassword or
 * getVerificationCode. Both post asynchronously through RequestHandler; a reset response stores
 * the new hash and shows a dialog whose dismissal leads to LoginActivity.
 */
package com.qz.dkwl.control;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.CommonResponse;
import com.qz.dkwl.model.gsonbean.GetVerifyCodeResponse;
import com.qz.dkwl.model.gsonbean.RegisterResponse;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.ClearEditText;
import com.qz.dkwl.view.EMSCountDownView;
import com.qz.dkwl.view.PwdInputer;
import com.qz.dkwl.view.dialog.SetPwdSuccessDialog;

import java.util.HashMap;
import java.util.Map;

public class RetrievePwdActivity extends BaseFragmentActivity {

    @InjectView(R.id.pwdInputer)
    PwdInputer pwdInputer;
    @InjectView(R.id.pwdInputer_input_password_again)
    PwdInputer pwdInputer_again;
    @InjectView(R.id.clearEditText)
    ClearEditText clearEditText;
    @InjectView(R.id.edt_smsCode)
    EditText edt_smsCode;
    @InjectView(R.id.countDownView)
    EMSCountDownView countDownView;
    @InjectView(R.id.view_1)
    View view_1;
    @InjectView(R.id.view_2)
    View view_2;
    @InjectView(R.id.view_3)
    View view_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_pwd);
        // Must be set before initData, which reads the saved user from this store.
        preferenceUtils = PreferenceUtils.getInstance(this,"preference_login");
        // Injection comes before initView, which uses clearEditText, countDownView and pwdInputer.
        ButterKnife.inject(this);
        initData();
        initView();

    }

    private void initData(){
        // Reads the object saved under "user", as RegisterActivity.saveLoginData writes it.
        user = (RegisterResponse.Data.User)preferenceUtils.getObject("user",RegisterResponse.Data.User.class);
        // With no stored user, user is null and getUserId throws. The exception is printed and
        // userId keeps its default of 0.
        try {
            userId = user.getUserId();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initTitleView() {

    }

    RegisterResponse.Data.User user;

    @Override
    protected void initView() {
        Button btn = (Button)findViewById(R.id.btn);
        btn.setOnClickListener(this);
        // Prefills the phone from the saved user and moves the cursor past the last character.
        if(user != null && user.getUserPhone() != null){
            clearEditText.getEdt().setText(user.getUserPhone());
            clearEditText.getEdt().setSelection(clearEditText.getEdt().length());
        }
        countDownView.setOnClickListener(this);
        // Clearing the phone empties the first password field, not the confirmation field.
        clearEditText.setOnClearTextListener(new ClearEditText.OnClearTextListener() {
            @Override
            public void onClearText() {
                pwdInputer.getEdt().setText("");
            }
        });
        initFocus();
    }

    private void initFocus() {
        clearEditText.getEdt().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ViewUtils.setLineColor(view_1, hasFocus);
            }
        });
        edt_smsCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ViewUtils.setLineColor(view_2, hasFocus);
            }
        });
        pwdInputer.getEdt().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ViewUtils.setLineColor(view_3, hasFocus);
            }
        });
    }



    @Override
    protected void click(View view) {
        switch (view.getId()){
            case R.id.btn:
                // Validation runs in order: phone exactly 11 characters, code exactly 4, password
                // at least 6, then both passwords equal after trimming. The first failure shows a
                // toast and returns.
                if(clearEditText.getEditableText().length() != 11){
                    Toast.makeText(RetrievePwdActivity.this,"请输入正确手机号",Toast.LENGTH_SHORT).show();
                    return;
                }

                if(edt_smsCode.getEditableText().length() != 4){
                    ShowToast(getResources().getString(R.string.hint_input_identifying_code));
                    return;
                }

                if(pwdInputer.getEditableText().length()<6){
                    Toast.makeText(RetrievePwdActivity.this,"请输入不少于6位的密码",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The texts are compared after trimming, so "abc123 " and "abc123" count as equal.
                if(!TextUtils.equals(pwdInputer.getEditableText().toString().trim(),pwdInputer_again.getEditableText().toString().trim())){
                    ShowToast(getResources().getString(R.string.tips_password_inequality));
                    return;
                }
                findPassword();
                break;
            case R.id.countDownView:
                // Any exception from the check or from setting up the request is printed and
                // swallowed.
                try {
                    if(clearEditText.getEditableText().length() != 11){
                        Toast.makeText(RetrievePwdActivity.this,"请输入正确手机号",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    getVerificationCode();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 找回密码
     */
    private void findPassword(){
        ViewUtils.showApplicationDialog(this);
        // BaseMap is built with this activity, unlike the plain HashMap used for the code request.
        Map<String,String> map = new BaseMap(this);
        map.put("userPhone",clearEditText.getEditableText().toString());
        map.put("userPassword",Utils.md5(Utils.md5(pwdInputer.getEditableText().toString())));
        map.put("smsCode",edt_smsCode.getEditableText().toString());
        RequestHandler.findPassword(map, new CommonCallback<CommonResponse>() {
            @Override
            public void specificOnResponse(String response, CommonResponse commonResponse) {
                // Writes into the "preference_login" store loaded in onCreate, then shows the
                // success dialog.
                preferenceUtils.put("pwd",Utils.md5(Utils.md5(pwdInputer.getEditableText().toString())));
                showSetPwdSuccessDialog();
            }
            @Override
            public void specificOnError(Throwable throwable) {

            }
        });

    }

    private void showSetPwdSuccessDialog(){
        Dialog dialog = new SetPwdSuccessDialog(this);
        // The login screen opens only after the dialog is dismissed, once DKWLlApplication.exit()
        // has run.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                DKWLlApplication.exit();
                Intent intent = new Intent(RetrievePwdActivity.this,LoginActivity.class);
                startActivity(intent);
            }
        });
        dialog.show();
    }


    /**
     * Stays 0 unless initData found a stored user.
     */
    private int userId;



    /**
     * 获取验证码
     */
    public void getVerificationCode(){
        String phone;
        try {
            PreferenceUtils preferenceUtils = PreferenceUtils.getInstance(this);
            phone = preferenceUtils.getString("phone", "");
            phone = clearEditText.getEditableText().toString().trim();
            // On top of the 11-character check in click, the trimmed phone must also pass
            // Utils.isMobileNO.
            if(!Utils.isMobileNO(phone)){
                ShowToast("输入手机号格式不正确");
                return;
            }
            ViewUtils.showApplicationDialog(this);
            Map<String,String> map = new HashMap<>();
            map.put("userPhone",clearEditText.getEditableText().toString());
            // This screen uses smsType "0", versus "1" on the register screen. userId goes along
            // as a string, which is "0" when no user is saved.
            map.put("smsType", "0");
            map.put("userId", userId + "");
            map.put("validateKey", Utils.MD5ForPhone(clearEditText.getEditableText().toString()));
            RequestHandler.getVerificationCode(map, new CommonCallback<GetVerifyCodeResponse>() {
                @Override
                public void specificOnResponse(String response, GetVerifyCodeResponse getVerifyCodeResponse) {
                    try {
                        if (getVerifyCodeResponse.getStatusCode() == 200) {
                            // The countdown starts only on status 200 with a non-null message;
                            // exceptions in this handler are printed.
                            if (getVerifyCodeResponse.getMessage() != null) {
                                countDownView.startCountDown();
                                Toast.makeText(RetrievePwdActivity.this,"验证码获取成功", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void specificOnError(Throwable throwable) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
