/*
 * Fills a wallet history list with one row per cash record, shown either as a withdrawal or as an
 * incoming payment. getView reuses rows through a ButterKnife-bound ViewHolder and picks the
 * branch from the record's in/out flag. It shows that branch's container, hides the other, and
 * fills its fields with formatted times, status text and the bill number. Tapping a row opens
 * WalletDetailActivity for the record's iocaId. A private helper can also start
 * DriverTransOrderActivity for a given transport order id.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.TransOrder;
import com.qz.dkwl.control.driver.person_center.DriverTransOrderActivity;
import com.qz.dkwl.control.driver.trans_order.WalletDetailActivity;
import com.qz.dkwl.model.gsonbean.WalletIoCashBeen;
import com.qz.dkwl.util.TransformUtils;

import java.util.List;

public class WalletIoCashAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * May be null, in which case getCount reports zero rows and getView is asked for no position.
     */
    private List<WalletIoCashBeen.RowsBean> mlist;
    private Context mcontext;
    /**
     * Loaded once from the Status string array when the adapter is built.
     */
    private String[] mstatus;

    public WalletIoCashAdapter(Context context, List<WalletIoCashBeen.RowsBean> list) {
        this.mcontext = context;
        this.mlist = list;
        inflater = LayoutInflater.from(mcontext);
        mstatus = context.getResources().getStringArray(R.array.Status);
    }

    @Override
    public int getCount() {
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null rather than throwing when there is no list. A position outside a list that
        // does exist still throws from List.get.
        return mlist == null ? null : mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps the previous record's content, so both branches below reset every
        // text, the amount color and both container visibilities.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.walletdetail_listitem_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        final WalletIoCashBeen.RowsBean mbean = mlist.get(position);
        // A false in/out flag marks a withdrawal. The amount text is the cash value with "-" in
        // front, shown in red, and the withdrawal container replaces the income one.
        if (!mbean.getInOrOut()) {//提现明细
            holder.textAmount.setText("-" + String.valueOf(mbean.getCash()));//提现金额
            holder.textAmount.setTextColor(mcontext.getResources().getColor(R.color.red));
            holder.withdrawalsLayout.setVisibility(View.VISIBLE);
            holder.rechargeLayout.setVisibility(View.GONE);
            holder.textMsg.setText("提现");
            holder.textType.setText("金额");
            int state = mbean.getStatus();
            // The account line joins the receiver name and the account with a comma.
            holder.textAccnum.setText(mbean.getReceiverName() + "," + mbean.getUserAccount());//账户信息
            holder.textWitt.setText(TransformUtils.getFormatTime6(mbean.getApplyTime(), TimeUnit.MILLISECOND));//提现时间
            // The field is cleared for every other status so that a recycled row does not keep an
            // earlier record's arrival time.
            if (state == 2)//当前状态为成功时显示到账时间
                holder.textArrt.setText(TransformUtils.getFormatTime6(mbean.getFinishTime(), TimeUnit.MILLISECOND));//到账时间
            else
                holder.textArrt.setText("");
            holder.textWstatus.setText(TransformUtils.transformWalletIoCash(state));//提现状态
            holder.textWoddn.setText(mbean.getBillNumber());
            holder.textWrem.setText(mbean.getPayTypeDesc());
        } else {//收款明细
            // Income rows put "+" in front of the amount, use black text and show the income
            // container. Their time is the finish time rather than the apply time, and their
            // remark is the type description rather than the pay-type description.
            holder.textAmount.setText("+" + String.valueOf(mbean.getCash()));
            holder.textAmount.setTextColor(mcontext.getResources().getColor(R.color.black));
            holder.textMsg.setText("收款");
            holder.textType.setText("金额");
            holder.rechargeLayout.setVisibility(View.VISIBLE);
            holder.withdrawalsLayout.setVisibility(View.GONE);
            holder.textTime.setText(TransformUtils.getFormatTime6(mbean.getFinishTime(), TimeUnit.MILLISECOND));
            holder.textStatus.setText(TransformUtils.transformWalletIoCash(mbean.getStatus()));
            holder.textOddnum.setText(mbean.getBillNumber());
            holder.textRemark.setText(mbean.getTypeDesc());
        }
        // The listener is replaced on every bind and captures the record at this position, so a
        // tap always opens the detail for the record currently shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcontext.startActivity(new Intent(mcontext, WalletDetailActivity.class).putExtra("iocaId", mbean.getIocaId()));
            }
        });
        return convertView;
    }
    /**
     * Opens the driver's transport-order screen in the DRIVER_WAIT_RANK state for the given order
     * id.
     */
    private void gotoDriverTransOrder(int id){
        Intent intent=new Intent(mcontext,DriverTransOrderActivity.class);
        intent.putExtra("trans_task_state",TransOrder.DRIVER_WAIT_RANK);
        intent.putExtra("tror_id",id);
        mcontext.startActivity(intent);
    }
    /**
     * Static, so a holder keeps no reference to the adapter. The constructor binds all sixteen
     * fields through ButterKnife from their annotated ids.
     */
    static class ViewHolder {
        @InjectView(R.id.text_msg)
        TextView textMsg;
        @InjectView(R.id.text_type)
        TextView textType;
        @InjectView(R.id.text_amount)
        TextView textAmount;
        @InjectView(R.id.view)
        View view;
        @InjectView(R.id.text_time)
        TextView textTime;
        @InjectView(R.id.text_status)
        TextView textStatus;
        @InjectView(R.id.text_oddnum)
        TextView textOddnum;
        @InjectView(R.id.text_remark)
        TextView textRemark;
        @InjectView(R.id.recharge_layout)
        RelativeLayout rechargeLayout;
        @InjectView(R.id.text_accnum)
        TextView textAccnum;
        @InjectView(R.id.text_witt)
        TextView textWitt;
        @InjectView(R.id.text_arrt)
        TextView textArrt;
        @InjectView(R.id.text_wstatus)
        TextView textWstatus;
        @InjectView(R.id.text_woddn)
        TextView textWoddn;
        @InjectView(R.id.text_wrem)
        TextView textWrem;
        @InjectView(R.id.withdrawals_layout)
        RelativeLayout withdrawalsLayout;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
