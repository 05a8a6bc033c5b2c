/*
 * Start screen with three buttons, for login, registration and server switching. When it is
 * created it asks for storage write permission on Android 6.0 and later. It may also start a
 * version-update check. Each time it comes back to the front, it shows or hides the switch button
 * and labels it with the server that is currently selected.
 */
package com.qz.dkwl.control;

import android.Manifest.permission;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.util.ContextSwitchUtil;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.UpdateVersionUtil;

public class FirstActivity extends BaseFragmentActivity {
    @InjectView(R.id.btn_login)
    Button btn_login;
    @InjectView(R.id.btn_register)
    Button btn_register;
    @InjectView(R.id.btn_context_switch)
    Button btn_context_switch;
    /**
     * Read from the incoming intent. When true it is passed on to LoginActivity.
     */
    private boolean mUserChangePassword;
    private int REQUEST_CODE_CONTACT = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitiy_first);
        ButterKnife.inject(this);
        initData();
        initTitleView();
        initView();

        // Android 6.0的动态权限处理（程序启动时，开始请求权限）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The loop stops at the first permission that is not granted and asks for the whole
            // array at once. It then returns, so at most one request dialog is started per
            // onCreate.
            String[] permissions = {
                    permission.WRITE_EXTERNAL_STORAGE
            };
            for (String str : permissions) {
                if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    // 这个会弹出权限框--  进行权限请求
                    this.requestPermissions(permissions, REQUEST_CODE_CONTACT);
                    return;
                }
            }
        }
    }

    @Override
    protected void click(View view) {
        // The three buttons are wired to this activity in initView, and taps on them are handled
        // here by view id.
        switch (view.getId()) {
            case R.id.btn_login:
                Intent intentLogin = new Intent(this, LoginActivity.class);
                if (mUserChangePassword) {
                    intentLogin.putExtra("user_change_password", true);
                }
                startActivity(intentLogin);
                break;
            case R.id.btn_register:
                Intent intentRegister = new Intent(this, RegisterActivity.class);
                startActivity(intentRegister);
                break;

            case R.id.btn_context_switch:
                Intent intentContextSwitch = new Intent(this, ContextSwitchActivity.class);
                startActivity(intentContextSwitch);
                break;
        }
    }

    private void initData() {
        // Sets the inherited preferenceUtils field to the default preference store.
        preferenceUtils = PreferenceUtils.getInstance(this);
        mUserChangePassword = getIntent().getBooleanExtra("user_change_password", false);
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        // The activity itself is the click listener for each button.
        btn_login.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        btn_context_switch.setOnClickListener(this);
        //版本更新
        LogUtils.e("error","开始版本更新检测");
        // The check is skipped entirely while CommonCallback.isForce is true. On N_MR1 and later
        // it runs only if the app may draw overlays. On older versions it always runs.
        if(!CommonCallback.isForce) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                if (Settings.canDrawOverlays(this)) {
                    UpdateVersionUtil.checkLatestVersion(this);
                }
            } else {
                UpdateVersionUtil.checkLatestVersion(this);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs in onResume, not onCreate, so the button reflects any change made on the
        // switch screen after returning. If HttpUrls.server matches none of the three values, the
        // label keeps its previous text.
        if (ContextSwitchUtil.isSwitch) {
            btn_context_switch.setVisibility(View.VISIBLE);
            if (HttpUrls.server == HttpUrls.Server.FORMAL) {
                btn_context_switch.setText(R.string.contextswitchactivity_radiobutton_formal);
            } else if (HttpUrls.server == HttpUrls.Server.TEST) {
                btn_context_switch.setText(R.string.contextswitchactivity_radiobutton_test);
            } else if (HttpUrls.server == HttpUrls.Server.DEV) {
                btn_context_switch.setText(R.string.contextswitchactivity_radiobutton_dev);
            }
        } else {
            btn_context_switch.setVisibility(View.GONE);
        }
    }
}
