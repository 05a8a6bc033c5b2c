/*
 * Wraps an inflated layout holding an image button and a text label. The setters forward
 * background, text, color and size to those two children, and click and focus calls go to the
 * image button rather than to this layout.
 */
package com.qz.dkwl.view.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qz.dkwl.R;

public class TitleButtonView extends LinearLayout{

	private ImageButton mImageButton;

	private TextView mTextView;

	public TitleButtonView(Context context) {
		super(context);

		init();
	}

	public TitleButtonView(Context context, AttributeSet attri) {
		super(context, attri);

		init();
	}

	private void init(){
		// Inflated with a null root and then added, so the layout params come from addView's
		// defaults, not from the root element's layout attributes.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_title_button_view, null);
		addView(view);
		mImageButton = (ImageButton) view.findViewById(R.id.layout_title_button_view_imageButton);
		mTextView = (TextView) view.findViewById(R.id.layout_title_button_view_textView);
	}

	public void setButtonBg(int resid){
		mImageButton.setBackgroundResource(resid);
	}

	public void setButtonName(String msg){
		mTextView.setText(msg);
	}

	public void setButtonName(int resid){
		mTextView.setText(resid);
	}

	public void setButtonTextColor(int color){
		mTextView.setTextColor(color);
	}

	public void setButtonTextSize(int size) {
		// TextView.setTextSize(float) treats the value as scaled sp units.
		mTextView.setTextSize(size);
	}
	/**
	 * The listener is attached to the image button only.
	 */
	public void setButtonOnClick(OnClickListener listener){
		mImageButton.setOnClickListener(listener);
	}

	/**
	 * Both focus overrides forward to the image button and never call super, so this layout's own
	 * focus flags stay unchanged.
	 */
	@Override
	public void setFocusable(boolean isfou){
		mImageButton.setFocusable(isfou);
	}

	@Override
	public void setFocusableInTouchMode(boolean isFocus){
		mImageButton.setFocusableInTouchMode(isFocus);
	}
}
