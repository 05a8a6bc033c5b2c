/*
 * Lists the transport orders of one employer order, one row per TransOrder. Each row shows the
 * driver, vehicle, load, fee and order number. getView binds a row through its ViewHolder, then
 * uses the order's status string to pick which of two buttons show and what they do. In statuses 1
 * to 5 btn1 dials the driver. btn2 leads to settlement in status 3 and to driver evaluation in
 * status 4. Each listener captures the TransOrder it was built with, so a recycled row acts on the
 * order it was last bound to.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.find_trans.EvaluateActivity;
import com.qz.dkwl.control.hirer.find_trans.HirerSettlementActivity;
import com.qz.dkwl.control.hirer.person_center.HireOrderDetailActivity;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.model.gsonbean.GetEmployersOrderDetailResponse;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.dialog.DialAlertDialog;

import java.util.List;

public class SingleDriverTransInfoAdapter extends BaseAdapter {
	Context context;
	List<GetEmployersOrderDetailResponse.TransOrder> list;

	public SingleDriverTransInfoAdapter(Context context, List<GetEmployersOrderDetailResponse.TransOrder> list) {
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
		// The id is the position itself, not any order id.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		// A row is inflated only when no recycled view is given. The holder rides on the view's
		// tag so reuse skips the view lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.fragment_single_driver_trans_info, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final GetEmployersOrderDetailResponse.TransOrder transOrder = list.get(position);

		// The avatar URL is HttpUrls.ImageBaseUrl followed by the user's avatar path. The same
		// default portrait is passed in both drawable slots.
		ViewUtils.glideIntoCircleImage(context, HttpUrls.ImageBaseUrl + transOrder.getUserAvatar(),
				viewHolder.circleImageView, R.drawable.portrait_default, R.drawable.portrait_default);
		viewHolder.txt_drive_name.setText(transOrder.getDrivName());
		// Brand and model are joined with no separator. For example, brand A and model B1 show as
		// AB1.
		viewHolder.txt_drbr_model.setText(Utils.checkNotNull(transOrder.getDrbrName()) + transOrder.getDrbrModel());
		viewHolder.txt_cahePlate.setText(transOrder.getCahePlate());
		viewHolder.txt_order_state.setText(TransformUtils.transformTransOrderState(transOrder.getTrorOrderstatus()));
		// The load and fee units are built into the text itself: tons after the weight and ¥
		// before the fee.
		viewHolder.txt_heavy.setText("承运：" + transOrder.getTrorHeavy() + "吨");
		viewHolder.txt_trans_cost.setText("¥" + transOrder.getTrorTranspay());
		viewHolder.txt_tror_number.setText("运输单号:"+transOrder.getTrorNumber());

		// Every branch sets both buttons' visibility, because a recycled row may still show the
		// previous order's buttons. A hidden button keeps whatever listener it had before.
		if ("1".equals(transOrder.getTrorOrderstatus())) {
			viewHolder.btn1.setVisibility(View.VISIBLE);
			viewHolder.btn2.setVisibility(View.VISIBLE);
			viewHolder.btn2.setText("");
			viewHolder.btn1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new DialAlertDialog(context, transOrder.getUserPhone(), "司机").show();
				}
			});
			viewHolder.btn2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
		} else if ("2".equals(transOrder.getTrorOrderstatus())) {
			// Status 2 shows only the dial button.
			viewHolder.btn1.setVisibility(View.VISIBLE);
			viewHolder.btn2.setVisibility(View.GONE);
			viewHolder.btn1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new DialAlertDialog(context, transOrder.getUserPhone(), "司机").show();
				}
			});
		} else if ("3".equals(transOrder.getTrorOrderstatus())) {
			viewHolder.btn1.setVisibility(View.VISIBLE);
			viewHolder.btn2.setVisibility(View.VISIBLE);
			// Status 3 turns btn2 into the settle-freight action.
			viewHolder.btn2.setText("结算运费");
			viewHolder.btn1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new DialAlertDialog(context, transOrder.getUserPhone(), "司机").show();
				}
			});
			viewHolder.btn2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, HirerSettlementActivity.class);
					// Settlement gets the transport order id, the whole TransOrder and a flag
					// marking that it came from this detail list. Passing the whole TransOrder
					// needs it to be Serializable or Parcelable.
					intent.putExtra("tror_id", transOrder.getTrorId());
					intent.putExtra("hirer_trans_detail", transOrder);
					intent.putExtra("from_hirer_trans_detail", true);
					// Total distance is added only when the host is a HireOrderDetailActivity.
					// Other hosts start settlement without it.
					if (context instanceof HireOrderDetailActivity) {
						intent.putExtra("total_distance",
								((HireOrderDetailActivity) context).getTotalDistance());
					}
					context.startActivity(intent);
				}
			});
		} else if ("4".equals(transOrder.getTrorOrderstatus())) {
			viewHolder.btn1.setVisibility(View.VISIBLE);
			viewHolder.btn2.setVisibility(View.VISIBLE);
			// Status 4 turns btn2 into the rate-driver action, which opens EvaluateActivity with
			// the same order and flag.
			viewHolder.btn2.setText("评价司机");
			viewHolder.btn1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new DialAlertDialog(context, transOrder.getUserPhone(), "司机").show();
				}
			});
			viewHolder.btn2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, EvaluateActivity.class);
					intent.putExtra("hirer_trans_detail", transOrder);
					intent.putExtra("from_hirer_trans_detail", true);
					context.startActivity(intent);
				}
			});
		} else if ("5".equals(transOrder.getTrorOrderstatus())) {
			// Status 5, like status 2, offers only the dial button.
			viewHolder.btn1.setVisibility(View.VISIBLE);
			viewHolder.btn2.setVisibility(View.GONE);
			viewHolder.btn1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new DialAlertDialog(context, transOrder.getUserPhone(), "司机").show();
				}
			});
		} else {
			// Any other status, null included, hides both buttons, since each equals test is
			// written as a constant string compared to the status.
			viewHolder.btn1.setVisibility(View.GONE);
			viewHolder.btn2.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	public class ViewHolder {
		@InjectView(R.id.circleImageView)
		ImageView circleImageView;
		@InjectView(R.id.txt_drive_name)
		TextView txt_drive_name;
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

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
