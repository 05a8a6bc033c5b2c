/*
 * Checks the current login password on the device before allowing it to be changed. The entered
 * text is hashed with MD5 twice and compared with the value stored under "pwd" in PreferenceUtils.
 * On a match, SettingOrModifyPwdActivity opens in login-password mode and this screen closes;
 * otherwise the field is cleared and a toast asks for a retry. The forget link leads to
 * RetrievePwdActivity.
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.RetrievePwdActivity;
import com.qz.dkwl.util.Constants;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.TopTitleBar;

/**
 * 修改密码（登录）
 */
public class ModifySignPwdActivity extends BaseFragmentActivity {


    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.edit_pwd)
    EditText editPwd;
    @InjectView(R.id.view)
    View view;
    @InjectView(R.id.nextbtn)
    Button nextbtn;
    @InjectView(R.id.text_forget)
    TextView textForget;
    private String pwd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.current_password_layout);
        ButterKnife.inject(this);
        initTitleView();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // initView runs on every resume and only re-attaches the same two click listeners.
        initView();
    }
    @Override
    protected void initTitleView() {
        topTitleBar.setTitleText("修改登录密码");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        textForget.setOnClickListener(this);
        nextbtn.setOnClickListener(this);
    }

    @Override
    protected void click(View v) {
        int id = v.getId();
        if (id == R.id.nextbtn) {
            gotomodify();
        } else if (id == R.id.text_forget) {
            gotogorget();
        }
    }

    private void gotogorget() {
        Intent intent=new Intent(this,RetrievePwdActivity.class);
        startActivity(intent);
    }

    private void gotomodify() {//判断是否输入了密码
        // The stored hash is reread on every tap, and a missing key yields an empty string.
        pwd= PreferenceUtils.getInstance(this).getString("pwd","");
       String currentpwd=editPwd.getText().toString().trim();
        if(!Utils.IsNotEmpty(currentpwd)){
            ShowToast("当前登录密码不能为空");
            return;
        }
        // When Utils.IsNotEmpty rejects the stored value, neither branch runs and the tap has no
        // visible effect.
        if(Utils.IsNotEmpty(pwd)){
            // Both sides are double-MD5 strings: input "abc" is compared as md5(md5("abc")) using
            // a case-sensitive equals.
            if(Utils.md5(Utils.md5(currentpwd)).equals(pwd)){
                Intent intent=new Intent(this,SettingOrModifyPwdActivity.class);
                Bundle bundle=new Bundle();
                // MODIFYSIGN selects login-password mode, in contrast to MODIFYPAY used by the
                // payment flow.
                bundle.putInt("type",Constants.MODIFYSIGN);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
            else{
                ShowToast("验证失败，请重新验证");
                  // Clearing the field forces a full re-entry after a mismatch.
                  editPwd.setText("");
            }

        }

    }
}
