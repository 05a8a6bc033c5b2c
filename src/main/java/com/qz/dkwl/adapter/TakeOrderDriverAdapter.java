/*
 * Supplies list rows for drivers who took a transport order, choosing for each row between a
 * waiting-confirmation layout and a confirmed layout based on the driver's order status string.
 * getView inflates or reuses a row, reaches its views through a ViewHolder bound by ButterKnife,
 * fills them from the DriverInfo at that position and wires its buttons. Agreeing is passed back
 * through OnAgreeClickedListener with the order id. The confirmed layout's buttons open a dial
 * dialog, the settlement screen or the evaluation screen directly from the Context. The adapter
 * keeps the caller's list reference, so the list must be non-null.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.find_trans.EvaluateActivity;
import com.qz.dkwl.control.hirer.find_trans.HirerSettlementActivity;
import com.qz.dkwl.control.hirer.person_center.HireOrderDetailActivity;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.model.gsonbean.GetEmployersOrderDetailResponse;
import com.qz.dkwl.model.gsonbean.GetReceiveOrderResponse;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.dialog.DialAlertDialog;

import java.util.List;

public class TakeOrderDriverAdapter extends BaseAdapter {
    /**
     * Used for inflating, dialogs and starting activities. The settlement click also checks
     * whether it is a HireOrderDetailActivity.
     */
    Context context;
    List<GetReceiveOrderResponse.DriverInfo> list;
    /**
     * Optional: when null, tapping the agree button does nothing.
     */
    OnAgreeClickedListener onAgreeClickedListener;

    public void setOnAgreeClickedListener(OnAgreeClickedListener onAgreeClickedListener) {
        this.onAgreeClickedListener = onAgreeClickedListener;
    }

    public interface OnAgreeClickedListener {
        /**
         * Receives the order id of the row whose button was tapped, not the row position.
         */
        void onAgreeClick(int trorId);
    }

    public TakeOrderDriverAdapter(Context context, List<GetReceiveOrderResponse.DriverInfo> list) {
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
        // Ids are just positions, so the item at position 3 has id 3, and ids shift when items are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder viewHolder;

        // A null convertView means there is no row to recycle, so one is inflated, a holder is
        // bound to it and the holder is stored in the tag. A later pass can then take the else
        // path and skip the id lookups.
        if (convertView == null) {
            // With a null root, the row's own layout_ width and height attributes are not resolved
            // against the parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_take_orer_driver, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        final GetReceiveOrderResponse.DriverInfo driverInfo = list.get(position);

        // The photo path is appended to the image base URL, and a null path would become the text
        // "null" in the URL. The same default portrait drawable is passed for both trailing image
        // arguments.
        ViewUtils.glideIntoCircleImage(context, HttpUrls.ImageBaseUrl + driverInfo.getDrivPhoto(), viewHolder.circleImageView, R.drawable.portrait_default, R.drawable.portrait_default);
        viewHolder.txt_drive_name.setText(driverInfo.getDrivName());
        viewHolder.txt_take_heavy.setText(driverInfo.getTrorHeavy());
        // Plate and brand are separated by one space, but brand and model are joined with no
        // separator.
        viewHolder.txt_model_and_plate.setText(driverInfo.getCahePlate() + " " +
                Utils.checkNotNull(driverInfo.getDrbrName()) + driverInfo.getDrbrModel());
        // Comparing from the literal side means a null status gives false and falls to the
        // confirmed layout.
        boolean waitConfirm = "0".equals(driverInfo.getTrorOrderstatus());
        if (waitConfirm) {
            // The two layouts are passed in swapped order in the two branches, and the call runs
            // on every bind because a recycled row may still show the other layout from its last
            // use.
            ViewUtils.switchView(viewHolder.lnl_wait_confirm, viewHolder.lnl_confirmed);
            viewHolder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAgreeClickedListener != null) {
                        // The id is read from the list at click time through the captured
                        // position, not from driverInfo, so it reflects whatever item sits at that
                        // position when tapped.
                        int trorId = list.get(position).getTrorId();
                        onAgreeClickedListener.onAgreeClick(trorId);
                    }
                }
            });
        } else {
            ViewUtils.switchView(viewHolder.lnl_confirmed, viewHolder.lnl_wait_confirm);

            // The confirmed branch uses this TransOrder without a null check, so every row whose
            // status is not "0" needs one.
            final GetEmployersOrderDetailResponse.TransOrder transOrder = list.get(position).getTransOrder();
            ViewUtils.glideIntoCircleImage(context, HttpUrls.ImageBaseUrl + transOrder.getUserAvatar(), viewHolder.circleImageView_1, R.drawable.portrait_default, R.drawable.portrait_default);
            viewHolder.txt_drive_name_1.setText(transOrder.getDrivName());
            viewHolder.txt_drbr_model.setText(Utils.checkNotNull(transOrder.getDrbrName()) + transOrder.getDrbrModel());
            viewHolder.txt_cahePlate.setText(transOrder.getCahePlate());
            viewHolder.txt_order_state.setText(TransformUtils.transformTransOrderState(transOrder.getTrorOrderstatus()));//订单状态
            viewHolder.txt_heavy.setText("承运：" + transOrder.getTrorHeavy() + "吨");
            viewHolder.txt_trans_cost.setText("¥" + transOrder.getTrorTranspay());
            viewHolder.txt_tror_number.setText("运输单号:" + transOrder.getTrorNumber());
            // Each status branch sets btn1 and btn2 visibility explicitly, so a recycled row never
            // keeps the buttons of the order it showed before. The codes here are tested against
            // the TransOrder's own status, not the DriverInfo status checked above.
            if ("1".equals(transOrder.getTrorOrderstatus())) {

                viewHolder.btn1.setVisibility(View.VISIBLE);
                viewHolder.btn2.setVisibility(View.VISIBLE);
                viewHolder.btn2.setText("");
                //联系司机
                viewHolder.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows a dialog built from the order's getUserPhone value and a label.
                        // The same listener is set in every branch that shows btn1.
                        new DialAlertDialog(context, transOrder.getUserPhone(), "司机").show();
                    }
                });
                viewHolder.btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else if ("2".equals(transOrder.getTrorOrderstatus())) {

                viewHolder.btn1.setVisibility(View.VISIBLE);
                // For "2" and "5" only the contact button stays visible.
                viewHolder.btn2.setVisibility(View.GONE);
                //联系司机
                viewHolder.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DialAlertDialog(context, transOrder.getUserPhone(), "司机").show();
                    }
                });
            } else if ("3".equals(transOrder.getTrorOrderstatus())) {//待结算

                viewHolder.btn1.setVisibility(View.VISIBLE);
                viewHolder.btn2.setVisibility(View.VISIBLE);
                viewHolder.btn2.setText("结算运费");
                //联系司机
                viewHolder.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DialAlertDialog(context, transOrder.getUserPhone(), "司机").show();
                    }
                });
                //去结算运费
                viewHolder.btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//去结算
                        // The settlement screen gets the order id, the whole TransOrder (which
                        // compiles only because TransOrder implements Serializable or Parcelable)
                        // and a flag naming this entry path.
                        Intent intent = new Intent(context, HirerSettlementActivity.class);
                        intent.putExtra("tror_id", transOrder.getTrorId());
                        intent.putExtra("hirer_trans_detail", transOrder);
                        intent.putExtra("from_hirer_trans_detail", true);
                        // Total distance is added only when the adapter's context is the order
                        // detail screen. From any other context the extra is absent.
                        if(context instanceof HireOrderDetailActivity){
                            intent.putExtra("total_distance",((HireOrderDetailActivity) context).getTotalDistance());
                        }
                        context.startActivity(intent);

                    }
                });


            } else if ("4".equals(transOrder.getTrorOrderstatus())) {//待评价

                viewHolder.btn1.setVisibility(View.VISIBLE);
                viewHolder.btn2.setVisibility(View.VISIBLE);
                viewHolder.btn2.setText("评价司机");
                //联系司机
                viewHolder.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DialAlertDialog(context, transOrder.getUserPhone(), "司机").show();
                    }
                });
                //评价司机
                viewHolder.btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike settlement, evaluation receives no separate order id, only the
                        // TransOrder and the entry flag.
                        Intent intent = new Intent(context, EvaluateActivity.class);
                        intent.putExtra("hirer_trans_detail", transOrder);
                        intent.putExtra("from_hirer_trans_detail", true);
                        context.startActivity(intent);
                    }
                });
            } else if ("5".equals(transOrder.getTrorOrderstatus())) {

                viewHolder.btn1.setVisibility(View.VISIBLE);
                viewHolder.btn2.setVisibility(View.GONE);

                //联系司机
                viewHolder.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DialAlertDialog(context, transOrder.getUserPhone(), "司机").show();
                    }
                });


            } else {
                // Any other status, including null, hides both buttons and leaves only the
                // read-only order details.
                viewHolder.btn1.setVisibility(View.GONE);
                viewHolder.btn2.setVisibility(View.GONE);
            }
        }
        return convertView;
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Its fields are
     * package-private because the injector assigns them directly, and every id must exist in the
     * row layout or binding fails.
     */
    public class ViewHolder {

        @InjectView(R.id.lnl_wait_confirm)
        LinearLayout lnl_wait_confirm;


        @InjectView(R.id.circleImageView)
        ImageView circleImageView;
        @InjectView(R.id.txt_drive_name)
        TextView txt_drive_name;
        @InjectView(R.id.txt_take_heavy)
        TextView txt_take_heavy;
        @InjectView(R.id.txt_model_and_plate)
        TextView txt_model_and_plate;
        @InjectView(R.id.btn)
        Button btn;


        @InjectView(R.id.lnl_confirmed)
        LinearLayout lnl_confirmed;
        @InjectView(R.id.circleImageView_1)
        ImageView circleImageView_1;
        @InjectView(R.id.txt_drive_name_1)
        TextView txt_drive_name_1;
        @InjectView(R.id.txt_drbr_model)
        TextView txt_drbr_model;
        @InjectView(R.id.txt_cahePlate)
        TextView txt_cahePlate;
        @InjectView(R.id.txt_order_state)
        TextView txt_order_state;
        @InjectView(R.id.txt_heavy)
        TextView txt_heavy;
        @InjectView(R.id.txt_trans_cost)
        TextView txt_trans_cost;
        @InjectView(R.id.btn1)
        Button btn1;
        @InjectView(R.id.btn2)
        Button btn2;
        @InjectView(R.id.txt_tror_number)
        TextView txt_tror_number;


        /**
         * Binds all fields at once when a row is inflated. Reused rows get this holder back
         * through the view tag.
         */
        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
