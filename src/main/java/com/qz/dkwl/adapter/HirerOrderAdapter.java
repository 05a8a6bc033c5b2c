/*
 * Shows a list of EmployerOrder records in a list view and, depending on each order's status,
 * offers a button that either opens a cancel-reason picker or starts a payment screen. getView
 * inflates list_item_hirer_order only for a new row and stores a ViewHolder in its tag, so
 * recycled rows are only rebound to new data. Cancelling goes from the picker's choice to cancel,
 * which calls RequestHandler.hirerCancelOrder. On success it shows a toast and broadcasts the
 * "hireorderlistcaster" action. The order list is kept by reference, not copied.
 */
package com.qz.dkwl.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.find_trans.AdvanceChargeActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.CommonResponse;
import com.qz.dkwl.model.gsonbean.EmployerOrder;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.selectableListView.SelectableforCancel;

import java.util.List;
import java.util.Map;

public class HirerOrderAdapter extends BaseAdapter {
    Context context;
    List<EmployerOrder> list;
    int avatarWidth;
    int avatarHeight;
    /**
     * Ratio of the device density to the 160-dpi baseline; it stays 1.0 when the context is not an
     * Activity.
     */
    double dpiToPx = 1.0;
    SelectableforCancel selectableforcancel;
    PullToRefreshListView pullToRefreshListView;
    /**
     * Sent as the userId parameter of cancel requests; only the four-argument constructor sets it,
     * otherwise it keeps the int default 0.
     */
    int userId;

