/*
 * Settings menu with a list of text rows and a logout control. initView fills the list in a fixed
 * order, and the item click listener maps row positions to screens, so the two must change
 * together. Logout posts a request, and its response callback calls the application's exit and
 * then opens the login screen.
 */
package com.qz.dkwl.control.person_center_common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.TextArrowAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.LoginActivity;
import com.qz.dkwl.control.RetrievePwdActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.CommonResponse;
import com.qz.dkwl.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class SettingActivity extends BaseFragmentActivity {

    TextView txt_logout;

    ListView lsv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_setting);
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
        topTitleBar.setTitleText("设置");
    }

    @Override
    protected void initView() {
        lsv = (ListView) findViewById(R.id.lsv);
        // The order of these rows defines the positions tested in the item click switch below;
        // inserting or moving a row shifts every later position.
        List<String> strs = new ArrayList<String>();
        strs.add("支付密码");
        strs.add("修改密码");
        strs.add("意见反馈");
        strs.add("清除缓存");
        strs.add("关于app");
        strs.add("推荐给好友");

        TextArrowAdapter adapter = new TextArrowAdapter(this,strs);
        lsv.setAdapter(adapter);
        lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // Positions match strs: 1, the second row, opens RetrievePwdActivity; 2 opens
                // AdviceFeedbackActivity; 4 opens VersionInfoActivity. Positions with no case
                // start nothing.
                switch (position) {
                    case 1:
                        intent = new Intent(SettingActivity.this,RetrievePwdActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(SettingActivity.this, AdviceFeedbackActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(SettingActivity.this, VersionInfoActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        txt_logout = (TextView) findViewById(R.id.txt_logout);
        // The activity is passed as the listener; click matches this view's id to start logout.
        txt_logout.setOnClickListener(this);
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.txt_logout:
                logout();
                break;
        }
    }

    /**
     * The local exit and the navigation to login happen only inside specificOnResponse, after the
     * server answers.
     */
    private void logout(){
        Map<String, String> map = new BaseMap(this);
        RequestHandler.logout(map, new CommonCallback<CommonResponse>(){
            @Override
            public void specificOnError(Throwable ex) {
            }

            @Override
            public void specificOnResponse(String url, CommonResponse common) {
                // exit is called before the login screen is started, so LoginActivity is launched
                // after that call returns.
                DKWLlApplication.exit();
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
    }

}
