/*
 * Balance withdrawal screen. After the layout is set, initTitleView makes the left button close
 * the screen and sets the title. initView then registers the button with id btn, so that click
 * opens WithdrawDetailActivity.
 */
package com.qz.dkwl.control.account_common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.view.TopTitleBar;

//提现页面
@Deprecated
public class WithdrawCashActivity extends BaseFragmentActivity {
    Button btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_cash);
        initTitleView();
        initView();
    }

    @Override
    protected void initTitleView() {
        TopTitleBar topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topTitleBar.setTitleText("账户余额提现");
    }

    @Override
    protected void initView() {
        // Looked up after setContentView in onCreate; calling initView earlier would find no
        // button.
        btn = (Button) findViewById(R.id.btn);
        btn.setOnClickListener(this);
    }

    @Override
    protected void click(View view) {
        switch (view.getId()){
            case R.id.btn:
                // Opens the next screen with no extras, so no amount or card from this page is
                // passed along.
                Intent intent = new Intent(this,WithdrawDetailActivity.class);
                startActivity(intent);
                break;
        }
    }
}
