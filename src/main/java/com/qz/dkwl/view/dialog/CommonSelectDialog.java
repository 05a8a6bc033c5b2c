/*
 * Shows a titled single-choice list with an optional extra row for a custom entry. Setters store
 * the title, items and selected id, and onCreate applies them when it builds the views, so the
 * title must be set before the first show. Item taps and custom-row taps go to optional listeners.
 * Neither handler dismisses the dialog.
 */
package com.qz.dkwl.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.TextCkbSelectableAdapter;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.selectableListView.SelectableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonSelectDialog extends Dialog {
	@InjectView(R.id.txt_title)
	TextView txt_title;
	@InjectView(R.id.selectableListView)
	SelectableListView selectableListView;
	@InjectView(R.id.lnl_custom)
	LinearLayout lnl_custom;

	OnSelectedListener onSelectedListener;
	OnCustomListener onCustomListener;
	private TextCkbSelectableAdapter adapter;
	/**
	 * One list instance serves the dialog's whole life: setData refills it in place, and onCreate
	 * hands it to the adapter.
	 */
	List<String> strList = new ArrayList<String>();
	/**
	 * Only the constructor that takes this flag sets it. With the other constructors it stays
	 * false and the custom row is hidden.
	 */
	boolean canCustom;
	String title;
	int selectItemId;

	public CommonSelectDialog(Context context) {
		super(context);
	}

	public CommonSelectDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	public CommonSelectDialog(Context context, boolean canCustom) {
		super(context);
		this.canCustom = canCustom;
	}

	protected CommonSelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		LogUtils.i("test", getClass().getSimpleName() + ":onCreate");
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawableResource(R.color.transparent);
		// The no-title feature is requested before setContentView, which Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_selectable);
		ButterKnife.inject(this);
		// Applied only here, so calling setTitle after creation does not change the shown title.
		txt_title.setText(title);
		adapter = new TextCkbSelectableAdapter(getContext(), strList);
		adapter.setSelectItemId(selectItemId);
		selectableListView.setAdapter(adapter);
		selectableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (onSelectedListener != null) {
					// position indexes strList, so it matches the item shown in that row.
					onSelectedListener.onSelected(position, strList.get(position));
				}
			}
		});
		ViewUtils.visibleOrGone(lnl_custom, canCustom);
		if (canCustom) {
			lnl_custom.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onCustomListener != null) {
						onCustomListener.onCustom();
					}
				}
			});
		}
	}
	
	/**
	 * strs must be non-null, because Arrays.asList rejects null. Before onCreate the adapter is
	 * null and the items wait in the list; after it, the adapter is told to redraw.
	 */
	public void setData(String[] strs) {
		List<String> strList = Arrays.asList(strs);
		this.strList.clear();
		this.strList.addAll(strList);
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
		this.onSelectedListener = onSelectedListener;
	}
	
	public void setOnCustomListener(OnCustomListener onCustomListener) {
		this.onCustomListener = onCustomListener;
	}

	/**
	 * Stored for onCreate and, once the adapter exists, passed to it at once.
	 */
	public void setSelectId(int id) {
		selectItemId = id;
		if (adapter != null) {
			adapter.setSelectItemId(id);
		}
	}

	public interface OnSelectedListener {
		public void onSelected(int position, String item);
	}
	
	public interface OnCustomListener {
		public void onCustom();
	}
}
