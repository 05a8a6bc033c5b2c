/*
 * Login screen. It fills in the phone number and avatar saved from the last login. It checks the
 * length of the phone number and password, then sends a login request. On status 200 it saves the
 * user data and opens the main screen that matches the saved user type. The target, message type
 * and id extras it received are passed on to that screen. Saved data and the new login share the
 * "preference_login" store, so what saveLoginData writes is what initData reads the next time.
 */
package com.qz.dkwl.control;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.DevelopParam;
import com.qz.dkwl.control.driver.trans_order.DriverMainActivity;
import com.qz.dkwl.control.hirer.find_trans.HireMainActivity;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.http.MyHttpThrowable;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.LoginResponse;
import com.qz.dkwl.model.gsonbean.RegisterResponse;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.ClearEditText;
import com.qz.dkwl.view.PwdInputer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录/密码页
 */
public class LoginActivity extends BaseFragmentActivity {

    @InjectView(R.id.circleImageView)
    CircleImageView circleImageView;
    @InjectView(R.id.iv_title_left)
    ImageView iv_title_left;
    /**
     * The phone field, password field and retrieve-password link are looked up with findViewById
     * in initView, not injected.
     */
    ClearEditText clearEditText;
    PwdInputer pwdInputer;
    TextView txt_retrieve_pwd;
    RegisterResponse.Data.User user;
    String pwd;
    String portrait;
    @InjectView(R.id.view_1)
    View view_1;
    @InjectView(R.id.view_2)
    View view_2;
    /**
     * These three values come from the launching intent and are only passed on to the next screen
     * after a successful login.
     */
    Target target;
    int messageType;
    int misId;

    public enum Target implements Serializable {
        MESSAGE_DETAIL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.inject(this);
        initData();
        initView();

    }

    private void initData() {
        // The user object, password hash and avatar path are read from the values that
        // saveLoginData wrote after the last successful login. Each is null or empty if no login
        // has been saved.
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
        user = (RegisterResponse.Data.User) preferenceUtils.getObject("user", RegisterResponse.Data.User.class);
        pwd = preferenceUtils.getString("pwd", null);
        portrait = preferenceUtils.getString("portrait", "");
        target = (Target) getIntent().getSerializableExtra("target");
        messageType = getIntent().getIntExtra("message_type", 0);
        misId = getIntent().getIntExtra("mis_id", 0);
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        setAvatar();
        iv_title_left.setOnClickListener(this);
        Button btn = (Button) findViewById(R.id.btn);
        btn.setOnClickListener(this);
        txt_retrieve_pwd = (TextView) findViewById(R.id.txt_retrieve_pwd);
        txt_retrieve_pwd.setOnClickListener(this);

        clearEditText = (ClearEditText) findViewById(R.id.clearEditText);
        pwdInputer = (PwdInputer) findViewById(R.id.pwdInputer);
        // Fills in the phone only when a user was saved and has a phone number. The cursor is
        // placed at its end.
        if (user != null && user.getUserPhone() != null) {
            clearEditText.getEdt().setText(user.getUserPhone());
            clearEditText.getEdt().setSelection(clearEditText.getEdt().length());
        }

        //手机号清空时，密码也要清空
        clearEditText.setOnClearTextListener(new ClearEditText.OnClearTextListener() {
            @Override
            public void onClearText() {
                pwdInputer.getEdt().setText("");
            }
        });
        initFocus();
    }

    private void setAvatar() {
        // If no portrait was saved, the URL is just ImageBaseUrl. The default portrait is shown
        // while the image loads and also if loading fails.
        Glide.with(this)
                .load(HttpUrls.ImageBaseUrl + portrait)
                .placeholder(R.drawable.portrait_default)
                .error(R.drawable.portrait_default)
                .into(circleImageView);
    }

