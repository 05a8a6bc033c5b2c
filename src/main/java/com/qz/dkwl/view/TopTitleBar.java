/*
 * A title bar layout built from a fixed layout with a left image, a center title, a right area
 * holding text plus either an image or a checkbox, and a hidden center slot for an added view.
 * Construction reads an optional titleText attribute, inflates the layout and looks up each child.
 * Outside the layout editor it then applies that title and makes the left image finish the hosting
 * Activity. The public setters afterwards switch which parts are visible, set content, or replace
 * click listeners, so setBtnLeftOnclickListener removes the default finish behavior.
 */
package com.qz.dkwl.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.button.TitleSwitchButton;

public class TopTitleBar extends RelativeLayout {
    private ImageView iv_title_left;
    private TextView tv_title_center ,tv_title_right;
    private RelativeLayout rll_title_right;
    private ImageView img_title_right;
    private CheckBox ckb_title_right;
    private LinearLayout mCenterAddLayout;
    private RelativeLayout rll_img_or_ckb;
    private Context mContext;
    private String titleText;
    private TitleSwitchButton mSwitchButtonView;

    public TopTitleBar(Context context) {
        super(context);
        initView( context, null );
    }

    public TopTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView( context, attrs );
    }

    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        // loadAttrs calls mContext.obtainStyledAttributes, so mContext must be assigned first, as
        // it is on the line above.
        loadAttrs(attrs);
        LayoutInflater.from(mContext).inflate(R.layout.custom_top_title_bar, this);
        iv_title_left = (ImageView) findViewById(R.id.iv_title_left);
        tv_title_center = (TextView) findViewById(R.id.tv_title_center);
        rll_title_right = (RelativeLayout) findViewById(R.id.rll_title_right);
        tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        img_title_right = (ImageView) findViewById(R.id.img_title_right);
        ckb_title_right =(CheckBox) findViewById(R.id.ckb_title_right);
        rll_img_or_ckb = (RelativeLayout) findViewById(R.id.rll_img_or_ckb);
        mCenterAddLayout = (LinearLayout) findViewById(R.id.title_bar_center_add_layout);
        // The center slot stays hidden until addSwitchButtonView puts a view in it and shows it.
        mCenterAddLayout.setVisibility(View.INVISIBLE);

        // In the layout preview the title text and the finish listener are skipped, so only the
        // inflated layout is drawn.
        if ( !isInEditMode() ) {
            if (titleText!= null) {
                tv_title_center.setText(titleText);
            }

            // The finish happens only when the context is itself an Activity; with any other
            // Context the default left click does nothing.
            iv_title_left.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //退出当前activity
                    if ( mContext instanceof  Activity) {
                        ((Activity) mContext).finish();
                    }
                }
            });
        }
    }
    /**
     * 设置中间要添加的View
     * @param view
     */
    public void addSwitchButtonView(View view) {
        // Hides the title and right area in favour of the added view; views are appended, so a
        // second call leaves both views in the slot.
        iv_title_left.setVisibility(View.VISIBLE);
        tv_title_center.setVisibility(View.INVISIBLE);
        rll_title_right.setVisibility(View.INVISIBLE);
        mCenterAddLayout.setVisibility(View.VISIBLE);
        mCenterAddLayout.addView(view);
    }

    private void loadAttrs(AttributeSet attrs) {
        if ( attrs != null ) {
            TypedArray typedArray =  mContext.obtainStyledAttributes(attrs, R.styleable.TopTitleBar );
            // The title is null when unset, and the null check in initView then keeps the
            // layout's own text.
            titleText = typedArray.getString(R.styleable.TopTitleBar_titleText);
            typedArray.recycle();
        }
    }
    /**
     * 设置只显示标题
     */
    public void setStateOnlyTitle(){
        // Views added through addSwitchButtonView are only hidden here, not removed.
        iv_title_left.setVisibility(View.INVISIBLE);
        tv_title_center.setVisibility(View.VISIBLE);
        rll_title_right.setVisibility(View.VISIBLE);
        mCenterAddLayout.setVisibility(View.INVISIBLE);
    }
    /**
     * 设置右侧文本
     */
    public void setRightText(String title) {
        // When Utils.IsNotEmpty rejects the text, the right label becomes GONE and keeps its old
        // text instead of showing an empty label.
        if(!Utils.IsNotEmpty(title)){
            tv_title_right.setVisibility(GONE);
        }else{
            tv_title_right.setVisibility(VISIBLE);
            tv_title_right.setText(title);
        }
    }
    /***
     * 设置左侧按钮背景图
     */
    public void setLeftImage(int resId){
        iv_title_left.setImageResource(resId);
    }
    /**
     * 设置右侧按钮
     */
    public void setRightImage(int resId){
        // Image and checkbox share rll_img_or_ckb, so showing one hides the other.
        img_title_right.setVisibility(VISIBLE);
        ckb_title_right.setVisibility(GONE);
        img_title_right.setImageResource(resId);
        rll_img_or_ckb.setVisibility(VISIBLE);
    }
    /**
     * 设置右侧按钮
     */
    public void setRightCkbResource(int resId){
        img_title_right.setVisibility(GONE);
        ckb_title_right.setVisibility(VISIBLE);
        ckb_title_right.setButtonDrawable(resId);
        rll_img_or_ckb.setVisibility(VISIBLE);
        // Tapping anywhere in the right area toggles the checkbox. This listener and
        // setRightOnclickListener both target rll_title_right, so whichever is set last wins.
        rll_title_right.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ckb_title_right.setChecked(!ckb_title_right.isChecked());
			}
		});
    }

    /**
     * 设置中间标题
     * @param title
     */
    public void setTitleText(String title) {
        // titleText is read only in initView, so storing it here does not change what is drawn
        // beyond the setText below.
        titleText = title;
        tv_title_center.setText(title);
    }
    /**
     * 设置左侧事件
     * @param clickListener
     */
    public void setBtnLeftOnclickListener(OnClickListener clickListener) {
        iv_title_left.setOnClickListener(clickListener);
    }
    /**
     * 设置右侧点击事件
     * @param clickListener
     */
    public void setRightOnclickListener(OnClickListener clickListener) {
        rll_title_right.setOnClickListener(clickListener);
    }
    //设置左侧的按钮
    public void setleftmSwitchButtonViewOnclickListener(OnClickListener clickListener) {
        mSwitchButtonView.setLeftButtonOnClickListener(clickListener);
    }
    //设置右侧的按钮
    public void setrightmSwitchButtonViewOnclickListener(OnClickListener clickListener) {
        mSwitchButtonView.setRightButtonOnClickListener(clickListener);
    }
    /**
     * Expects View.VISIBLE, INVISIBLE or GONE.
     */
    public void setRightVisibility(int visibility){
        rll_title_right.setVisibility(visibility);
    }
}
