/*
 * Shows an about screen with the app's version name. onCreate sets the layout and the title bar,
 * then initView writes the name returned by PackageUtils into a TextView.
 */
package com.qz.dkwl.control.person_center_common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.util.PackageUtils;
import com.qz.dkwl.view.TopTitleBar;

public class VersionInfoActivity extends BaseFragmentActivity {

    /**
     * Filled by VersionInfoActivity$$ViewInjector.inject, not by findViewById, so that injection
     * must have run before initView reads it.
     */
    @InjectView(R.id.txt_version_name)
    TextView txt_version_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_version_info);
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
        topTitleBar.setTitleText(getResources().getString(R.string.title_about));
    }

    @Override
    protected void initView() {
        txt_version_name.setText(PackageUtils.getVersionName(this));
    }

    @Override
    protected void click(View view) {

    }
}
