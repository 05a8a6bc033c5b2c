/*
 * A two-sided switch built from two TitleButtonViews in an inflated layout. Each look pairs one
 * side's myorder drawable and black text with the other side's _null drawable and gray text. init
 * starts with the left look, and showLeftView and showRightView swap between the two. The switch
 * only changes appearance: callers register click listeners per side and must call showLeftView or
 * showRightView themselves, since nothing here does.
 */
package com.qz.dkwl.view.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.qz.dkwl.R;

/**
 * TitleBar中的Switch切换按钮
 * */
public class TitleSwitchButton extends LinearLayout{

	private TitleButtonView mLeftButtonView;

	private TitleButtonView mRightButtonView;

	public TitleSwitchButton(Context context) {
		super(context);
		init();
	}

	public TitleSwitchButton(Context context, AttributeSet attri) {
		super(context, attri);
		init();
	}

	private void init(){
		// As in TitleButtonView, a null root means the root element's layout attributes are not
		// applied.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_switch_button, null);
		addView(view);

		mLeftButtonView = (TitleButtonView) view.findViewById(R.id.layout_switch_button_leftButtonView);
		mRightButtonView = (TitleButtonView) view.findViewById(R.id.layout_switch_button_rightButtonView);
		// Both sides use 16 sp text.
		mRightButtonView.setButtonTextSize(16);
		mLeftButtonView.setButtonTextSize(16);
		// This initial setup is the same as showLeftView, so a new switch shows the left side
		// selected.
		mLeftButtonView.setButtonTextColor(getResources().getColor(R.color.text_color__black));
		mRightButtonView.setButtonTextColor(getResources().getColor(R.color.text_color_gray));
		mLeftButtonView.setButtonBg(R.drawable.myorder_left);
		mRightButtonView.setButtonBg(R.drawable.myorder_right_null);
	}

	/**
	 * 设置左按钮点击监听
	 * */
	public void setLeftButtonOnClickListener(OnClickListener listener){
		// The listener reaches only the left side's image button through setButtonOnClick.
		mLeftButtonView.setButtonOnClick(listener);
	}

	/**
	 * 设置右按钮点击监听
	 * */
	public void setRightButtonOnClickListener(OnClickListener listener){
		mRightButtonView.setButtonOnClick(listener);
	}

	/**
	 * 设置左按钮名称
	 * */
	public void setLeftBtnText(int resid){
		mLeftButtonView.setButtonName(resid);
	}

	/**
	 * 设置左按钮名称
	 * */
	public void setLeftBtnText(String msg){
		mLeftButtonView.setButtonName(msg);
	}

	/**
	 * 设置右按钮名称
	 * */
	public void setRightBtnText(int resid){
		mRightButtonView.setButtonName(resid);
	}

	/**
	 * 设置右按钮名称
	 * */
	public void setRightBtnText(String msg){
		mRightButtonView.setButtonName(msg);
	}
	/**
	 * 显示左侧按钮
	 */
	public void showLeftView(){
		mLeftButtonView.setButtonBg(R.drawable.myorder_left);
		mRightButtonView.setButtonBg(R.drawable.myorder_right_null);
		mLeftButtonView.setButtonTextColor(getResources().getColor(R.color.text_color__black));
		mRightButtonView.setButtonTextColor(getResources().getColor(R.color.text_color_gray));
	}
	/**
	 * 显示右侧按钮
	 */
	public void showRightView(){
		// Mirror of showLeftView: the right side gets the plain drawable and black text, and the
		// left gets the _null drawable and gray text.
		mLeftButtonView.setButtonBg(R.drawable.myorder_left_null);
		mRightButtonView.setButtonBg(R.drawable.myorder_right);
		mLeftButtonView.setButtonTextColor(getResources().getColor(R.color.text_color_gray));
		mRightButtonView.setButtonTextColor(getResources().getColor(R.color.text_color__black));
	}
}
