/*
 * Backs a list of nearby transport tasks, turning each TransTask into one row of
 * list_item_more_order. getView inflates a row only when the list passes in no view to recycle. It
 * binds a new ViewHolder to that row through ButterKnife and keeps the holder in the view's tag,
 * so recycled rows reuse their holder. On every call the task's distance, times, weight, pay,
 * route and planner phone are written into the holder's views, and a click handler is set that
 * opens a dial dialog for the planner's phone. The task list is kept by reference exactly as
 * given.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.model.gsonbean.GetAllNearByOrdersResponse;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.view.dialog.DialAlertDialog;

import java.util.List;

public class MoreOrderAdapter extends BaseAdapter {
	Context context;
	List<GetAllNearByOrdersResponse.TransTask> transTasks;
	
	/**
	 * transTasks must not be null, because getCount, getItem and getView use it without a check.
	 */
	public MoreOrderAdapter(Context context, List<GetAllNearByOrdersResponse.TransTask> transTasks) {
		this.context = context;
		this.transTasks = transTasks;
	}
	
	@Override
	public int getCount() {
		return transTasks.size();
	}

	@Override
	public Object getItem(int position) {
		return transTasks.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so a row's id changes whenever items are inserted into
		// or removed from the list.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder viewHolder;
		if (view == null) {
			// With a null root, the layout's own root layout attributes have no parent to be
			// applied against.
			view = LayoutInflater.from(context).inflate(R.layout.list_item_more_order, null);
			viewHolder = new ViewHolder(view);
			// The holder is stored in the tag so that the recycled branch can fetch it without
			// repeating the id lookups.
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();	
		}
		final GetAllNearByOrdersResponse.TransTask transTask = transTasks.get(position);
		viewHolder.txt_distance_to_me.setText(TransformUtils.transformDistance(transTask.getMyDistance()));
		viewHolder.txt_create_time.setText(TransformUtils.friendlyTime(transTask.getTrorCreateTime()));
		viewHolder.txt_trin_heavy.setText(TransformUtils.transformDouble(transTask.getTrorHeavy()));
		viewHolder.txt_trin_money.setText(TransformUtils.transformDouble(transTask.getTrorTranspay()));
		viewHolder.txt_commodity_name.setText(transTask.getTrorCommodityname());		
		// getTotalDistance is divided by 1e3 before formatting, with 3 passed alongside. For
		// example, a total of 12345 becomes 12.345.
		viewHolder.txt_distance.setText(TransformUtils.transformDouble(transTask.getTotalDistance()/1e3,3));		
		viewHolder.txt_send_area.setText(transTask.getTrorSenddetail());
		viewHolder.txt_receive_area.setText(transTask.getTrorReceivedetail());
		viewHolder.txt_commodity_name.setText(transTask.getTrorCommodityname());
		viewHolder.txt_hirer_info.setText(transTask.getPlannerPhone());
		viewHolder.txt_time_gethor.setText(TransformUtils.getFormatTime6(transTask.getTrorStartTime(),TimeUnit.MILLISECOND));
		
		// A new listener replaces the recycled row's previous one on each call. Because transTask
		// is final and captured here, a tap always dials the task currently bound to this row.
		viewHolder.img_contact_hirer.setOnClickListener(new View.OnClickListener() {   //拨打电话
			
			@Override
			public void onClick(View v) {
				new DialAlertDialog(context, transTask.getPlannerPhone(), "计划人员").show();
			}
		});
	
		return view;
	
	}

	/**
	 * Holds one row's views, found once per inflated row. Every annotated id must exist in
	 * list_item_more_order, or construction fails.
	 */
	public class ViewHolder {
		@InjectView(R.id.txt_distance_to_me)
		TextView txt_distance_to_me;
		@InjectView(R.id.txt_create_time)
		TextView txt_create_time;
		@InjectView(R.id.txt_trin_heavy)
		TextView txt_trin_heavy;
		@InjectView(R.id.txt_trin_money)
		TextView txt_trin_money;
		@InjectView(R.id.txt_distance)
		TextView txt_distance;
		@InjectView(R.id.txt_send_area)
		TextView txt_send_area;
		@InjectView(R.id.txt_receive_area)
		TextView txt_receive_area;
		@InjectView(R.id.txt_commodity_name)
		TextView txt_commodity_name;
		@InjectView(R.id.txt_hirer_info)
		TextView txt_hirer_info;
		@InjectView(R.id.img_contact_hirer)
		ImageView img_contact_hirer;
		@InjectView(R.id.txt_time_gethor)
		TextView txt_time_gethor;
		@InjectView(R.id.txt_trin_heavy_name)
		TextView txt_trin_heavy_name;
		
		public ViewHolder(View view) {
			ButterKnife.inject(this,view);
		}
	}

}
