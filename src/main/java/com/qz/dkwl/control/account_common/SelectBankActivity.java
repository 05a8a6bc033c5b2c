/*
 * Lets the user pick the issuing bank from a SelectableListView, then continue to
 * InputCardInfoActivity with the button whose id is btn. initView fills SelectBankAdapter with a
 * fixed list of names and registers the button, and click reacts only to that id. The left title
 * button closes the screen.
 */
package com.qz.dkwl.control.account_common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.SelectBankAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.selectableListView.SelectableListView;

import java.util.ArrayList;
import java.util.List;

//选择银行页面（开户银行选择）
@Deprecated
public class SelectBankActivity extends BaseFragmentActivity{
    TopTitleBar topTitleBar;
    SelectableListView slv;
    Button btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_bank);
        initTitleView();
        initView();
    }

    @Override
    protected void initView() {
        slv=(SelectableListView) findViewById(R.id.slv);
        btn=(Button) findViewById(R.id.btn);
        // Twelve entries: the same three bank names in the same order, repeated four times, so
        // each name appears at four positions.
        List<String> strs=new ArrayList<>();
        strs.add("工商银行");
        strs.add("农业银行");
        strs.add("交通银行");
        strs.add("工商银行");
        strs.add("农业银行");
        strs.add("交通银行");
        strs.add("工商银行");
        strs.add("农业银行");
        strs.add("交通银行");
        strs.add("工商银行");
        strs.add("农业银行");
        strs.add("交通银行");
        SelectBankAdapter selectableadapter=new SelectBankAdapter(this,strs);
        slv.setAdapter(selectableadapter);
        btn.setOnClickListener(this);
    }

    @Override
    protected void initTitleView() {
        topTitleBar=(TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setTitleText("选择开户银行");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void click(View view) {
        switch (view.getId()){
            case R.id.btn:
                // No selected bank is read from slv or placed in the intent, so the next screen
                // opens the same way whichever row is chosen.
                Intent intent=new Intent(this,InputCardInfoActivity.class);
                startActivity(intent);
                break;
        }
    }
}
