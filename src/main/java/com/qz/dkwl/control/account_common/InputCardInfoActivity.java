/*
 * Screen for entering bank card details. The left title button closes it, and the button with id
 * btn opens VerifyPhoneActivity.
 */
package com.qz.dkwl.control.account_common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.view.TopTitleBar;

//填写银行卡信息
@Deprecated
public class InputCardInfoActivity extends BaseFragmentActivity {
    TopTitleBar topTitleBar;
    Button btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_card_info);
        initTitleView();
        initView();
    }

    @Override
    protected void initTitleView() {
        topTitleBar= (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setTitleText("填写银行卡信息");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        btn=(Button) findViewById(R.id.btn);
        // The tap is handled in click below, which matches on R.id.btn.
        btn.setOnClickListener(this);
    }

    @Override
    protected void click(View view) {
        switch (view.getId()){
            case R.id.btn:
                // Nothing entered on this screen is put into the intent, so VerifyPhoneActivity
                // starts with no extras.
                Intent intent=new Intent(this,VerifyPhoneActivity.class);
                startActivity(intent);
                break;
        }
    }
}
