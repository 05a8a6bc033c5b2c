/*
 * Final step of adding a card. Tapping the button with id btn shows a success toast and returns to
 * MyCardActivity, while the left title button only closes the screen.
 */
package com.qz.dkwl.control.account_common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.view.TopTitleBar;

//验证手机号
@Deprecated
public class VerifyPhoneActivity extends BaseFragmentActivity {
    Button btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        initTitleView();
        initView();
    }

    @Override
    protected void initTitleView() {
        TopTitleBar topTitleBar=(TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topTitleBar.setTitleText("验证手机号");
    }

    @Override
    protected void initView() {
        btn=(Button) findViewById(R.id.btn);
        btn.setOnClickListener(this);
    }

    @Override
    protected void click(View view) {
        switch (view.getId()){
            case R.id.btn:
                Toast.makeText(this,"银行卡已添加成功",Toast.LENGTH_SHORT).show();
                Intent intent=new Intent(this,MyCardActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if a MyCardActivity is already in the back stack,
                // the activities above it are closed instead of a new copy being stacked on top.
                // Back then does not lead into the add-card steps again.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
        }
    }
}
