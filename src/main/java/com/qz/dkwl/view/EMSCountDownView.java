/*
 * View that swaps a fetch label for a 120-second countdown of whole seconds, then swaps back.
 * initView inflates the layout, binds the three views with ButterKnife, and then builds the
 * CountDownTimer whose callbacks use them. startCountDown hides the label, shows the countdown,
 * stops clicks and starts the timer. The timer's onFinish reverses those three view changes.
 */
package com.qz.dkwl.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;

/**
 * @describe 自定义EMS倒计时组件
 */
public class EMSCountDownView extends RelativeLayout{

	@InjectView(R.id.txt_get)
    TextView txt_get;
	@InjectView(R.id.lnl_remain_time)
	LinearLayout lnl_remain_time;
	@InjectView(R.id.txt_remain_time)
	TextView txt_remain_time;
	CountDownTimer countDownTimer;
	
	public EMSCountDownView(Context context) {
		super(context);
		initView(context,null);
	}
	
	public EMSCountDownView(Context context,AttributeSet attrs) {
		super(context, attrs);
		initView(context,attrs);
	}
	
	public void startCountDown(){
		txt_get.setVisibility(GONE);
		lnl_remain_time.setVisibility(VISIBLE);
		setClickable(false);
		countDownTimer.start();
	}
	
	private void initView(Context context,AttributeSet attrs){
		//加载属性
		loadAttr(context, attrs);
		//加载布局
		LayoutInflater.from(context).inflate(R.layout.custom_ems_count_down, this);
		// Binding comes after inflation and before the timer is built, because the timer's
		// callbacks read the bound fields.
		ButterKnife.inject(this);
		countDownTimer=new CountDownTimer(120*1000, 1000) {
			
			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division floors the value, so 119,980 ms left shows 119.
				txt_remain_time.setText(""+millisUntilFinished/1000);
			}
			
			@Override
			public void onFinish() {
				lnl_remain_time.setVisibility(GONE);
				txt_get.setVisibility(VISIBLE);
				setClickable(true);
			}
		};
	}
	
	private void loadAttr(Context context,AttributeSet attrs){
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops further ticks once the view leaves the window. cancel does not run onFinish.
		countDownTimer.cancel();
	}
}
