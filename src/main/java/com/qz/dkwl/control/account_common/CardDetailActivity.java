/*
 * Shows the bank card detail screen. onCreate sets the layout, then initTitleView makes the title
 * bar's left button call finish() and sets the title; initView and click do nothing.
 */
package com.qz.dkwl.control.account_common;

import android.os.Bundle;
import android.view.View;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.view.TopTitleBar;

//银行卡详情Activity
@Deprecated
public class CardDetailActivity extends BaseFragmentActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_card_detail);
		initTitleView();
		initView();
	}
	
	@Override
	protected void initTitleView() {
		// Looked up after setContentView, so the title bar comes from this screen's layout.
		TopTitleBar topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
		topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		topTitleBar.setTitleText("银行卡详情");
	}
	
	@Override
	protected void initView() {
		
	}
	
	@Override
	protected void click(View view) {
		
	}
	
}
