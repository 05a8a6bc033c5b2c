/*
 * Wallet screen with a list of consumption rows and buttons to withdraw or manage bound cards.
 * onCreate sets the layout and then calls initTitleView and initView in that order. The two
 * buttons use the activity itself as their click listener, and click routes them to
 * SelectCardActivity or MyCardActivity by view id. Any row opens ConsumeDetailActivity, and a
 * gasoline-card block is shown or hidden through an overridable hook.
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.ConsumeInfoAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.account_common.ConsumeDetailActivity;
import com.qz.dkwl.control.account_common.MyCardActivity;
import com.qz.dkwl.control.account_common.SelectCardActivity;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：开启【我的账户】模块，显示账户信息
 */
@Deprecated
public class DriverAccountActivity extends BaseFragmentActivity{
	ListView lsv;
	Button btn_withdraw_cash;
	Button btn_bind_card;
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_driver_account);
		initTitleView();
		initView();
	}

	@Override
	protected void initTitleView() {
		TopTitleBar topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
		topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The left title button simply closes this screen.
				finish();
			}
		});
		topTitleBar.setTitleText("我的钱包");
	}

	@Override
	protected void initView() {
		btn_withdraw_cash = (Button) findViewById(R.id.btn_withdraw_cash);
		btn_bind_card = (Button) findViewById(R.id.btn_bind_card);
		lsv = (ListView) findViewById(R.id.lsv);
		btn_withdraw_cash = (Button) findViewById(R.id.btn_withdraw_cash);
		btn_bind_card = (Button) findViewById(R.id.btn_bind_card);
		// The activity itself is registered as the listener, and click below tells the two buttons
		// apart by their view ids.
		btn_withdraw_cash.setOnClickListener(this);
		btn_bind_card.setOnClickListener(this);
		// The list holds five fixed entries, "1" through "5"; no account data is loaded here.
		List<String> strs = new ArrayList<String>();
		strs.add("1");
		strs.add("2");
		strs.add("3");
		strs.add("4");
		strs.add("5");
		ConsumeInfoAdapter adapter = new ConsumeInfoAdapter(DriverAccountActivity.this,strs);
		lsv.setAdapter(adapter);
		lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// Every row opens the same detail screen, and neither the position nor any row
				// data is put into the Intent.
				Intent intent = new Intent(DriverAccountActivity.this,ConsumeDetailActivity.class);
				startActivity(intent);
			}
		});


		// The gasoline-card block's visibility comes from the hook below, which returns true here,
		// so the block is shown unless a subclass overrides it.
		ViewUtils.visibleOrGone(findViewById(R.id.lnl_gasolineCardInquire), isGasolineCardInquireVisible());



	}


	@Override
	protected void click(View v) {
		// Ids other than the two buttons fall through and are ignored.
		switch (v.getId()){
			case R.id.btn_withdraw_cash:
				Intent intent = new Intent(DriverAccountActivity.this,SelectCardActivity.class);
				startActivity(intent);
				break;
			case R.id.btn_bind_card:
				 // Reuses the intent variable declared in the first case, which stays in scope
				 // across the whole switch block.
				 intent = new Intent(DriverAccountActivity.this,MyCardActivity.class);
				startActivity(intent);
				break;

		}
	}

	/**
	 * Subclasses override this to hide the gasoline-card block; this class always shows it.
	 */
	protected boolean isGasolineCardInquireVisible() {
		return true;
	}

	
}
