/*
 * Shows a password-change screen with a title bar and no other setup. Both the back button and the
 * right title button finish the activity, and initView configures nothing, so the layout appears
 * exactly as defined.
 */
package com.qz.dkwl.control.person_center_common;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.view.TopTitleBar;

@Deprecated
public class ChangePwdActivity extends BaseFragmentActivity {

    Button btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        initTitleView();
        initView();
    }

    @Override
    protected void initTitleView() {
        TopTitleBar topTitleBar= (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitleBar.setTitleText("修改密码");
        topTitleBar.setRightText("提交");
        // Unlike AdviceFeedbackActivity, this right button sends no request and only closes the
        // screen.
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            
        }
    }
}
