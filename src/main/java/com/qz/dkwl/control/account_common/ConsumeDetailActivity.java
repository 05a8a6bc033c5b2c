/*
 * Shows a consumption detail screen as a list of label/value rows. After the layout is set,
 * initTitleView makes the left title button close the screen. initView then builds four fixed
 * TextText rows and hands them to ConsumeDetailAdapter for the ListView.
 */
package com.qz.dkwl.control.account_common;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.ConsumeDetailAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.model.TextText;
import com.qz.dkwl.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

//消费详情页面
@Deprecated
public class ConsumeDetailActivity extends BaseFragmentActivity{
	ListView lsv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_consumer_detail);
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
		topTitleBar.setTitleText("消费详情");
	}
	@Override
	protected void initView() {
		lsv=(ListView) findViewById(R.id.lsv);
		// Each TextText pairs a label with its value: here amount, type, time and transaction
		// number, in list order.
		List<TextText> textTexts=new ArrayList<TextText>();
		textTexts.add(new TextText("出账金额","￥50,000.00"));
		textTexts.add(new TextText("类型","提现"));
		textTexts.add(new TextText("时间","2016-09-09 11:09:09"));
		textTexts.add(new TextText("交易单号","2389823949283"));
		ConsumeDetailAdapter adapter=new ConsumeDetailAdapter(this,textTexts);
		lsv.setAdapter(adapter);
	}
	@Override
	protected void click(View view) {

	}
}
