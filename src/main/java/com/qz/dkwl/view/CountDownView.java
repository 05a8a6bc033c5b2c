/*
 * TextView that counts down to endTime as minutes and seconds, then shows a finished text.
 * setEndTime draws the first value and posts message 0 to a main-looper Handler. Each time the
 * handler runs, it recomputes the time left from the system clock, redraws, and reposts itself one
 * second later. When the time runs out it sets finish, shows finishText and calls
 * OnFinishListener. Detaching from the window removes the pending message, which stops the loop
 * until setEndTime is called again.
 */
package com.qz.dkwl.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * @describe 自定义倒计时组件
 */
public class CountDownView extends TextView{
	String textFormat="mm:SS";
	/**
	 * Absolute end time in milliseconds, compared against System.currentTimeMillis.
	 */
	long endTime;
	boolean finish;
	String finishText="已结束";
	OnFinishListener onFinishListener;
	boolean run=true;
	
	public CountDownView(Context context) {
		super(context);
		initView(context,null);
	}
	
	public CountDownView(Context context,AttributeSet attrs) {
		super(context, attrs);
		initView(context,attrs);
	}
	
	public boolean isFinish() {
		return finish;
	}
	
	public long getEndTime() {
		return endTime;
	}
	
	public void setEndTime(long endTime) {
		this.endTime = endTime;
		long remainTime=endTime-System.currentTimeMillis();
		if(remainTime>0){
			setText(getRemainText(remainTime));
			// Removes any pending tick first, so repeated calls keep a single one-second chain.
			handler.removeMessages(0);
			handler.sendEmptyMessage(0);
			finish=false;
		}else{
			// An end time already in the past shows finishText at once. It does not call
			// OnFinishListener, which only the handler path calls.
			handler.removeMessages(0);
			finish=true;
			setText(finishText);
		}
	}
	
	public void setOnFinishListener(OnFinishListener onFinishListener) {
		this.onFinishListener = onFinishListener;
	}
	
	private void initView(Context context,AttributeSet attrs){
		//加载属性
		loadAttr(context, attrs);
	}
	
	private void loadAttr(Context context,AttributeSet attrs){
	}
	
	/**
	 * Example: 125,300 ms gives 125300 / 60000 = 2 minutes and 125300 % 60000 / 1000 = 5 seconds,
	 * so "02:05". Minutes are not wrapped into hours, so 3,700,000 ms gives "61:40". Any format
	 * other than "mm:SS" yields an empty string.
	 */
	private String getRemainText(long remainTime){
		StringBuffer sb=new StringBuffer();
		switch (textFormat) {
		case "mm:SS":
			//分钟
			long minute=remainTime/DateUtils.MINUTE_IN_MILLIS;
			if(minute<10){
				sb.append("0"+minute);
			}else{
				sb.append(minute);
			}
			sb.append(":");
			//秒
			long second=remainTime%DateUtils.MINUTE_IN_MILLIS/DateUtils.SECOND_IN_MILLIS;
			if(second<10){
				sb.append("0"+second);
			}else{
				sb.append(second);
			}
			break;
		}
		
		return sb.toString();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		handler.removeMessages(0);
	}
	
	private Handler handler=new Handler(Looper.getMainLooper()){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				if(run){
					long remainTime=endTime-System.currentTimeMillis();
					if(remainTime>0){
						setText(getRemainText(remainTime));
						// The delay is a fixed second, but each tick recomputes the time left from
						// the clock, so handler lateness does not add up.
						handler.sendEmptyMessageDelayed(0, 1000);
					}else{
						// No message is posted here, which ends the loop.
						finish=true;
						setText(finishText);
						if(onFinishListener!=null){
							onFinishListener.onFinish();
						}
					}
				}
				break;
			}
		};
	};
	
	public interface OnFinishListener{
		public void onFinish();
	}
	
}