    public HirerOrderAdapter(Context context, List<EmployerOrder> list, PullToRefreshListView pullToRefreshListView, int userId) {
        this.context = context;
        this.list = list;
        this.userId = userId;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Utils.getDpi is divided by DENSITY_DEFAULT (160); for example, a value of 480 gives
            // 3.0.
            dpiToPx = Utils.getDpi(activity) * 1.0 / DisplayMetrics.DENSITY_DEFAULT;
        }
        // Converts 30 dp to pixels with truncation: at 3.0 this gives 90, and at 1.33 it gives
        // 39.9, which becomes 39.
        avatarWidth = (int) (dpiToPx * 30);
        avatarHeight = (int) (dpiToPx * 30);
    }

    /**
     * Same setup as the four-argument constructor except that userId is not assigned.
     */
    public HirerOrderAdapter(Context context, List<EmployerOrder> list, PullToRefreshListView pullToRefreshListView) {
        this.context = context;
        this.list = list;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            dpiToPx = Utils.getDpi(activity) * 1.0 / DisplayMetrics.DENSITY_DEFAULT;
        }
        avatarWidth = (int) (dpiToPx * 30);
        avatarHeight = (int) (dpiToPx * 30);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position, so it is not stable if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means the list has no row to recycle; otherwise the holder saved in the tag
        // is reused and only the data below is rebound.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_hirer_order, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final EmployerOrder sub = list.get(i);
        viewHolder.txt_hirer_heavyname.setText(sub.getTrorCommodityname());
        viewHolder.txt_commodity_name.setText(sub.getTrinNumber());
        ViewUtils.setTrinOrderState(viewHolder.txt_order_state, sub.getTrorStatus());
        viewHolder.txt_trin_heavy.setText(sub.getTrorHeavy());
        viewHolder.txt_trin_money.setText(sub.getTrorMoney());
        // getTotalDistance is divided by 1000.0 before formatting; for example, 12345 becomes
        // 12.345, which TransformUtils.transformDouble then formats with 3 as its second argument.
        viewHolder.txt_distance.setText(TransformUtils.transformDouble(sub.getTotalDistance() / 1000.0, 3));
        viewHolder.txt_send_area.setText(sub.getTrorSenddetail());
        viewHolder.txt_receive_area.setText(sub.getTrorReceivedetail());
        // The planner phone is appended to the localized label string, so the row shows label and
        // number as one text.
        viewHolder.txt_company_phone.setText(context.getString(R.string.suborderliset_item_plannerphone) + sub.getPlannerPhone());
        // A new picker is built on every bind and stored in the shared field. The click handler in
        // showView reads this field at click time, so it opens the most recently built picker;
        // each one has the same title and reason array.
        selectableforcancel = new SelectableforCancel(context, "取消订单", context.getResources().getStringArray(R.array.why_cancel_order));
        // A recycled row may have hidden this layout for a status-0 order, so it is made visible
        // again before the switch decides.
        viewHolder.lnl_planner.setVisibility(View.VISIBLE);
        // Statuses 0 and 1 offer cancelling (0 also hides the planner line), status 3 offers
        // payment, and statuses 2 and 4 hide the button container.
        switch (sub.getTrorStatus()) {
            case 0:
                viewHolder.lnl_planner.setVisibility(View.GONE);
                showView(viewHolder.driverorderitem_btn_twotype, viewHolder.driverorderitem_btn_discharge, sub);
                break;
            case 1:
                showView(viewHolder.driverorderitem_btn_twotype, viewHolder.driverorderitem_btn_discharge, sub);//取消订单
                break;
            case 2:
                viewHolder.driverorderitem_btn_twotype.setVisibility(View.GONE);
                break;
            case 3:
                showPayView(viewHolder.driverorderitem_btn_twotype, viewHolder.driverorderitem_btn_discharge, sub);
                break;
            case 4:
                viewHolder.driverorderitem_btn_twotype.setVisibility(View.GONE);
                break;
        }

        return view;
    }

    /**
     * Builds the request map from a BaseMap. The trinId argument is sent under the key "trorId",
     * and userId is turned into a string by concatenation. Only the success callback has any
     * effect: it shows a toast and sends the broadcast.
     */
    public void cancel(String transNumber, String trinId, String reason) {
        Map<String, String> map = new BaseMap();
        map.put("transNumber", transNumber);
        map.put("trorId", trinId);
        map.put("trceReason", reason);
        map.put("userId", userId + "");
        RequestHandler.hirerCancelOrder(map, new CommonCallback<CommonResponse>() {
            @Override
            public void specificOnResponse(String jsonStr, CommonResponse response) {
                Toast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // Receivers must register for this exact action string to react to a completed
                // cancel.
                intent.setAction("hireorderlistcaster");
                context.sendBroadcast(intent);
            }

            @Override
            public void specificOnError(Throwable error) {

            }
        });
    }

    /**
     * Makes the button container visible, labels the button and wires its click. Each click shows
     * the picker and registers a listener that sends the chosen reason text, together with this
     * row's order captured as final, to cancel.
     */
    public void showView(View orderItemTwoType, Button btn, final EmployerOrder order) {
        orderItemTwoType.setVisibility(View.VISIBLE);
        btn.setText("取消订单");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectableforcancel.show();
                // The listener is attached after show but before any choice can be made; onUpdate
                // ignores position and uses only the reason text in value.
                selectableforcancel.setOnUpdateListener(new SelectableforCancel.OnUpdateListener() {
                    @Override
                    public void onUpdate(int position, String value) {
                        ViewUtils.showApplicationDialog(context);
                        cancel(order.getTrinNumber(), order.getTrinId(), value);
                    }
                });
            }
        });
    }

    /**
     * Makes the container visible, relabels the button and, on click, starts
     * AdvanceChargeActivity. The order number goes under the extra key "trinnumber", and the
     * billType extra is fixed to "wk".
     */
    public void showPayView(View orderItemTwoType, Button btn, final EmployerOrder order) {
        orderItemTwoType.setVisibility(View.VISIBLE);
        btn.setText("支付订单");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AdvanceChargeActivity.class);
                intent.putExtra("trinnumber", order.getTrinNumber());
                intent.putExtra("billType", "wk");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Holds one row's child views; the generated HirerOrderAdapter$ViewHolder$$ViewInjector fills
     * the annotated fields from the matching ids during construction.
     */
    public class ViewHolder {

        @InjectView(R.id.txt_commodity_name)
        TextView txt_commodity_name;
        @InjectView(R.id.txt_order_state)
        TextView txt_order_state;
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
        @InjectView(R.id.company_phone)
        TextView txt_company_phone;
        @InjectView(R.id.driverorderitem_btn_discharge)
        Button driverorderitem_btn_discharge;
        @InjectView(R.id.driverorderitem_btn_twotype)
        LinearLayout driverorderitem_btn_twotype;
        @InjectView(R.id.lnl_planner)
        LinearLayout lnl_planner;
        @InjectView(R.id.txt_hirer_heavyname)
        TextView txt_hirer_heavyname;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
