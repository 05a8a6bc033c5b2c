/*
 * Shows one transport order's details: a user's avatar, name and phone, the cargo, route, sender
 * and receiver contacts, the planned pickup time, and the order's creation time, number and
 * status. initData takes the order from the fragment arguments. initView then binds each view from
 * baseView and fills the views through initDriverInfo and initTransInfoDetail, which both read the
 * shared data field. The title bar's right action opens a route map, and tapping the contact icon
 * opens a dialing dialog. DriverWaitPayFragment extends this class and reuses all of this setup
 * before adding its own views.
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseTransOrderStateFragment;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.ShowRouteActivity;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.model.gsonbean.GetNewDetailTransOrderResponse;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.dialog.DialAlertDialog;

/**
 * 货主待确认
 */
public class DriverWaitConfirmFragment extends BaseTransOrderStateFragment {

    /**
     * These annotated ids match both the generated injector and the findViewById calls in
     * initView. Renaming an id means changing it in all three places.
     */
    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.circleImageView)
    CircleImageView circleImageView;
    @InjectView(R.id.txt_name)
    TextView txt_name;
    @InjectView(R.id.img_authentication)
    ImageView img_authentication;
    @InjectView(R.id.txt_phone)
    TextView txt_phone;
    @InjectView(R.id.img_contact)
    ImageView img_contact;
    @InjectView(R.id.txt_commodity_name)
    TextView txt_commodity_name;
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
    @InjectView(R.id.txt_plan_pick_time)
    TextView txt_plan_pick_time;
    @InjectView(R.id.txt_tror_heavy)
    TextView txt_tror_heavy;
    @InjectView(R.id.txt_price)
    TextView txt_price;
    @InjectView(R.id.txt_tror_pay_left)
    TextView txt_tror_pay_left;
    @InjectView(R.id.txt_tror_pay)
    TextView txt_tror_pay;
    @InjectView(R.id.txt_create_time)
    TextView txt_create_time;
    @InjectView(R.id.txt_order_number)
    TextView txt_order_number;
    @InjectView(R.id.txt_order_state)
    TextView txt_order_state;
    @InjectView(R.id.linear_transinfo_driverphone)
    LinearLayout linear_transinfo_driverphone;
    @InjectView(R.id.linear_transinfo_horephone)
    LinearLayout linear_transinfo_horephone;
    //数据
    protected GetNewDetailTransOrderResponse.Data data;

    @Override
    protected View setBaseView() {
        // The layout is inflated with no parent, so layout attributes on its root are not resolved
        // against a container. The result is kept in baseView, which initView searches.
        baseView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_driver_wait_confirm, null);
        return baseView;
    }

    @Override
    protected void initData() {
        // Reads the order stored under the key driver_trans_detail. If that key holds nothing,
        // data is null. goToShowRoute, initDriverInfo and click check for that case;
        // initTransInfoDetail and the order lines below expect data to be non-null.
        data = (GetNewDetailTransOrderResponse.Data) getArguments().getSerializable("driver_trans_detail");
    }

    @Override
    protected void initView() {
        // Every view is looked up in baseView, so this method runs only after setBaseView has
        // inflated the layout. Each cast must match the view class the layout uses at that id.
        topTitleBar = (TopTitleBar) baseView.findViewById(R.id.topTitleBar);
        circleImageView = (CircleImageView) baseView.findViewById(R.id.circleImageView);
        txt_name = (TextView) baseView.findViewById(R.id.txt_name);
        img_authentication = (ImageView) baseView.findViewById(R.id.img_authentication);
        txt_phone = (TextView) baseView.findViewById(R.id.txt_phone);
        img_contact = (ImageView) baseView.findViewById(R.id.img_contact);
        txt_commodity_name = (TextView) baseView.findViewById(R.id.txt_commodity_name);
        txt_trin_heavy = (TextView) baseView.findViewById(R.id.txt_trin_heavy);
        txt_trin_money = (TextView) baseView.findViewById(R.id.txt_trin_money);
        txt_distance = (TextView) baseView.findViewById(R.id.txt_distance);
        txt_send_area = (TextView) baseView.findViewById(R.id.txt_send_area);
        txt_receive_area = (TextView) baseView.findViewById(R.id.txt_receive_area);
        txt_send_company = (TextView) baseView.findViewById(R.id.txt_send_company);
        txt_sender_name = (TextView) baseView.findViewById(R.id.txt_sender_name);
        txt_sender_phone = (TextView) baseView.findViewById(R.id.txt_sender_phone);
        txt_send_address = (TextView) baseView.findViewById(R.id.txt_send_address);
        txt_receiver_company = (TextView) baseView.findViewById(R.id.txt_receiver_company);
        txt_receiver_name = (TextView) baseView.findViewById(R.id.txt_receiver_name);
        txt_receiver_phone = (TextView) baseView.findViewById(R.id.txt_receiver_phone);
        txt_receiver_address = (TextView) baseView.findViewById(R.id.txt_receiver_address);
        txt_plan_pick_time = (TextView) baseView.findViewById(R.id.txt_plan_pick_time);
        txt_tror_heavy = (TextView) baseView.findViewById(R.id.txt_tror_heavy);
        txt_price = (TextView) baseView.findViewById(R.id.txt_price);
        txt_tror_pay_left = (TextView) baseView.findViewById(R.id.txt_tror_pay_left);
        txt_tror_pay = (TextView) baseView.findViewById(R.id.txt_tror_pay);
        txt_create_time = (TextView) baseView.findViewById(R.id.txt_create_time);
        txt_order_number = (TextView) baseView.findViewById(R.id.txt_order_number);
        txt_order_state = (TextView) baseView.findViewById(R.id.txt_order_state);
        linear_transinfo_driverphone = (LinearLayout) baseView.findViewById(R.id.linear_transinfo_driverphone);
        // Both phone rows are forced visible, whatever visibility the layout gives them.
        linear_transinfo_driverphone.setVisibility(View.VISIBLE);
        linear_transinfo_horephone = (LinearLayout) baseView.findViewById(R.id.linear_transinfo_horephone);
        linear_transinfo_horephone.setVisibility(View.VISIBLE);

        topTitleBar.setTitleText("运输单详情");
        topTitleBar.setRightText("地图");
        // The right-hand title action opens the route map; goToShowRoute does nothing when data is
        // null.
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToShowRoute();
            }
        });

        //初始化运输信息（司机部分，订单部分）
        initDriverInfo();
        // Fills the cargo, route and contact rows, and requires data to be non-null.
        initTransInfoDetail();

        //订单信息
        txt_create_time.setText(TransformUtils.getFormatTime6(data.getTrorCreateTime(), TimeUnit.MILLISECOND));
        txt_order_number.setText(data.getTrorNumber());
        // transformTransOrderState turns the numeric order status into its display text.
        txt_order_state.setText(TransformUtils.transformTransOrderState(data.getTrorOrderstatus()));
    }

    /**
     * 跳转地图
     */
    private void goToShowRoute() {
        // With no order loaded, the map button does nothing.
        if (data != null) {
            // Arguments are passed in this order: send latitude, send longitude, receive latitude,
            // receive longitude, then the send and receive detail strings.
            ShowRouteActivity.ShowRouteData showRouteData = new ShowRouteActivity.ShowRouteData(data.getTrorSendlat(),
                    data.getTrorSendlng(),
                    data.getTrorReceivelat(), data.getTrorReceivelng(), data.getTrorSenddetail(), data.getTrorReceivedetail());
            Intent intent = new Intent(getActivity(), ShowRouteActivity.class);
            // ShowRouteActivity receives the route data under the key show_route_data.
            intent.putExtra("show_route_data", showRouteData);
            startActivity(intent);
        }
    }

    /**
     * 初始化司机信息
     */
    protected void initDriverInfo() {
        // A missing order is only logged. The avatar, name and phone are then left unset, and the
        // contact icon gets no listener.
        if (data == null) {
            LogUtils.i("error", getClass().getSimpleName() + ": TransInformation为空");
        } else {

            // The avatar path is appended to HttpUrls.ImageBaseUrl. The default portrait shows
            // while the image loads and again if the load fails.
            Glide.with(getActivity()).load(HttpUrls.ImageBaseUrl + data.getUserAvatar())
                    .placeholder(R.drawable.portrait_default)
                    .error(R.drawable.portrait_default)
                    .into(circleImageView);
            txt_name.setText(data.getTrinUsername());
            txt_phone.setText(data.getTrinUserphone());

            // Registers the fragment itself as the listener; click handles the img_contact id.
            img_contact.setOnClickListener(this);
        }
    }

    /**
     * 初始化运输信息详情
     */
    protected void initTransInfoDetail() {
        // Weight and transport pay go through transformDouble. Note that txt_trin_heavy and
        // txt_tror_heavy both show getTrorHeavy.
        txt_commodity_name.setText(data.getTrorCommodityname());
        txt_trin_heavy.setText(TransformUtils.transformDouble(data.getTrorHeavy()));
        txt_trin_money.setText(TransformUtils.transformDouble(data.getTrorTranspay()));
        // Divides by 1000.0, e.g. 12345 gives 12.345; 3 is passed to transformDouble.
        txt_distance.setText(TransformUtils.transformDouble(data.getTotalDistance() / 1000.0, 3));
        txt_send_company.setText(data.getTrinSendCompany());
        // On each side, the area row and the address row show the same detail string:
        // getTrorSenddetail for the sender and getTrorReceivedetail for the receiver.
        txt_send_area.setText(data.getTrorSenddetail());
        txt_sender_name.setText(data.getTrinSendcontacts());
        txt_sender_phone.setText(data.getTrinSendphone());
        txt_send_address.setText(data.getTrorSenddetail());
        txt_receiver_company.setText(data.getTrinReceiveCompany());
        txt_receive_area.setText(data.getTrorReceivedetail());
        txt_receiver_name.setText(data.getTrinReceivecontacts());
        txt_receiver_phone.setText(data.getTrinReceivephone());
        txt_receiver_address.setText(data.getTrorReceivedetail());
        // The planned pickup time is a millisecond timestamp, formatted the same way as the
        // creation time.
        txt_plan_pick_time.setText(TransformUtils.getFormatTime6(data.getTrorStartTime(), TimeUnit.MILLISECOND));
        txt_tror_heavy.setText(TransformUtils.transformDouble(data.getTrorHeavy()));
    }

    @Override
    protected void click(View view) {
        // Only img_contact is handled here; any other id passes through the switch with no effect.
        // DriverWaitPayFragment overrides this method entirely and repeats this case.
        switch (view.getId()) {
            case R.id.img_contact:
                if (data != null) {
                    // Dials the same number that txt_phone shows, and passes the fixed label 货主 to
                    // the dialog.
                    new DialAlertDialog(getActivity(), data.getTrinUserphone(), "货主").show();
                }
                break;
        }
    }
}
