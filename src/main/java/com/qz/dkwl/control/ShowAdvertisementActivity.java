/*
 * Shows an advertisement page in a WebView, then leaves to the login flow or a main screen once
 * the user taps the title bar's left button. onCreate reads the ad URL, sets up the WebView
 * clients and starts loading. WebView callbacks set the shared error flag, and setViewVisible
 * swaps between the page and a retry layout. The left button runs a phone-state permission check,
 * then next() either replays the saved login through autoLogin or opens FirstActivity. A
 * successful login is written back to preferences and routed by user type. A second back press
 * within two seconds exits the app.
 */
package com.qz.dkwl.control;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.jpush.android.api.JPushInterface;

import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.Constant;
import com.qz.dkwl.control.driver.trans_order.DriverMainActivity;
import com.qz.dkwl.control.hirer.find_trans.HireMainActivity;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.LoginResponse;
import com.qz.dkwl.model.gsonbean.RegisterResponse;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.TopTitleBar;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class ShowAdvertisementActivity extends BaseFragmentActivity {
    /**
     * Time of the last back press; it starts at 0, so the first press always shows the toast
     * instead of exiting.
     */
    private long exitTime;
    private String mAdUrl;
    /**
     * Set by the error callbacks and cleared only by tapping the failure view; setViewVisible
     * reads it to pick which view to show.
     */
    private boolean mIsLoadError = false;
    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.webProgress)
    ProgressBar webProgress;
    @InjectView(R.id.ll_failure_view)
    LinearLayout ll_failure_view;
    @InjectView(R.id.wv_load_advertisement)
    WebView load_advertisement;
    /**
     * Request code for the phone-state permission request, matched again in
     * onRequestPermissionsResult.
     */
    static final int REQUESTCODE = 200;
    /**
     * Filled from preferences by next(); userPhone and pwd are then sent by autoLogin, and pwd is
     * written back by saveLoginData.
     */
    private boolean hasLogined;
    private RegisterResponse.Data.User user;
    private String userPhone;
    private String pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_advertisement);
        // Must follow setContentView, because the injected views are looked up in the layout it
        // inflates.
        ButterKnife.inject(this);
        // Runs before initView because initView loads mAdUrl, and because it assigns
        // preferenceUtils, which next() and the login steps read later.
        intData();
        initView();
        initTitleView();
    }

    private void intData() {
        preferenceUtils = PreferenceUtils.getInstance(ShowAdvertisementActivity.this, "preference_login");
        Intent data=getIntent();
        // Can be null or empty when the extra is missing; initView then loads a fixed fallback
        // address.
        mAdUrl = data.getStringExtra(Constant.ADVERTISEMENT_URL);
    }

    @Override
    protected void initTitleView() {
        topTitleBar.setTitleText(getResources().getString(R.string.new_activity));
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button is the only way forward from this screen: permission check
                // first, then login or navigation.
                requestPemision();
            }
        });
    }

    @Override
    protected void initView() {
        // Registers this activity as the failure view's listener, so a tap reaches click() and
        // retries the load.
        ll_failure_view.setOnClickListener(this);
        WebSettings webSettings = load_advertisement.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //隐藏缩放控件
        webSettings.setBuiltInZoomControls(false);

        load_advertisement.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Older error callback: every error it reports, main frame or not, switches to the
                // failure view.
                super.onReceivedError(view, errorCode, description, failingUrl);
                mIsLoadError = true;
                setViewVisible();
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On API 23+, failed sub-resources such as an image or script are ignored; only a
                // main-frame failure counts as a failed load.
                if (!request.isForMainFrame()) {
                    return;
                }
                mIsLoadError = true;
                setViewVisible();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Also fires after a failed load, so the flag, not this callback, decides the
                // view: after an error the failure layout stays up.
                setViewVisible();
            }
        });
        load_advertisement.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. The bar is hidden at 100 and shown again only by a
                // retry tap.
                webProgress.setProgress(newProgress);
                if(newProgress==100){
                    webProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page served with an error title still finishes loading normally, so the title
                // is checked too; a title such as "404 Not Found" switches to the failure view.
                if (title.contains("404") || title.contains("500")) {
                    mIsLoadError = true;
                    setViewVisible();
                }
            }
        });
        // A null or empty ad URL falls back to the built-in address.
        if(TextUtils.isEmpty(mAdUrl)){
            ShowAdvertisementActivity.this.load_advertisement.loadUrl("http://www.ad-portal.example/appxz");
        }else {
            load_advertisement.loadUrl(mAdUrl);
        }
    }
    private void setViewVisible(){
        // Shows exactly one of the WebView and the failure layout; with the flag true the page is
        // hidden even if some content loaded.
        if(mIsLoadError){
            load_advertisement.setVisibility(View.GONE);
            ll_failure_view.setVisibility(View.VISIBLE);
        }else{
            load_advertisement.setVisibility(View.VISIBLE);
            ll_failure_view.setVisibility(View.GONE);
        }
    }



    /**
     * 执行逻辑
     * 1、加载本地自动登录信息
     * 2、如果包含有本地登录信息，并且已经登录，则自动登录后跳转到对应模块的activity
     * 3、如果本地未包含登录信息，则跳转到登录界面
     */
    private void next() {
        hasLogined = preferenceUtils.getBoolean("has_logined", false);
        user = (RegisterResponse.Data.User) preferenceUtils.getObject("user", RegisterResponse.Data.User.class);
        userPhone = preferenceUtils.getString("phone", "");
        pwd = preferenceUtils.getString("pwd", "");
        // Both a saved login flag and a stored user object are needed; either one alone sends the
        // user to FirstActivity to log in again.
        if (hasLogined && user != null) {
            autoLogin();
        } else {
            Intent intent = new Intent(ShowAdvertisementActivity.this, FirstActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 检测登录信息
     * 手机号码是否存在，密码是否正确
     * 并获取登录token、userId等信息
     */
    private void autoLogin() {
        // The dialog is shown before the request is sent.
        ViewUtils.showApplicationDialog(this);
        Map<String, String> map = new HashMap<>();
        map.put("userPhone", userPhone);
        map.put("userPassword", pwd);
        // The push alias is built from the JPush registration ID and the phone number, so the
        // server can address this device.
        map.put("jPushAlias", TransformUtils.getJPushAlias(JPushInterface.getRegistrationID(this), userPhone));
        map.put("device", Utils.checkNotNull(DKWLlApplication.DEVICEID));
        RequestHandler.login(map, new CommonCallback<LoginResponse>() {
            @Override
            public void specificOnError(Throwable error) {
                // Any network or parse failure sends the user to FirstActivity rather than leaving
                // them on the ad page.
                Intent intent = new Intent(ShowAdvertisementActivity.this, FirstActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void specificOnResponse(String url, LoginResponse response) {
                // Only status 200 is handled; any other code leaves the activity open.
                if (response.getStatusCode() == 200) {
                    saveLoginData(response);
                    // Written after saveLoginData so the flags sit next to the freshly stored user
                    // data.
                    preferenceUtils.put("need_others_login_alert", true);
                    //保存登录状态
                    preferenceUtils.put("has_logined", true);
                    Intent intent = new Intent();
                    // The empty intent gets its target class inside goToCorrespondingModule.
                    goToCorrespondingModule(intent);
                }
            }
        });
    }

    /**
     * 保存登录信息到本地
     *
     * @param response 返回的登录信息
     */
    private void saveLoginData(LoginResponse response) {
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
        preferenceUtils.put("userId", response.getData().getUser().getUserId());
        preferenceUtils.put("token", response.getData().getToken());
        preferenceUtils.put("user", response.getData().getUser());
        // The password is the one read in next(), not from the response.
        preferenceUtils.put("pwd", pwd);
        preferenceUtils.put("key_user_type", response.getData().getUser().getUserType());
        preferenceUtils.put("portrait", Utils.checkNotNull(response.getData().getUser().getUserAvatar()));
        preferenceUtils.put("userSource", response.getData().getUser().getUserSource());
        preferenceUtils.put("phone", response.getData().getUser().getUserPhone());
        //认证
        preferenceUtils.put("Authentication", response.getData().getUser().getUserAuthentication());
    }

    /**
     * 根据登录类型，跳转到对应的界面
     *
     * @param intent
     */
    private void goToCorrespondingModule(Intent intent) {
        // Reads back the type saveLoginData just stored. Type 2 opens DriverMainActivity and types
        // 1 and 3 open HireMainActivity; any other value, including the default 0, starts nothing
        // and this activity stays open.
        int usertype = preferenceUtils.getInt("key_user_type", 0);
        if (usertype == 2) {
            intent.setClass(ShowAdvertisementActivity.this, DriverMainActivity.class);
            startActivity(intent);
            finish();
        } else if (usertype == 3 || usertype == 1) {
            intent.setClass(ShowAdvertisementActivity.this, HireMainActivity.class);
            startActivity(intent);
            finish();
        }
    }
    /**
     * 请求系统权限
     */
    private void requestPemision() {
        // Below API 23 permissions are granted at install, so navigation goes ahead at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives later in onRequestPermissionsResult with REQUESTCODE.
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, REQUESTCODE);
            } else {
                onPermissionResult(true);
            }
        } else {
            onPermissionResult(true);
        }
    }

    /**
     * 权限请求结束后执行下列逻辑
     *
     * @param result 检查权限结果
     */
    private void onPermissionResult(boolean result) {
        // The flag is ignored, so next() runs whether the permission was granted or denied.
        next();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 如果两次按键时间间隔大于2秒，则不退出
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                // Example: a press at t shows this toast; a press at t+1500 ms exits, while one at
                // t+2500 ms shows the toast again and restarts the window.
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                // 更新两次过按键时间
                exitTime = System.currentTimeMillis();
            } else {
                // 关闭程序
                MobclickAgent.onKillProcess(this);
                // Notifies the analytics agent before the application-wide exit.
                DKWLlApplication.exit();
            }
            // 拦截事件
            return true;
        }
        // Other keys, and back-key events that are not ACTION_DOWN, keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUESTCODE:
                // Both branches reach onPermissionResult, which ignores its argument, so the flow
                // goes on to next() either way.
                if (grantResults != null && grantResults.length > 0) {
                    onPermissionResult(false);
                } else {
                    onPermissionResult(true);
                }
                break;
        }
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.ll_failure_view:
                // Clears the flag before reloading, so the next onPageFinished shows the WebView
                // unless another error sets the flag again.
                mIsLoadError=false;
                load_advertisement.reload();
                webProgress.setVisibility(View.VISIBLE);
                break;
        }
    }
}
