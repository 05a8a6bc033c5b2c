/*
 * Deprecated placeholder screen for trailer details. It inflates its layout, labels the title
 * bar's right action "保存" and makes that action close the screen. No input is read or returned,
 * and initView and click do nothing.
 */
package com.qz.dkwl.control.driver.person_center;

import android.os.Bundle;
import android.view.View;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.view.TopTitleBar;

@Deprecated
public class InputTrailerInfoActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_trailer_info);
        initTitleView();
        initView();
    }

    @Override
    protected void initTitleView() {
        TopTitleBar topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setRightText("保存");
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without setResult, so a caller waiting for a result gets
                // RESULT_CANCELED and no data.
                finish();
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void click(View v) {

    }


}
