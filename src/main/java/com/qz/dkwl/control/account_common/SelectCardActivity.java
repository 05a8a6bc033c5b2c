/*
 * Shows a card list built by SelectCardAdapter. Its button with id btn goes on to
 * WithdrawCashActivity, and the txt_use_new_card text opens SelectBankActivity. initView registers
 * both views with this activity, and click dispatches on the view id. The left title button closes
 * the screen.
 */
package com.qz.dkwl.control.account_common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.SelectCardAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

//选择银行卡页面
@Deprecated
public class SelectCardActivity extends BaseFragmentActivity{
    TopTitleBar topTitleBar;
    ListView lsv;
    Button btn;
    TextView txt_use_new_crad;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_card);
        initTitleView();
        initView();
    }

    @Override
    protected void initView() {
        lsv=(ListView)findViewById(R.id.lsv);
        txt_use_new_crad=(TextView) findViewById(R.id.txt_use_new_card);
        btn=(Button)findViewById(R.id.btn);
        // Nine fixed entries, '1' to '9', one per row.
        List<String> strs=new ArrayList<>();
        strs.add("1");
        strs.add("2");
        strs.add("3");
        strs.add("4");
        strs.add("5");
        strs.add("6");
        strs.add("7");
        strs.add("8");
        strs.add("9");
        SelectCardAdapter adapter=new SelectCardAdapter(this,strs);
        lsv.setAdapter(adapter);
        // Runs after setAdapter because it sizes the ListView from the rows the adapter supplies.
        // Before an adapter is set there are no rows to measure.
        ViewUtils.setListViewHeightBasedOnChildren(lsv);
        txt_use_new_crad.setOnClickListener(this);
        btn.setOnClickListener(this);
    }

    @Override
    protected void initTitleView() {
        topTitleBar=(TopTitleBar)findViewById(R.id.topTitleBar);
        topTitleBar.setTitleText("选择银行卡");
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
                // Opens the withdrawal screen with no extras, so which row was chosen is not
                // passed on.
                Intent intent=new Intent(this,WithdrawCashActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_use_new_card:
                Intent intent1=new Intent(this,SelectBankActivity.class);
                startActivity(intent1);
                break;
        }
    }
}
