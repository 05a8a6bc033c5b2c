/*
 * List adapter for a driver's credit records. getView inflates a row once and caches its views in
 * a ViewHolder tag. On every call it picks the background and source label from the record's
 * credit type, then shows the credit amount and the time it was acquired. getCount and getItem
 * treat a null list as empty.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.model.gsonbean.DriverCreditsResponse;
import com.qz.dkwl.util.TransformUtils;

import java.util.List;

public class DriverCreditsAdapter extends BaseAdapter {
    private Context mContext;
    private List<DriverCreditsResponse.RowsBean> mList;
    private LayoutInflater minflater;

    public DriverCreditsAdapter(Context mContext, List<DriverCreditsResponse.RowsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.minflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated against parent without attaching, so the row keeps its XML layout params.
            convertView = minflater.inflate(R.layout.list_item_driver_credits, parent, false);
            holder.credits_channel = (TextView) convertView.findViewById(R.id.tv_credits_channel);
            holder.credits_count = (TextView) convertView.findViewById(R.id.tv_credits_count);
            holder.credits_obtain_time = (TextView) convertView.findViewById(R.id.tv_credits_obtain_time);
            holder.credits_num = (TextView) convertView.findViewById(R.id.tv_credits_num);
            holder.credits_bg = (RelativeLayout) convertView.findViewById(R.id.rl_credits_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getCount returns 0 for a null list, so this line runs only when the list is non-null.
        DriverCreditsResponse.RowsBean data = mList.get(position);
        int creditsType = data.creditsType;
        long obtain_time = data.acquireTime;
        int creditsCount = data.count;

        // Only type 0 counts as a registration reward; every other value, including unknown ones,
        // gets the green order-reward style.
        if (creditsType == 0)// 注册赠送
        {
            holder.credits_bg.setBackgroundResource(R.drawable.credits_blue);
            holder.credits_channel.setText(mContext.getResources().getString(R.string.register_deserved_credits));
        } else// 接单赠送
        {
            holder.credits_bg.setBackgroundResource(R.drawable.credits_green);
            holder.credits_channel.setText(mContext.getResources().getString(R.string.order_deserved_credits));
        }
        // The count is shown twice: once followed by the credits unit string, and once bare in the
        // number view.
        holder.credits_count.setText(creditsCount + mContext.getResources().getString(R.string.credits));
        holder.credits_num.setText(creditsCount + "");
        // acquireTime is read as milliseconds and formatted by getFormatTime8.
        holder.credits_obtain_time.setText(TransformUtils.getFormatTime8(obtain_time, TimeUnit.MILLISECOND));
        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ViewHolder {
        TextView credits_channel;
        TextView credits_count;
        TextView credits_obtain_time;
        TextView credits_num;
        RelativeLayout credits_bg;
    }
}
