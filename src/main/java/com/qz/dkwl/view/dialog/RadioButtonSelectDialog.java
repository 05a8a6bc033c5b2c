/*
 * Single-choice list dialog. Callers set the title, items and preselected position, then onCreate
 * builds a TextCkbSelectableAdapter over strList and shows confirm and cancel buttons. Tapping an
 * item only records its position in selectItemId. The confirm button passes that position to
 * OnSurebuttonListener, and cancel calls OnCancelbuttonListener. Neither button dismisses the
 * dialog itself, so the listeners must do it.
 */
package com.qz.dkwl.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.TextCkbSelectableAdapter;
import com.qz.dkwl.view.selectableListView.SelectableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RadioButtonSelectDialog extends Dialog
{
	@InjectView(R.id.txt_title)
	TextView txt_title;
	/**
	 * Copied into txt_title only in onCreate, so calling setTitle after the dialog is created
	 * leaves the shown title unchanged.
	 */
	String title;
	@InjectView(R.id.selectableListView)
	SelectableListView selectableListView;
	@InjectView(R.id.lnl_custom)
	LinearLayout lnl_custom;
	@InjectView(R.id.driverorderitem_btn_onetype)
	LinearLayout lnl_button;
	@InjectView(R.id.driverorderitem_btn_cancel)
	Button cancel_button;
	@InjectView(R.id.driverorderitem_btn_pickup)
	Button sure_button;
	List<String> strList = new ArrayList<>();
	boolean canCustom;
	private TextCkbSelectableAdapter adapter;
	OnSelectedListener onSelectedListener;
	OnCustomListener onCustomListener;
	/**
	 * Starts at 0, so confirming without tapping an item or calling setSelectId reports position
	 * 0.
	 */
	int selectItemId;
	OnSurebuttonListener onSurebuttonListener;
	OnCancelbuttonListener onCancelbuttonListener;
	
	public RadioButtonSelectDialog(Context context)
	{
		super(context);
	}

	public RadioButtonSelectDialog(Context context, int themeResId)
	{
		super(context, themeResId);
	}

	public RadioButtonSelectDialog(Context context, boolean canCustom)
	{
		super(context);
		this.canCustom = canCustom;
	}

	protected RadioButtonSelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
	{
		super(context, cancelable, cancelListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawableResource(R.color.transparent);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.dialog_selectable);
		ButterKnife.inject(this);
		// If setTitle was never called, title is null and the title view shows empty text.
		txt_title.setText(title);
		
		adapter = new TextCkbSelectableAdapter(getContext(), strList);
		// A position set through setSelectId before creation reaches the adapter only at this
		// point.
		adapter.setSelectItemId(selectItemId);
		selectableListView.setAdapter(adapter);
		selectableListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The adapter is not told about the new position; it is stored only for the
				// confirm button. Tapping the third item, for example, sets selectItemId to 2.
				selectItemId = position;
				
			}
		});
		
		// 设置dialog按钮
		lnl_button.setVisibility(View.VISIBLE);
		cancel_button.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				
				if (onCancelbuttonListener != null)
				{
					onCancelbuttonListener.oncancel();
				}
			}
		});
		sure_button.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (onSurebuttonListener != null)
				{
					onSurebuttonListener.onsure(selectItemId);
				}
			}
		});
	}
	
	public void setData(String[] strs)
	{
		// Arrays.asList throws on a null array, so strs must not be null.
		List<String> strList = Arrays.asList(strs);
		// strList is refilled in place rather than reassigned, so it stays the same list object
		// onCreate handed to the adapter. Before onCreate there is no adapter to notify.
		this.strList.clear();
		this.strList.addAll(strList);
		if (adapter != null)
		{
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Overloads Dialog.setTitle with a String parameter and only stores the value.
	 */
	public void setTitle(String title)
	{
		this.title = title;
	}
	
	public void setOnSelectedListener(OnSelectedListener onSelectedListener)
	{
		this.onSelectedListener = onSelectedListener;
	}

	public void setOnCustomListener(OnCustomListener onCustomListener)
	{
		this.onCustomListener = onCustomListener;
	}
	
	/**
	 * Before onCreate the id is only stored; after it, the adapter also receives the id.
	 */
	public void setSelectId(int id)
	{
		selectItemId = id;
		if (adapter != null)
		{
			adapter.setSelectItemId(id);
		}
	}
	
	public void setOnSurebuttonListener(OnSurebuttonListener onSurebuttonListener)
	{
		this.onSurebuttonListener = onSurebuttonListener;
	}
	
	public void setOnCancelbuttonListener(OnCancelbuttonListener onCancelbuttonListener)
	{
		this.onCancelbuttonListener = onCancelbuttonListener;
	}
	
	public interface OnSelectedListener
	{
		void onSelected(int position, String value);
	}
	
	public interface OnCustomListener
	{
		void onCustom();
	}

	public interface OnSurebuttonListener
	{
		void onsure(int selectid);
	}
	
	public interface OnCancelbuttonListener
	{
		void oncancel();
	}
}
