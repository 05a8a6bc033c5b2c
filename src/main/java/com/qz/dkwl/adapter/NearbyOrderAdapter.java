/*
 * Adapts a mixed list for nearby rows, choosing how to fill nearbyorder_list_item_layout from each
 * element's runtime type. A GetNearbyOrdersResponse.transOrder shows its commodity and weight with
 * a fixed avatar drawable. A GetDriverInfoResponse.Data shows the driver name, vehicle details,
 * carrying capacity and the driver's head picture. Rows are recycled through a ViewHolder kept in
 * each view's tag.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.model.gsonbean.GetDriverInfoResponse;
import com.qz.dkwl.model.gsonbean.GetNearbyOrdersResponse;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.CircleImageView;

import java.util.List;

/**
 * 功能描述：附近用户列表的适配器类
 */
public class NearbyOrderAdapter extends BaseAdapter{

	private LayoutInflater inflater;
    /**
     * Held as List<?> because elements of both types can be mixed in one list.
     */
    private List<?> mlist;
    private Context mContext;
    
    public NearbyOrderAdapter(Context context, List<?> list){
    	this.mContext = context;
        this.mlist = list;
        inflater = LayoutInflater.from(mContext);
		}

	@Override
	public int getCount() {
		// A null list counts as empty, but getView still indexes mlist directly.
		return mlist == null?0: mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist == null?null: mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			convertView = inflater.inflate(R.layout.nearbyorder_list_item_layout, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
			
		// An element of any other type matches neither branch, so the recycled row keeps whatever
		// it showed before.
		if( mlist.get(position) instanceof GetNearbyOrdersResponse.transOrder){
		GetNearbyOrdersResponse.transOrder transOrder = (GetNearbyOrdersResponse.transOrder) mlist.get(position);
		holder.textName.setVisibility(View.GONE);
		holder.textCommodity.setText("货物名称："+ transOrder.getTrorCommodityname());
		holder.textHeavy.setText("重量："+ transOrder.getTrorHeavy());
		// The URL is HttpUrls.ImageBaseUrl alone, with no per-order path, and R.drawable.huotou is
		// passed for both drawable arguments.
		ViewUtils.glideIntoCircleImage(mContext,""+HttpUrls.ImageBaseUrl,holder.iconImg, R.drawable.huotou,R.drawable.huotou);
		}
		
		else if(mlist.get(position) instanceof GetDriverInfoResponse.Data){
		GetDriverInfoResponse.Data data = (GetDriverInfoResponse.Data) mlist.get(position);
		holder.textName.setText(Utils.checkNotNull(data.getDrivName()));
		// Brand, type and plate are joined with no separator after each passes through
		// Utils.checkNotNull.
		holder.textCommodity.setText(Utils.checkNotNull(data.getDrbrName())+Utils.checkNotNull(data.getCaheType())+Utils.checkNotNull(data.getCahePlate()));
		// getCahaWeight is concatenated raw between the two fixed strings, with no null check.
		holder.textHeavy.setText("可承运"+data.getCahaWeight()+"吨");
		// The picture URL is the base URL followed directly by getDrivHeadPic.
		ViewUtils.glideIntoCircleImage(mContext,HttpUrls.ImageBaseUrl+data.getDrivHeadPic(),holder.iconImg, R.drawable.toux,R.drawable.toux);
		
		}
			
			return convertView;
	}
	
	 /**
	  * Static, so holders keep no reference to the adapter.
	  */
	 static class ViewHolder {
		 @InjectView(R.id.icon_img)CircleImageView iconImg;
		 @InjectView(R.id.text_name)TextView textName;
		 @InjectView(R.id.text_commodity)TextView textCommodity;
		 @InjectView(R.id.text_heavy)TextView textHeavy;
		 @InjectView(R.id.layout)LinearLayout layout; 

		 ViewHolder(View view) {
	            ButterKnife.inject(this, view);
	        }
    }
	 
}
