/*
 * Offers two routes for changing the wallet payment password. A user who remembers it goes on to
 * ModifyPayPwdActivity with the wallet id, and one who forgot it goes to ForgetPwdActivity.
 * onCreate binds the views and sets the title and back button, then initView reads the id and
 * attaches the listeners whose taps click dispatches by view id.
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.view.TopTitleBar;

/**
 * 修改支付密码
 */
public class ModifyPayPwdPrevActivity extends BaseFragmentActivity {

    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.remember_layout)
    LinearLayout rememberLayout;
    @InjectView(R.id.forget_layout)
    LinearLayout forgetLayout;
    /**
     * Read from the intent extra "id" in initView, 0 when absent, and passed on unchanged.
     */
    int walletid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_pay_pwd_layout);
        ButterKnife.inject(this);
        initTitleView();
        initView();
    }

    @Override
    protected void initTitleView() {
        topTitleBar.setTitleText("修改支付密码");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        if (getIntent().getExtras() != null) {
            walletid = getIntent().getExtras().getInt("id", 0);
        }
        rememberLayout.setOnClickListener(this);
        forgetLayout.setOnClickListener(this);
    }

    @Override
    protected void click(View v) {
        int id = v.getId();
        if (id == R.id.remember_layout) {
            gotoModifyPayPwd();
        } else if (id == R.id.forget_layout) {
            gotoForget();
        }
    }

    private void gotoModifyPayPwd() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // ModifyPayPwdActivity reads the same "id" key, so the two names must stay in step.
        bundle.putInt("id", walletid);
        intent.putExtras(bundle);
        intent.setClass(this, ModifyPayPwdActivity.class);
        startActivity(intent);
        // This screen is finished on the remember path but stays beneath ForgetPwdActivity on the
        // forget path.
        finish();
    }

    private void gotoForget() {
        Intent intent=new Intent(this,ForgetPwdActivity.class);
        startActivity(intent);
    }
}
