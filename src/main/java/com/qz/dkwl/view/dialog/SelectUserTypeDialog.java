/*
 * Untitled list dialog that offers two fixed user-type choices through SelectUserTypeAdapter and
 * forwards item taps to an OnItemClickListener supplied from outside.
 */
package com.qz.dkwl.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.SelectUserTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectUserTypeDialog extends Dialog
{
	
	AdapterView.OnItemClickListener onItemClickListener;
	
	/**
	 * Takes effect only if called before the dialog is first shown, because onCreate attaches the
	 * listener once and later calls only update the field.
	 */
	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener)
	{
		this.onItemClickListener = onItemClickListener;
		
	}

	public SelectUserTypeDialog(Context context)
	{
		super(context);
	}

	public SelectUserTypeDialog(Context context, int themeResId)
	{
		super(context, themeResId);

	}

	protected SelectUserTypeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
	{
		super(context, cancelable, cancelListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.dialog_select_user_type);
		ListView lsv = (ListView) findViewById(R.id.lsv);
		// Position 0 is "我是供应商" and position 1 is "我是采购商"; the click listener receives these
		// positions.
		List<String> strs = new ArrayList<String>();
		strs.add("我是供应商");
		strs.add("我是采购商");
		SelectUserTypeAdapter adapter = new SelectUserTypeAdapter(getContext(), strs);
		lsv.setAdapter(adapter);
		// Without a listener the list still shows, but taps do nothing.
		if (onItemClickListener != null)
		{
			lsv.setOnItemClickListener(onItemClickListener);
		}
		
		getWindow().setBackgroundDrawableResource(R.color.transparent);
	}
}