    /**
     * Each input field switches its own underline view to the focused colour while it has focus,
     * and back when it loses focus.
     */
    private void initFocus() {
        clearEditText.getEdt().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ViewUtils.setWhiteLineColor(view_1, hasFocus);
            }
        });


        pwdInputer.getEdt().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ViewUtils.setWhiteLineColor(view_2, hasFocus);
            }
        });
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {

            case R.id.iv_title_left:
                finish();
                break;
            case R.id.txt_retrieve_pwd:
                Intent intent1 = new Intent(this, RetrievePwdActivity.class);
                startActivity(intent1);
                break;
            case R.id.btn:
                // In test-UI mode the button opens MainActivity straight away and skips all checks
                // and the network.
                if (DevelopParam.testUI) {
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                }
                
                        // The phone must have exactly 11 characters and the password at least 6.
                        // For example, a 10-character phone gets the phone toast, and an
                        // 11-character phone with a 5-character password gets the password toast.
                        if(clearEditText.getEditableText().length()!=11){
                            Toast.makeText(this,getResources().getString(R.string.login_input_phone),Toast.LENGTH_SHORT).show();
                }else if(pwdInputer.getEditableText().length()<6){
                    Toast.makeText(this,getResources().getString(R.string.login_input_secrit),Toast.LENGTH_SHORT).show();
                }else {
                    login();
                }
                break;
        }
    }

    private void login() {
        ViewUtils.showApplicationDialog(this);
        Map<String, String> map = new HashMap<String, String>();
        map.put("userPhone", clearEditText.getEditableText().toString());
        // The password is sent as the MD5 of its MD5. The same double hash is what saveLoginData
        // stores as "pwd".
        map.put("userPassword", Utils.md5(Utils.md5(pwdInputer.getEditableText().toString())));
        map.put("jPushAlias", TransformUtils.getJPushAlias(JPushInterface.getRegistrationID(this),clearEditText.getEditableText().toString()));
        // Adding an empty string turns the device id into the string that the map needs.
        map.put("device", DKWLlApplication.DEVICEID + "");

        RequestHandler.login(map, new CommonCallback<LoginResponse>() {
            @Override
            public void specificOnResponse(String response, LoginResponse loginResponse) {
                LogUtils.i("error", "loginResponse.getStatusCode()----" + loginResponse.getStatusCode());
                // Only status 200 saves data and leaves the screen. Any other status changes
                // nothing here.
                if (loginResponse.getStatusCode() == 200) {
                    // saveLoginData must run before goToCorrespondingModule, because the target
                    // screen is chosen from the user type it has just stored. The two flags set
                    // after it go into the login store, since saveLoginData has replaced
                    // preferenceUtils.
                    saveLoginData(loginResponse);
                    preferenceUtils.put("need_others_login_alert", true);
                    preferenceUtils.put("has_logined", true);
                    Intent intent = new Intent();
                    intent.putExtra("target", target);
                    intent.putExtra("message_type", messageType);
                    intent.putExtra("mis_id", misId);
                    intent.putExtra("tror_id", getIntent().getIntExtra("tror_id", 0));
                    intent.putExtra("order_send_type", getIntent().getIntExtra("order_send_type", 0));
                    goToCorrespondingModule(intent);
                }
            }

            @Override
            public void specificOnError(Throwable throwable) {
                try {
                    MyHttpThrowable httpThrowable = (MyHttpThrowable) throwable;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * User type 2 opens DriverMainActivity, and types 1 and 3 open HireMainActivity, both
     * finishing this screen. Any other value, including the default 0, starts nothing and leaves
     * the user on the login screen.
     */
    private void goToCorrespondingModule(Intent intent) {
        int usertype = preferenceUtils.getInt("key_user_type", 0);
        if (usertype == 2) {
            intent.setClass(this, DriverMainActivity.class);
            startActivity(intent);
            finish();
        } else if (usertype == 3 ||
                usertype == 1) {
            intent.setClass(this, HireMainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void saveLoginData(LoginResponse loginResponse) {
        // Sets preferenceUtils to the "preference_login" store again before writing. All these
        // keys are written to that store, and initData reads user, pwd and portrait back from it.
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
        preferenceUtils.put("userId", loginResponse.getData().getUser().getUserId());
        preferenceUtils.put("token", loginResponse.getData().getToken());
        preferenceUtils.put("user", loginResponse.getData().getUser());
        preferenceUtils.put("pwd", Utils.md5(Utils.md5(pwdInputer.getEditableText().toString())));
        preferenceUtils.put("key_user_type", loginResponse.getData().getUser().getUserType());
        preferenceUtils.put("portrait", Utils.checkNotNull(loginResponse.getData().getUser().getUserAvatar()));
        preferenceUtils.put("userSource", loginResponse.getData().getUser().getUserSource());
        preferenceUtils.put("phone", loginResponse.getData().getUser().getUserPhone());
        preferenceUtils.put("Authentication", loginResponse.getData().getUser().getUserAuthentication());
    }
}
