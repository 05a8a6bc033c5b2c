/*
 * Shows the details of one transport order that is waiting for pickup, on the hirer side. The
 * caller hands in an order bean through setHireOrderSubListBean. setBaseView inflates the layout,
 * and initView then looks up every view, wires the contact icon and the title bar's map action,
 * and fills the text fields from the bean. Tapping the contact icon opens a dial dialog, and the
 * map action opens ShowRouteActivity with the order's two endpoints. The bean is the only data the
 * display reads, so it must be set before initView runs.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseTransOrderStateFragment;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.ShowRouteActivity;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.model.gsonbean.HireOrderSubListBean;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.dialog.DialAlertDialog;

public class HirerWaitingTakeGoodsFragment extends BaseTransOrderStateFragment {

 
	/**
	 * commonInit reassigns every one of these fields from baseView, so after it runs they refer to
	 * views inside the inflated layout.
	 */
	@InjectView(R.id.topTitleBar)
	TopTitleBar topTitleBar;
	@InjectView(R.id.circleImageView)
	CircleImageView circleImageView;
	@InjectView(R.id.txt_name)
	TextView txt_name;
	@InjectView(R.id.txt_brand_model)
	TextView txt_brand_model;
	@InjectView(R.id.txt_cahePlate)
	TextView txt_cahePlate;
	@InjectView(R.id.img_contact)
	ImageView img_contact;
	@InjectView(R.id.txt_commodity_name)
	TextView txt_commodity_name;
	@InjectView(R.id.txt_tror_heavy)
	TextView txt_tror_heavy;
	@InjectView(R.id.txt_tror_pay)
	TextView txt_tror_pay;
	@InjectView(R.id.txt_distance)
	TextView txt_distance;
	@InjectView(R.id.txt_send_area)
	TextView txt_send_area;
	@InjectView(R.id.txt_receive_area)
	TextView txt_receive_area;
	@InjectView(R.id.txt_send_company)
	TextView txt_send_company;
	@InjectView(R.id.txt_sender_name)
	TextView txt_sender_name;
	@InjectView(R.id.txt_sender_phone)
	TextView txt_sender_phone;
	@InjectView(R.id.txt_send_address)
	TextView txt_send_address;
	@InjectView(R.id.txt_receiver_company)
	TextView txt_receiver_company;
	@InjectView(R.id.txt_receiver_name)
	TextView txt_receiver_name;
	@InjectView(R.id.txt_receiver_phone)
	TextView txt_receiver_phone;
	@InjectView(R.id.txt_receiver_address)
	TextView txt_receiver_address;
	@InjectView(R.id.txt_create_time)
	TextView txt_create_time;
	@InjectView(R.id.txt_order_number)
	TextView txt_order_number;
	@InjectView(R.id.txt_order_state)
	TextView txt_order_state;
	@InjectView(R.id.txt_plan_pick_time)
	TextView txt_plan_pick_time;
	
	

	/**
	 * Because this field is marked optional, the layout may lack the button and the field can be
	 * null. commonInit checks for that before hiding the button.
	 */
	@InjectView(R.id.btn_agree_take_goods)
	@Optional
	Button btn_agree_take_goods;

	/**
	 * This bean holds the order shown on this screen. Every display and navigation method reads
	 * it, and only getDetailTransOrder and goToShowRoute check it for null.
	 */
	public HireOrderSubListBean mHireOrderSubListBean;

	/**
	 * The Android framework needs a public no-argument constructor to re-create a fragment.
	 */
	public HirerWaitingTakeGoodsFragment() {
		super();
	}

	@Override
	protected View setBaseView() {
		// The inflated view is stored in baseView, which commonInit then searches for each view.
		baseView = LayoutInflater.from(context).inflate(
				R.layout.fragment_hirer_waiting_take_goods, null);
		return baseView;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initView() {
		
		// Passing this compiles only because the fragment, through its base class, is a
		// View.OnClickListener. The agree button has no case in click.
		btn_agree_take_goods.setOnClickListener(this);

		// commonInit must run first, because it binds the views that refreshView fills.
		commonInit();
		getDetailTransOrder();
	}

	/**
	 * 根据传入的运单数据显示运单详情
	 */
	protected void getDetailTransOrder() {
		// With no bean, only a log line is written and the views keep their layout defaults. The
		// map action stays wired, but goToShowRoute then does nothing.
		if (mHireOrderSubListBean == null) {
			LogUtils.i("error", "trorId传递出错");
		} else {
			 refreshView();
		}
	}

	protected void commonInit() {

		topTitleBar= (TopTitleBar) baseView.findViewById(R.id.topTitleBar);
		circleImageView = (CircleImageView) baseView.findViewById(R.id.circleImageView);
		txt_name= (TextView) baseView.findViewById(R.id.txt_name);
		txt_brand_model= (TextView) baseView.findViewById(R.id.txt_brand_model);
		txt_cahePlate= (TextView) baseView.findViewById(R.id.txt_cahePlate);
		img_contact= (ImageView) baseView.findViewById(R.id.img_contact);
		txt_commodity_name= (TextView) baseView.findViewById(R.id.txt_commodity_name);
		txt_tror_heavy= (TextView) baseView.findViewById(R.id.txt_tror_heavy);
		txt_tror_pay= (TextView) baseView.findViewById(R.id.txt_tror_pay);
		txt_distance= (TextView) baseView.findViewById(R.id.txt_distance);
		txt_send_area = (TextView) baseView.findViewById(R.id.txt_send_area);
		txt_receive_area= (TextView) baseView.findViewById(R.id.txt_receive_area);
		txt_send_company= (TextView) baseView.findViewById(R.id.txt_send_company);
		txt_sender_name= (TextView) baseView.findViewById(R.id.txt_sender_name);
		txt_sender_phone= (TextView) baseView.findViewById(R.id.txt_sender_phone);
		txt_send_address= (TextView) baseView.findViewById(R.id.txt_send_address);
		txt_receiver_company= (TextView) baseView.findViewById(R.id.txt_receiver_company);
		txt_receiver_name= (TextView) baseView.findViewById(R.id.txt_receiver_name);
		txt_receiver_phone= (TextView) baseView.findViewById(R.id.txt_receiver_phone);
		txt_receiver_address= (TextView) baseView.findViewById(R.id.txt_receiver_address);
		txt_create_time= (TextView) baseView.findViewById(R.id.txt_create_time);
		txt_order_number= (TextView) baseView.findViewById(R.id.txt_order_number);
		txt_order_state= (TextView) baseView.findViewById(R.id.txt_order_state);
		txt_plan_pick_time= (TextView) baseView.findViewById(R.id.txt_plan_pick_time);
		btn_agree_take_goods= (Button) baseView.findViewById(R.id.btn_agree_take_goods);

		// Hiding the button is guarded because it is optional. When it exists, this screen hides
		// it.
		if ( btn_agree_take_goods != null) {

			btn_agree_take_goods.setVisibility(View.GONE);
		}
		
		img_contact.setOnClickListener(this);
		
		topTitleBar.setRightText("地图");
		topTitleBar.setRightOnclickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToShowRoute();
				
			}
		});
		
	}

	protected void refreshView() {
		commonRefresh();

	}

	protected void commonRefresh() {
		
		// Fill order: the driver block, then the cargo and route block, then the creation time,
		// order number and status.
		topTitleBar.setTitleText("运输单详情");
		// 初始化司机信息
		initDriverInfo();

		// 初始化运输信息详情
		initTransInfoDetail();

		// The creation time is given in milliseconds and uses getFormatTime6, which differs from
		// getFormatTime2 used for the planned pickup time.
		txt_create_time.setText(TransformUtils.getFormatTime6(
				mHireOrderSubListBean.getTrorCreateTime(),
				TimeUnit.MILLISECOND));
		txt_order_number.setText(mHireOrderSubListBean.getTrorNumber());

		txt_order_state.setText(TransformUtils
				.transformTransOrderState(mHireOrderSubListBean
						.getTrorOrderstatus()));

	}

	private void initTransInfoDetail() {
		
		txt_commodity_name.setText(mHireOrderSubListBean.getTrorCommodityname());
		txt_tror_heavy.setText(
				TransformUtils.transformDouble(mHireOrderSubListBean.getTrorHeavy()));
		txt_tror_pay.setText(
				TransformUtils.transformDouble(mHireOrderSubListBean.getTrorTranspay()));
		// The total distance is divided by 1000.0 before formatting with the extra argument 3. For
		// example, 12345 becomes 12.345. The 1000.0 keeps the division in floating point even if
		// the getter returns an integer.
		txt_distance.setText(TransformUtils.transformDouble(
				mHireOrderSubListBean.getTotalDistance() / 1000.0,3));
		// The area fields and the address fields below read the same send and receive detail
		// strings, so each string appears twice on screen.
		txt_send_area.setText(mHireOrderSubListBean.getTrorSenddetail());
		txt_receive_area.setText(mHireOrderSubListBean.getTrorReceivedetail());

		txt_send_company.setText(mHireOrderSubListBean.getTrinSendCompany());
		txt_sender_name.setText(mHireOrderSubListBean.getTrinSendcontacts());
		txt_sender_phone.setText(mHireOrderSubListBean.getTrinSendphone());

		txt_send_address.setText(mHireOrderSubListBean.getTrorSenddetail());

		txt_receiver_company.setText(mHireOrderSubListBean
				.getTrinReceiveCompany());
		txt_receiver_name.setText(mHireOrderSubListBean.getTrinReceivecontacts());
		txt_receiver_phone.setText(mHireOrderSubListBean.getTrinReceivephone());

		txt_receiver_address
				.setText(mHireOrderSubListBean.getTrorReceivedetail());

		txt_plan_pick_time
				.setText(TransformUtils.getFormatTime2(mHireOrderSubListBean
						.getTrorStartTime(), TimeUnit.MILLISECOND));
	}

	private void initDriverInfo() {
		// getActivity() is used here, so this must run while the fragment is attached. The avatar
		// URL is the image base URL plus the bean's path, and the default portrait shows while
		// loading and if loading fails.
		Glide.with(getActivity())
				.load(HttpUrls.ImageBaseUrl + mHireOrderSubListBean.getUserAvatar())
				.placeholder(R.drawable.portrait_default)
				.error(R.drawable.portrait_default)
				.into(circleImageView);
		
		txt_name.setText(mHireOrderSubListBean.getDrivName());
		txt_brand_model.setText(Utils.checkNotNull(mHireOrderSubListBean.getBrandName()));
		txt_cahePlate.setText(mHireOrderSubListBean.getCahePlate());


	}

	@Override
	protected void click(View view) {
		switch (view.getId()) {
		case R.id.img_contact:
			// The dialog dials the bean's user phone, labelled 司机 (driver).
			new DialAlertDialog(getActivity(),
					mHireOrderSubListBean.getUserPhone(), "司机").show();
			break;

		default:

			break;
		}

	}
	
	
	// 查看地图路径
	protected void goToShowRoute() {
		// Without a bean, the map tap is ignored.
		if (mHireOrderSubListBean != null) {
			// The arguments are send latitude and longitude, then receive latitude and longitude,
			// then the two address texts, in the order the constructor takes them.
			ShowRouteActivity.ShowRouteData showRouteData = new ShowRouteActivity.ShowRouteData(
					mHireOrderSubListBean.getTrorSendlat(),
					mHireOrderSubListBean.getTrorSendlng(),
					mHireOrderSubListBean.getTrorReceivelat(),
					mHireOrderSubListBean.getTrorReceivelng(),
					mHireOrderSubListBean.getTrorSenddetail(),
					mHireOrderSubListBean.getTrorReceivedetail());
			Intent intent = new Intent(getActivity(), ShowRouteActivity.class);
			// ShowRouteActivity has to read the data under this same key. putExtra accepting the
			// object means ShowRouteData is Serializable or Parcelable.
			intent.putExtra("show_route_data", showRouteData);

			this.startActivity(intent);
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// No request code is handled, so every result falls through to default.
		switch (requestCode) {
		default:
			break;
		}

	}

	/**
	 * This setter stores the reference and refreshes nothing. Call it before initView, because the
	 * views are filled only there.
	 */
	public void setHireOrderSubListBean(
			HireOrderSubListBean mHireOrderSubListBean) {
		this.mHireOrderSubListBean = mHireOrderSubListBean;
	}

}
