/*
 * Shows HireOrderSubListBean entries as list rows with order number, state, weight, start time and
 * the values of getDrivName, getUserPhone, getCahePlate and getBrandName. The constructor derives
 * a density scale from the Activity's dpi and sizes a 30-unit avatar with it. getView reuses
 * convertView through a ViewHolder whose fields ButterKnife fills, then copies the bean's getters
 * into its TextViews.
 */
package com.qz.dkwl.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.model.gsonbean.HireOrderSubListBean;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;

import java.util.List;

public class HireOrderSubListAdapter extends BaseAdapter
{
	Context context;
	List<HireOrderSubListBean> list;
	double dpiToPx = 1;
	int avatarWidth;
	int avatarHeight;

	public HireOrderSubListAdapter(Context context,
								   List<HireOrderSubListBean> list, PullToRefreshListView listView)
	{
		this.context = context;
		this.list = list;
		// dpiToPx is the value from Utils.getDpi over DisplayMetrics.DENSITY_DEFAULT (160), so a
		// 320 dpi device gives 2.0 and avatar sizes of 60 px. A non-Activity context keeps the
		// scale at 1 and the sizes at 30.
		if (context instanceof Activity)
		{
			Activity activity = (Activity) context;
			dpiToPx = (1.0 * Utils.getDpi(activity)) / DisplayMetrics.DENSITY_DEFAULT;
		}
		avatarWidth = (int) (30.0 * dpiToPx);
		avatarHeight = (int) (30.0 * dpiToPx);
	}

	@Override
	public int getCount() {
		// The list must be non-null, since size is called on it directly.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		// Only a new row builds a ViewHolder; recycled rows take theirs back from the tag.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(
					R.layout.hiresuborderlist_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		HireOrderSubListBean mHireOrderSubList=list.get(position);

        viewHolder.txt_suborderliset_item_orderid.setText(mHireOrderSubList.getTrorNumber());

		// The status arrives as a string and is parsed to an int for ViewUtils.setSubOrderState,
		// so a non-numeric status throws NumberFormatException here.
		ViewUtils.setSubOrderState(viewHolder.txt_suborderliset_item_state,Integer.parseInt(mHireOrderSubList.getTrorOrderstatus()));
        viewHolder.txt_suborderliset_item_heavy.setText(mHireOrderSubList.getTrorHeavy() +"");
        // The start time is taken as milliseconds, the same unit and format as the enquiry list's
        // creation time.
        viewHolder.txt_suborderliset_item_time.setText(TransformUtils.getFormatTime7(mHireOrderSubList.getTrorStartTime(), TimeUnit.MILLISECOND));
        viewHolder.txt_suborderliset_item_name.setText(mHireOrderSubList.getDrivName());
        viewHolder.txt_suborderliset_item_phone.setText(mHireOrderSubList.getUserPhone());
        //司机车牌号
        //司机车类型
        viewHolder.txt_suborderliset_item_carid.setText(mHireOrderSubList.getCahePlate());
        viewHolder.txt_suborderliset_item_cartype.setText(mHireOrderSubList.getBrandName());


		return convertView;
	}

	/**
	 * Each field is set through the injector when the constructor calls ButterKnife.inject, so a
	 * holder is ready to use as soon as it is built.
	 */
	public class ViewHolder
	{

		@InjectView(R.id.txt_suborderliset_item_orderid)
		TextView txt_suborderliset_item_orderid;
		@InjectView(R.id.txt_suborderliset_item_state)
		TextView txt_suborderliset_item_state;
		@InjectView(R.id.txt_suborderliset_item_heavy)
		TextView txt_suborderliset_item_heavy;
		@InjectView(R.id.txt_suborderliset_item_time)
		TextView txt_suborderliset_item_time;
		@InjectView(R.id.txt_suborderliset_item_name)
		TextView txt_suborderliset_item_name;
		@InjectView(R.id.txt_suborderliset_item_phone)
		TextView txt_suborderliset_item_phone;
		@InjectView(R.id.txt_suborderliset_item_carid)
		TextView txt_suborderliset_item_carid;
		@InjectView(R.id.txt_suborderliset_item_cartype)
		TextView txt_suborderliset_item_cartype;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
