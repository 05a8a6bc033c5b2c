/*
 * Lists bank cards and links to the other card screens. A tap on any row opens CardDetailActivity,
 * and the right-hand '添加' (add) title action opens SelectBankActivity. That starts the add-card
 * flow, which VerifyPhoneActivity ends by returning here. onCreate calls initTitleView before
 * initView, and both look views up in the layout set just before.
 */
package com.qz.dkwl.control.account_common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.MyCardAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

//我的银行卡页面
@Deprecated
public class MyCardActivity extends BaseFragmentActivity{
    TopTitleBar topTitleBar;
    ListView lsv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card);
        initTitleView();
        initView();
    }

    @Override
    protected void initView() {
        lsv=(ListView) findViewById(R.id.lsv);
        // Two fixed entries, so MyCardAdapter shows two rows.
        List<String> strs=new ArrayList<>();
        strs.add("1");
        strs.add("2");
        MyCardAdapter adapter=new MyCardAdapter(this,strs);
        lsv.setAdapter(adapter);
        lsv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position and id are not passed on, so every row opens the same detail
                // screen.
                Intent intent=new Intent(MyCardActivity.this,CardDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initTitleView() {
        topTitleBar=(TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setTitleText("银行卡");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topTitleBar.setRightText("添加");
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MyCardActivity.this,SelectBankActivity.class);
                startActivity(intent);
            }
        });
    }
    @Override
    protected void click(View view) {

    }
}
