/*
 * List adapter that shows cancelled employer orders in recycled list rows. getView reuses the
 * ViewHolder stored in a row's tag, then fills every text view from the EmployerOrder at that
 * position and always labels the state as cancelled. The constructor derives a dp-to-pixel factor
 * from the activity's dpi to size a 30 dp avatar.
 */
package com.qz.dkwl.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.model.gsonbean.EmployerOrder;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;

import java.util.List;

public class CancelOrderAdapter extends BaseAdapter {
    /**
     * Stays 1.0 when the context is not an Activity, giving a 30 px avatar.
     */
    double dpiToPx = 1.0;
    PullToRefreshListView pullToRefreshListView;
    Context context;
    List<EmployerOrder> list;
    int avatarWidth, avatarHeight;

    public CancelOrderAdapter(Context context, List<EmployerOrder> list, PullToRefreshListView pullToRefreshListView) {
        this.context = context;
        this.list = list;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Ratio of the screen dpi to the default density of 160; for example, 480 dpi gives
            // 3.0 and an avatar of 90 px.
            dpiToPx = Utils.getDpi(activity) * 1.0 / DisplayMetrics.DENSITY_DEFAULT;
        }
        avatarWidth = (int) (dpiToPx * 30);
        avatarHeight = (int) (dpiToPx * 30);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so the root layout params from the XML are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_hirer_order, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries the holder that was set in its tag when it was first
            // inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        EmployerOrder employerOrder = list.get(position);
        viewHolder.txt_hirer_heavyname.setText(employerOrder.getTrorCommodityname());
        // txt_commodity_name receives the transport number, while the commodity name goes to
        // txt_hirer_heavyname above.
        viewHolder.txt_commodity_name.setText(employerOrder.getTransNumber());
        viewHolder.txt_order_state.setText("已取消");
        viewHolder.txt_trin_heavy.setText(employerOrder.getHeavy());
        viewHolder.txt_trin_money.setText(employerOrder.getMoney());
        // The total distance is divided by 1000 before it is formatted with 3; for example, 12345
        // becomes 12.345 before it reaches transformDouble.
        viewHolder.txt_distance.setText(TransformUtils.transformDouble(employerOrder.getTotalDistance() / 1000.0, 3));
        viewHolder.txt_send_area.setText(employerOrder.getSendDetail());
        viewHolder.txt_receive_area.setText(employerOrder.getReceiveDetail());
        // Prefixes the phone number with a label string from the resources.
        viewHolder.txt_company_phone.setText(context.getString(R.string.suborderliset_item_plannerphone) + employerOrder.getUserPhone());
        return convertView;
    }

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
        @InjectView(R.id.txt_hirer_heavyname)
        TextView txt_hirer_heavyname;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
