/*
 * Shows a withdrawal-detail screen whose contents are fixed in code. onCreate sets the layout,
 * wires the title bar and fills a list with hard-coded label and value pairs. Nothing is read from
 * the intent or the network, and the class is marked deprecated.
 */
package com.qz.dkwl.control.account_common;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.WithdrawDetailAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.model.TextText;
import com.qz.dkwl.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现详情
 */
@Deprecated
public class WithdrawDetailActivity extends BaseFragmentActivity {

    private Button btn;
    ListView lsv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTitleView and initView, because both look views up by
        // id and would get null otherwise.
        setContentView(R.layout.activity_withdraw_detail);

        initTitleView();
        initView();
    }

    @Override
    protected void initTitleView() {
        final TopTitleBar topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        // Both the left button and the right done button only call finish(), so either one closes
        // the screen without saving anything.
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitleBar.setTitleText("提现详情");
        topTitleBar.setRightText("完成");
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initView() {
        lsv = (ListView) findViewById(R.id.lsv);
        // Four TextText rows, each a label and its value, in display order. WithdrawDetailAdapter
        // turns each pair into one list item.
        List<TextText> texttexts = new ArrayList<>();
        texttexts.add(new TextText("储蓄卡","招商银行储蓄卡尾号 158"));
        texttexts.add(new TextText("提现金额","￥5000.00"));
        texttexts.add(new TextText("交易单号","188912938993"));
        texttexts.add(new TextText("预计到账时间","7个工作日内到账"));

        WithdrawDetailAdapter adpter = new WithdrawDetailAdapter(this, texttexts);
        lsv.setAdapter(adpter);

    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
        }
    }

}
