package com.qz.dkwl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.model.ImageText;

import java.util.List;

/**
 * 功能描述：我的 适配器类
 */
public class PersonCenterAdapter extends BaseAdapter {

	Context context;
	List<ImageText> list;
	boolean isshow;

	public PersonCenterAdapter(Context context, List<ImageText> list) {
		this.context = context;
		this.list = list;
	}

	public void setShowPoint(boolean isshow) {
		this.isshow = isshow;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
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
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder viewHolder;
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.list_item_person_center, null);
			viewHolder.imgLeft = (ImageView) view.findViewById(R.id.img_left);
			viewHolder.txtLeft = (TextView) view.findViewById(R.id.txt_left);
			viewHolder.imgRight = (ImageView) view.findViewById(R.id.img_right);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		if ("我的消息".equals(list.get(position).getText())) {// 我的消息的功能
			if (isshow) {
				viewHolder.imgRight.setVisibility(View.VISIBLE);// 如果有未读的消息就显示小红点
			} else {
				viewHolder.imgRight.setVisibility(View.INVISIBLE);// 没有未读的消息就不显示小红点
			}
		}
		viewHolder.imgLeft.setImageResource(list.get(position).getImgResId());
		viewHolder.txtLeft.setText(list.get(position).getText());
		return view;
	}

	private class ViewHolder {

		ImageView imgLeft;
		TextView txtLeft;
		ImageView imgRight;
	}
}
