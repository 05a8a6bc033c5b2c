/*
 * Price entry with a checkbox for a negotiable price. Checking it hides the text field and makes
 * getPrice return "面议" instead of the typed value. Unchecking it shows the field again with its
 * earlier text.
 */
package com.qz.dkwl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.qz.dkwl.R;

/**
 * @describe 输入报价的文本框
 */
public class PriceInputer extends LinearLayout{
	EditText edt;
	CheckBox ckb;
	
	
	public PriceInputer(Context context) {
		super(context);
		initView(context);
	}
	
	public PriceInputer(Context context,AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	private void initView(Context context){
		//加载布局
		LayoutInflater.from(context).inflate(R.layout.custom_price_inputer, this);
		edt=(EditText) findViewById(R.id.edt);
		ckb=(CheckBox) findViewById(R.id.ckb);
		
		// In the editor preview the checkbox has no listener.
		if(!isInEditMode()){
			
			ckb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					if(isChecked){
						// INVISIBLE keeps the field's space, so the row does not shift.
						edt.setVisibility(INVISIBLE);
					}else{
						edt.setVisibility(VISIBLE);
					}
					
				}
			});
		}
	}
	
	public String getPrice(){
		if(ckb.isChecked()){
			return "面议";
		}else{
			// Returns the typed text as is, possibly empty. It is null only when the field reports
			// no editable text.
			return edt.getEditableText()!=null?edt.getEditableText().toString():null;
		}
	}
}
