/*
 * Fills a list with one row per transport order and offers the driver actions that depend on the
 * order's status. getView recycles rows through a ViewHolder whose fields ButterKnife binds, and
 * copies the order's number, status, commodity, weight, pay, distance, addresses and start time
 * into its text views. It then shows one of three choices: the pickup group (cancel or upload) for
 * status "1", the discharge group (upload) for status "2", or neither. A cancelled order overrides
 * this by showing the cancelled label and hiding both groups. The upload buttons open
 * UploadWaybillActivity and the cancel button opens a cancel-order dialog, both with comeType 1.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.public_activity.UploadWaybillActivity;
import com.qz.dkwl.model.gsonbean.TransportOrder;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.view.dialog.DriverCancelOrderAlertDialogBuilder;

import java.util.List;

public class TransOrderAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, to start the upload activity and to build the cancel dialog.
     */
    Context context;
    /**
     * Stored by reference, with no copy. It must not be null, because getCount calls size on it
     * directly.
     */
    List<TransportOrder> list;

    public TransOrderAdapter(Context context, List<TransportOrder> list) {
        this.context = context;
        this.list = list;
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
        // The position doubles as the row id, so an id follows the position rather than the order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder is stored as the tag. Otherwise the saved holder is reused, and every view below
        // must be rewritten because it still shows the previous order.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_trans_order, null);
            holder = new ViewHolder(convertView);//new ViewHolder代替了findViewByid，也就是说下面只要对holder进行数据操作就行了
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TransportOrder transportOrder = list.get(position);
        // The view named for the commodity name receives the order number, while
        // txt_tror_heavyname receives the commodity name.
        holder.txt_commodity_name.setText(transportOrder.getTrorNumber());
        holder.txt_order_state.setText(TransformUtils.transformTransOrderState(transportOrder.getTrorOrderstatus()));
        holder.txt_tror_heavyname.setText(transportOrder.getTrorCommodityname());
        holder.txt_tror_heavy.setText(TransformUtils.transformDouble(transportOrder.getTrorHeavy()));
        holder.txt_send_area.setText(transportOrder.getTrorSenddetail());
        holder.txt_receive_area.setText(transportOrder.getTrorReceivedetail());
        holder.txt_tror_heavy.setText(TransformUtils.transformDouble(transportOrder.getTrorHeavy()));
        holder.txt_tror_money.setText(TransformUtils.transformDouble(transportOrder.getTrorTranspay()));
        // The total distance is divided by 1000.0 before formatting, with 3 as the second
        // argument. For example, 12345 becomes 12.345 before it is formatted.
        holder.txt_distance.setText(TransformUtils.transformDouble(transportOrder.getTotalDistance()/1000.0,3));
        holder.txt_transorder_time.setText(TransformUtils.getFormatTime6(transportOrder.getTrorStartTime(), TimeUnit.MILLISECOND));
        // The status is compared as a string, so getTrorOrderstatus must not return null here.
        // Each branch sets both groups' visibility explicitly, because a recycled row may still
        // show either group from its previous order.
        if (transportOrder.getTrorOrderstatus().equals("1")) {
            holder.mLinearLayoutPickup.setVisibility(View.VISIBLE);
            // Listeners are attached again on every bind and capture this row's order, which
            // replaces the ones left by the row's previous order.
            holder.mButtonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(transportOrder);
                }
            });
            holder.mButtonPickup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, UploadWaybillActivity.class);
                    // upload_type 26 is sent for the pickup upload and 27 for the discharge upload
                    // below. The other extras carry the order id (tror_id), its parent id
                    // (trin_id) and its number.
                    intent.putExtra("upload_type", 26);
                    intent.putExtra("tror_id", transportOrder.getTrorId());
                    intent.putExtra("trin_id", transportOrder.getParentId());
                    intent.putExtra("order_number", transportOrder.getTrorNumber());
                    intent.putExtra("comeType", 1);
                    context.startActivity(intent);
                }
            });
            holder.mLinearLayoutDischarge.setVisibility(View.GONE);
        } else if (transportOrder.getTrorOrderstatus().equals("2")) {
            holder.mLinearLayoutDischarge.setVisibility(View.VISIBLE);
            // 上传收货单
            holder.mButtonDischarge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, UploadWaybillActivity.class);
                    intent.putExtra("upload_type", 27);
                    intent.putExtra("tror_id", transportOrder.getTrorId());
                    intent.putExtra("trin_id", transportOrder.getParentId());
                    intent.putExtra("order_number", transportOrder.getTrorNumber());
                    intent.putExtra("comeType", 1);
                    context.startActivity(intent);
                }
            });

            holder.mLinearLayoutPickup.setVisibility(View.GONE);
        } else {
            // Any other status shows neither action group.
            holder.mLinearLayoutPickup.setVisibility(View.GONE);
            holder.mLinearLayoutDischarge.setVisibility(View.GONE);
        }

        // 判断是否已经取消了订单
        if (transportOrder.getCancelOrder() == 1) {
            // This runs after the status branches so that cancellation wins. Whatever the status
            // value, the state text is replaced and both action groups are hidden.
            holder.txt_order_state.setText("已取消");
            holder.mLinearLayoutPickup.setVisibility(View.GONE);
            holder.mLinearLayoutDischarge.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Builds the cancel-order dialog from the order's id and number, with the same comeType 1 that
     * the upload intents use, and shows it at once.
     */
    public void showDialog(TransportOrder transportOrder) {
        new DriverCancelOrderAlertDialogBuilder(context)
                .setTrorId(transportOrder.getTrorId())
                .setTransNumber(transportOrder.getTrorNumber()) // 运输订单号
                .setComeType(1)
                .getAlertDialog().show();
    }

    /**
     * Holds a row's views so that getView does not search the layout on every bind. The
     * constructor fills all the fields through ButterKnife from the annotated ids. The class is
     * non-static, so each instance keeps a reference to its adapter.
     */
    public class ViewHolder {
        @InjectView(R.id.txt_commodity_name)
        TextView txt_commodity_name;
        @InjectView(R.id.txt_order_state)
        TextView txt_order_state;
        @InjectView(R.id.txt_tror_heavy)
        TextView txt_tror_heavy;
        @InjectView(R.id.txt_tror_money)
        TextView txt_tror_money;
        @InjectView(R.id.txt_distance)
        TextView txt_distance;
        @InjectView(R.id.txt_send_area)
        TextView txt_send_area;
        @InjectView(R.id.transorder_btn_onetype)
        LinearLayout mLinearLayoutPickup;
        @InjectView(R.id.transorder_btn_twotype)
        LinearLayout mLinearLayoutDischarge;
        @InjectView(R.id.transorder_btn_cancel)
        Button mButtonCancel;
        @InjectView(R.id.transorder_btn_pickup)
        Button mButtonPickup;
        @InjectView(R.id.transorder_btn_discharge)
        Button mButtonDischarge;
        @InjectView(R.id.txt_receive_area)
        TextView txt_receive_area;
        @InjectView(R.id.txt_transorder_time)
        TextView txt_transorder_time;
        @InjectView(R.id.txt_tror_heavyname)
        TextView txt_tror_heavyname;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
