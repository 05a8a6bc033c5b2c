/*
 * List adapter for a user's coupons that greys out used or expired entries and, when opened to
 * pick a coupon, returns the tapped coupon to the calling activity. getView caches each row's
 * views and original background in a ViewHolder and compares each coupon's stop date with the
 * current time. It then binds a click listener that sets the activity result and finishes the
 * activity only for selectable coupons.
 */
package com.qz.dkwl.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.model.gsonbean.HireCouponResponse;
import com.qz.dkwl.util.TransformUtils;

import java.util.Calendar;
import java.util.List;

/**
 * 优惠券列表
 */
public class HireCouponAdapter extends BaseAdapter {
    private Context mContext;
    private List<HireCouponResponse.RowsBean> mList;
    private LayoutInflater minflater;
    //是否是确认订单页面进入
    private boolean mIsUseCoupon;
    /**
     * Overwritten on every getView call, so it reflects only the row bound most recently.
     */
    private boolean mIsDeadlineCoupon;

    public HireCouponAdapter(Context mContext, List<HireCouponResponse.RowsBean> mList, boolean useCoupon) {
        this.mContext = mContext;
        this.mList = mList;
        this.mIsUseCoupon = useCoupon;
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
            convertView = minflater.inflate(R.layout.list_item_hire_coupon, parent, false);
            holder.item_coupon = (LinearLayout) convertView.findViewById(R.id.lnl_item_coupon);
            // The original background is kept so that a recycled row that was greyed can be
            // restored for a valid coupon.
            holder.item_bg = holder.item_coupon.getBackground();
            holder.left_bg = (RelativeLayout) convertView.findViewById(R.id.rl_left);
            holder.coupon_money = (TextView) convertView.findViewById(R.id.tv_coupon_money);
            holder.coupon_channel = (TextView) convertView.findViewById(R.id.tv_coupon_channel);
            holder.coupon_deadline = (TextView) convertView.findViewById(R.id.tv_coupon_deadline);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HireCouponResponse.RowsBean data = mList.get(position);
        double money = data.money;
        int useCondition = data.useCondition;
        final int useState = data.useState;
        String couponName = data.couponName;
        // stopDate is parsed as epoch milliseconds; a non-numeric value throws
        // NumberFormatException.
        long deadline = Long.valueOf(data.stopDate);

        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        // 过期状态按条目单独判断
        final boolean isDeadlineCoupon = deadline < currentTimeMillis;
        mIsDeadlineCoupon = isDeadlineCoupon;
        // useState 2 or a past stop date greys the row; otherwise the cached background is put
        // back, which matters because row views are reused.
        if (useState == 2 || isDeadlineCoupon)// 已使用或者过期 均显示灰色背景
        {
            holder.item_coupon.setBackgroundResource(R.drawable.coupon_grey);
        } else {
            holder.item_coupon.setBackgroundDrawable(holder.item_bg);
        }
        // Casting truncates the amount; for example, 9.8 displays as 9.
        holder.coupon_money.setText((int) money + "");
        holder.coupon_channel.setText(couponName);
        holder.coupon_deadline.setText(TransformUtils.getFormatTime7(deadline, TimeUnit.MILLISECOND));
        // Each bind replaces the row's listener with a new one that captures this row's data,
        // useState and expiry.
        holder.item_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A coupon is selectable only in pick mode, with useState 1 and not expired; a
                // context that is not an Activity would fail the cast below.
                if (mIsUseCoupon && useState == 1 && !isDeadlineCoupon) {
                    Activity act = (Activity) mContext;
                    Intent intent = new Intent();
                    // All three extras are sent as strings, so the caller must parse the id and
                    // the money back.
                    intent.putExtra("couponid", String.valueOf(data.discId));
                    intent.putExtra("coupon_name", String.valueOf(data.couponName));
                    intent.putExtra("coupon_money", String.valueOf(data.money));
                    act.setResult(Activity.RESULT_OK, intent);
                    act.finish();
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        RelativeLayout left_bg;
        TextView coupon_money;
        TextView coupon_channel;
        TextView coupon_deadline;
        LinearLayout item_coupon;
        Drawable item_bg;
    }
}
