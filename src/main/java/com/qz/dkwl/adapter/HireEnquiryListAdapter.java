/*
 * Binds a list of enquiry rows into list items, each showing creation time, goods name, weight,
 * freight, distance, send and receive areas, a phone number and an order button. getView reuses
 * recycled item views through a ViewHolder kept in the view tag. It then builds an Intent for
 * InputTransInfoActivity loaded with the row's goods, route, coordinate and contact fields. The
 * button's click handler checks the authentication status given at construction and either opens
 * that Intent, prompts the user toward HirerIdentifyActivity, or shows a waiting dialog.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.hirer.find_trans.InputTransInfoActivity;
import com.qz.dkwl.control.hirer.person_center.HirerIdentifyActivity;
import com.qz.dkwl.model.gsonbean.HireEnquiryResponse;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.view.dialog.AlertFactory;
import com.qz.dkwl.view.dialog.SingleButtonAlertDialog;

import java.util.List;

public class HireEnquiryListAdapter extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater mInflater;
    private List<HireEnquiryResponse.RowsBean> mList;
    /**
     * Authentication status read by the order button's click handler: 0 and 5 have their own
     * branches, and every other value falls to the default dialog. Nothing in the adapter changes
     * it after construction, so a new status needs a new adapter.
     */
    private int mHireAuthentication;

    public HireEnquiryListAdapter(Context context, List<HireEnquiryResponse.RowsBean> list,
                                  int hireAuthentication)
    {
        this.mContext = context;
        this.mList = list;
        this.mInflater = LayoutInflater.from(mContext);
        this.mHireAuthentication = hireAuthentication;
    }

    @Override
    public int getCount()
    {
        // A null list shows as zero rows, so ListView never asks getView for one.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i)
    {
        return mList == null ? null : mList.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The position doubles as the ID, so IDs follow position and not the row's data.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup)
    {
        ViewHolder viewHolder;
        // A recycled view already carries its ViewHolder in its tag, so the findViewById lookups
        // run only when a new item view is inflated.
        if (view == null)
        {
            viewHolder = new ViewHolder();

            // Passing the parent with attachToRoot false gives the item the parent's layout params
            // while leaving attachment to the ListView.
            view = mInflater.inflate(R.layout.list_item_hirer_enquiry, viewGroup, false);
            viewHolder.enquiry_time = (TextView) view.findViewById(R.id.tv_enquiry_time);
            viewHolder.goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
            viewHolder.goods_heavy = (TextView) view.findViewById(R.id.tv_goods_heavy);
            viewHolder.goods_freight = (TextView) view.findViewById(R.id.tv_goods_freight);
            viewHolder.distance = (TextView) view.findViewById(R.id.tv_distance);
            viewHolder.send_area = (TextView) view.findViewById(R.id.tv_send_area);
            viewHolder.receive_area = (TextView) view.findViewById(R.id.tv_receive_area);
            viewHolder.response_phone = (TextView) view.findViewById(R.id.tv_response_phone);
            viewHolder.order = (Button) view.findViewById(R.id.btn_order);

            view.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) view.getTag();
        }

        // No null check is needed here: getView is only called for positions below getCount, which
        // is zero when mList is null.
        HireEnquiryResponse.RowsBean data = mList.get(i);

        long createTime = data.createTime;
        int goodsHeavy = data.goodsHeavy;
        int goodsBulk = data.bulk;
        String goodsName = data.commodityName;
        String plannerPhone = data.plannerPhone;
        String receiveDetail = data.receiveDetail;
        double resultPay = data.resultPay;
        String sendDetail = data.sendDtial;

        String sendCompany = data.trinSendcompany;
        String receiveCompany = data.trinReceivecompany;

        double totalDistance = data.totalDistance;

        int packagingType = data.packagingType;
        long putTime = data.putTime;

        viewHolder.enquiry_time.setText(TransformUtils.getFormatTime7(createTime, TimeUnit.MILLISECOND));
        viewHolder.goods_name.setText(goodsName);
        viewHolder.goods_heavy.setText(goodsHeavy + "");
        // The cast drops the fraction, so a resultPay of 123.9 shows as 123; the same truncated
        // value goes into the Intent below.
        viewHolder.goods_freight.setText(((int) resultPay) + "");
        // totalDistance is divided by 1000 before formatting, so 12345.0 is passed on as 12.345.
        viewHolder.distance.setText(TransformUtils.transformDouble(totalDistance / 1000, 3));
        viewHolder.send_area.setText(sendDetail);
        viewHolder.receive_area.setText(receiveDetail);
        viewHolder.response_phone.setText(plannerPhone);

        // A fresh Intent per bind, captured by the click listener below, keeps each button tied to
        // the row it was last bound to, even after the view is recycled.
        final Intent inputTransInfoIntent = new Intent(mContext, InputTransInfoActivity.class);
        //标记为由询价跳转至填写运单页面
        inputTransInfoIntent.putExtra("is_enquiry_to_order", true);
        inputTransInfoIntent.putExtra("enquiry_goods_name", goodsName);//转运物品名称
        // Weight, bulk and freight go in as strings while packaging type and put time keep their
        // int and long types, so InputTransInfoActivity must read each with the matching getter.
        inputTransInfoIntent.putExtra("enquiry_goods_heavy", goodsHeavy + "");//转运货物重量
        inputTransInfoIntent.putExtra("enquiry_goods_bulk", goodsBulk + "");//转运货物方量
        inputTransInfoIntent.putExtra("enquiry_goods_freight", ((int) resultPay) + "");//转运货物运费
        inputTransInfoIntent.putExtra("enquiry_send_area", sendDetail);//转运货物发货地
        inputTransInfoIntent.putExtra("enquiry_receive_area", receiveDetail);//转运货物收货地
        inputTransInfoIntent.putExtra("enquiry_packaging_type", packagingType);//转运货物打包类型
        inputTransInfoIntent.putExtra("enquiry_put_time", putTime);//转运发货时间

        inputTransInfoIntent.putExtra("enquiry_send_area_lat", data.trorSendLat);
        inputTransInfoIntent.putExtra("enquiry_send_area_lng", data.trorSendLng);
        inputTransInfoIntent.putExtra("enquiry_receive_area_lat", data.trorReceiveLat);
        inputTransInfoIntent.putExtra("enquiry_receive_area_lng", data.trorReceiveLng);

        inputTransInfoIntent.putExtra("enquiry_send_company", sendCompany);//转运发货企业
        inputTransInfoIntent.putExtra("enquiry_send_contacts", data.trinSendcontacts);//转运发货联系人
        inputTransInfoIntent.putExtra("enquiry_send_contacts_phone", data.trinSendphone);//转运发货联系人手机号
        inputTransInfoIntent.putExtra("enquiry_receive_company", receiveCompany);//转运收货企业
        inputTransInfoIntent.putExtra("enquiry_receive_contacts", data.trinReceivecontacts);//转运收货联系人
        inputTransInfoIntent.putExtra("enquiry_receive_contacts_phone", data.trinReceivephone);//转运收货联系人手机号

        // The listener is set on every bind to replace the one a recycled Button still holds from
        // its previous row.
        viewHolder.order.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                switch (mHireAuthentication)
                {
                    case 0://未提交审核
                        // On confirm the prompt opens HirerIdentifyActivity from the adapter's
                        // context.
                        new AlertFactory(mContext).authentication(
                                mContext.getResources().getString(R.string.driver_authentication_tip),
                                new AlertFactory.OnConfirmListener()
                                {
                                    @Override
                                    public void onConfirm()
                                    {
                                        mContext.startActivity(new Intent(mContext, HirerIdentifyActivity.class));
                                    }
                                }).show();
                        break;
                    case 5://审核通过
                        mContext.startActivity(inputTransInfoIntent);
                        break;
                    default://等待审核
                        new SingleButtonAlertDialog(mContext,
                                mContext.getResources().getString(R.string.tip4),
                                mContext.getResources().getString(R.string.waiting_authentication))
                                .show();
                        break;
                }
            }
        });

        return view;
    }

    static class ViewHolder
    {
        TextView enquiry_time;
        TextView goods_name;
        TextView goods_heavy;
        TextView goods_freight;
        TextView distance;
        TextView send_area;
        TextView receive_area;
        TextView response_phone;
        Button order;
    }
}
