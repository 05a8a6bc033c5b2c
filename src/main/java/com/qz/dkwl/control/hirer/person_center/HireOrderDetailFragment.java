/*
 * Shows one hirer order's details. On every start it requests the order using the trin_id argument
 * and the stored login user, then fills the bound views from the first entry of the response. The
 * response is kept in a field that the transport-list click handler and the update button read
 * later. transOrders is a single list shared with the list adapter and refilled in place. Tapping
 * a transport entry opens its state screen with a state derived from its status code, and the
 * update button opens a form whose result is written straight into the remaining-goods views.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.CommonDetailAdapter;
import com.qz.dkwl.adapter.SingleDriverTransInfoAdapter;
import com.qz.dkwl.base.BaseFragment;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.TransOrder;
import com.qz.dkwl.control.hirer.find_trans.TransOrderStateHirerActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.TextText;
import com.qz.dkwl.model.gsonbean.GetEmployersOrderDetailResponse;
import com.qz.dkwl.model.gsonbean.RegisterResponse;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HireOrderDetailFragment extends BaseFragment {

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
    @InjectView(R.id.txt_pick_time)
    TextView txt_pick_time;
    @InjectView(R.id.txt_wrap_type)
    TextView txt_wrap_type;
    @InjectView(R.id.txt_price)
    TextView txt_price;
    @InjectView(R.id.txt_create_time)
    TextView txt_create_time;
    @InjectView(R.id.txt_order_number)
    TextView txt_order_number;
    @InjectView(R.id.lsv_single_driver_trans_info)
    ListView lsv_single_driver_trans_info;
    @InjectView(R.id.txt_remain_state)
    TextView txt_remain_state;
    @InjectView(R.id.txt_remain_heavy)
    TextView txt_remain_heavy;
    @InjectView(R.id.txt_remain_info)
    TextView txt_remain_info;
    @InjectView(R.id.btn_update_info)
    Button btn_update_info;
    @InjectView(R.id.lnl_remain_goods)
    LinearLayout lnl_remain_goods;
    @InjectView(R.id.txt_user_name)
    TextView txt_user_name;
    @InjectView(R.id.circleImageView)
    CircleImageView circleImageView;

    private CommonDetailAdapter adapter;
    private ArrayList<TextText> orderInfos;
    private SingleDriverTransInfoAdapter transOrderAdapter;
    /**
     * Holds the latest detail response and stays null until a request succeeds. refreshView, the
     * list clicks and click all read its first data entry.
     */
    GetEmployersOrderDetailResponse getEmployersOrderDetailResponse;
    List<GetEmployersOrderDetailResponse.TransOrder> transOrders;
    /**
     * Read from the arguments rather than the response; it feeds the distance text and is
     * forwarded to the transport state screen.
     */
    double totalDistance;
    int trinId;
    RegisterResponse.Data.User user;

    @Override
    protected View setBaseView() {
        // The layout is inflated with a null parent. The injection right after it must come before
        // any use of the annotated fields.
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_hirer_order_detail, null);
        ButterKnife.inject(this, baseView);
        return baseView;
    }

    @Override
    protected void initData() {
        preferenceUtils = PreferenceUtils.getInstance(getActivity(), "preference_login");
        // A missing trin_id yields -1, which getHirerOrderDetail rejects before sending anything.
        trinId = getArguments().getInt("trin_id", -1);
        // The user comes from the preference_login store. When it is absent this is null, and both
        // the header and the request are skipped.
        user = (RegisterResponse.Data.User) preferenceUtils.getObject("user", RegisterResponse.Data.User.class);
        totalDistance = getArguments().getDouble("total_distance", 0);
    }

    /**
     * Binds the header from the stored user, wires the update button, and attaches the empty
     * shared list to the transport ListView; rows arrive only through refreshView.
     */
    @Override
    protected void initView() {
        initUserData();
        btn_update_info.setOnClickListener(this);
        transOrders = new ArrayList<>();
        transOrderAdapter = new SingleDriverTransInfoAdapter(getActivity(), transOrders);
        lsv_single_driver_trans_info.setAdapter(transOrderAdapter);
        // This runs on the empty list here and again in refreshView once rows have been added.
        ViewUtils.setListViewHeightBasedOnChildren(lsv_single_driver_trans_info);
        lsv_single_driver_trans_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), TransOrderStateHirerActivity.class);
                // The position indexes transOrders directly because the adapter shows that same
                // list. Alongside it go the first order entry of the response and the distance.
                intent.putExtra("hirer_trans_detail", transOrders.get(position));
                intent.putExtra("hirer_orderl", getEmployersOrderDetailResponse.getData().get(0));
                intent.putExtra("total_distance", totalDistance);
                // The status string must parse as an integer, otherwise parseInt throws
                // NumberFormatException. For example, a status of "3" falls into the 2-or-3 pair
                // and sends TRANSPORTING.
                int trorStatus = Integer.parseInt(transOrders.get(position).getTrorOrderstatus());
                // Codes map in pairs: 1 to WAITING_TAKE_GOODS, 2 or 3 to TRANSPORTING, 4 or 5 to
                // FINISHED, 6 or 7 to CANCELED. Any other code adds no trans_task_state extra, but
                // the activity still starts.
                switch (trorStatus) {
                    case 1:
                        intent.putExtra("trans_task_state", TransOrder.WAITING_TAKE_GOODS);
                        break;
                    case 2:
                    case 3:
                        intent.putExtra("trans_task_state", TransOrder.TRANSPORTING);
                        break;
                    case 4:
                    case 5:
                        intent.putExtra("trans_task_state", TransOrder.FINISHED);
                        break;
                    case 6:
                    case 7:
                        intent.putExtra("trans_task_state", TransOrder.CANCELED);
                        break;

                }
                startActivity(intent);
            }
        });
    }

    private void initUserData() {
        // A missing user skips both the image and the name; an empty avatar skips only the image.
        // The default portrait covers both loading and load failure.
        if (user == null) return;
        txt_user_name.setText(Utils.checkNotNull(user.getUserLegalpersonname()));
        if (user.getUserAvatar() == null || "".equals(user.getUserAvatar())) return;
        Glide.with(this).load(HttpUrls.ImageBaseUrl + user.getUserAvatar())
                .placeholder(R.drawable.portrait_default)
                .error(R.drawable.portrait_default)
                .into(circleImageView);
    }

    /**
     * Sends trinId and the user's source as strings. Each guard logs and returns without a
     * request, which leaves the views unfilled.
     */
    private void getHirerOrderDetail() {
        if (trinId < 0) {
            LogUtils.i("error", getClass().getSimpleName() + ">>>trinId传递出错");
            return;
        }
        if (user == null) {
            LogUtils.i("error", getClass().getSimpleName() + ">>>本地获取不到user数据");
            return;
        }
        Map<String, String> map = new BaseMap();
        // trinId + "" turns the int into its decimal text, so 42 becomes "42".
        map.put("trinId", trinId + "");
        map.put("userSource", user.getUserSource() + "");
        RequestHandler.getEmployersOrderDetail(map, new CommonCallback<GetEmployersOrderDetailResponse>() {
            @Override
            public void specificOnResponse(String response, GetEmployersOrderDetailResponse getEmployersOrderDetailResponse1) {
                // The parameter name carries a trailing 1 so it can be stored into the field of
                // the same base name; refreshView then reads the field.
                getEmployersOrderDetailResponse = getEmployersOrderDetailResponse1;
                refreshView();
            }

            @Override
            public void specificOnError(Throwable error) {

            }
        });
    }

    private void refreshView() {
        // Assumes getData() has at least one entry; only the first is shown.
        GetEmployersOrderDetailResponse.EmployerOrder employerOrder = getEmployersOrderDetailResponse.getData().get(0);
        // Clear before addAll because onStart reloads repeatedly; without it, rows would
        // duplicate. The list instance is kept because transOrderAdapter holds this same list.
        transOrders.clear();
        transOrders.addAll(employerOrder.getTransOrders());
        transOrderAdapter.notifyDataSetChanged();
        ViewUtils.setListViewHeightBasedOnChildren(lsv_single_driver_trans_info);

        // lnl_remain_goods is shown only when getTrinNeedpoop() equals 1. The same test guards the
        // block below, so any other value hides the section and leaves its texts untouched.
        ViewUtils.visibleOrGone(lnl_remain_goods, employerOrder.getTrinNeedpoop() == 1);
        if (employerOrder.getTrinNeedpoop() == 1) {
            txt_remain_heavy.setText(employerOrder.getTrorRemainheavy());
            // A record flag of 0 keeps the button visible with the first state text. Any other
            // value hides the button, shows the second state text and fills the record detail,
            // which is the same state onActivityResult produces.
            if (employerOrder.getTrinRecordpoop() == 0) {
                btn_update_info.setVisibility(View.VISIBLE);
                txt_remain_state.setText("待处理");
            } else {
                btn_update_info.setVisibility(View.GONE);
                txt_remain_state.setText("已完成");
                txt_remain_info.setText(employerOrder.getTrinRecorddetail());
            }

        }


        txt_commodity_name.setText(employerOrder.getTrorCommodityname());
        ViewUtils.setTrinOrderState(txt_order_state, employerOrder.getTrorStatus());
        txt_trin_heavy.setText(TransformUtils.transformDouble(employerOrder.getTrorHeavy()));
        txt_trin_money.setText(TransformUtils.transformDouble(employerOrder.getTrorMoney()));
        // totalDistance is divided by 1000 before formatting, so 12500 becomes 12.5.
        txt_distance.setText(TransformUtils.transformDouble(totalDistance / 1000));
        txt_send_area.setText(employerOrder.getTrorSenddetail());
        txt_receive_area.setText(employerOrder.getTrorReceivedetail());
        txt_send_address.setText(employerOrder.getTrorSenddetail());
        txt_sender_name.setText(employerOrder.getTrinSendcontacts());
        txt_sender_phone.setText(employerOrder.getTrinSendphone());
        txt_send_company.setText(employerOrder.getTrinSendcompany());
        txt_receiver_address.setText(employerOrder.getTrorReceivedetail());
        txt_receiver_name.setText(employerOrder.getTrinReceivecontacts());
        txt_receiver_phone.setText(employerOrder.getTrinReceivephone());
        txt_receiver_company.setText(employerOrder.getTrinReceivecompany());
        // Both timestamps go through getFormatTime6 with the value treated as milliseconds.
        txt_pick_time.setText(TransformUtils.getFormatTime6(employerOrder.getTrinPlanpickuptime(), TimeUnit.MILLISECOND));
        txt_wrap_type.setText(TransformUtils.transformPackType(employerOrder.getTrorPackaging()));
        // The unit price is money divided by weight, so 500 over 20 gives 25, and the result is
        // wrapped in a currency sign and a per-unit suffix.
        txt_price.setText("¥" + TransformUtils.transformDouble(employerOrder.getTrorMoney() / employerOrder.getTrorHeavy()) + "/吨");
        txt_create_time.setText(TransformUtils.getFormatTime6(employerOrder.getTrorCreatetime(), TimeUnit.MILLISECOND));
        txt_order_number.setText(employerOrder.getTrinNumber());

        // The view is made focusable in both modes first, because requestFocus and
        // requestFocusFromTouch have no effect on a view that cannot take focus.
        txt_commodity_name.setFocusable(true);
        txt_commodity_name.setFocusableInTouchMode(true);
        txt_commodity_name.requestFocus();
        txt_commodity_name.requestFocusFromTouch();
    }


    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.btn_update_info:
                Intent intent = new Intent(getActivity(), SubmitRemainGoodsInfoActivity.class);
                // The id sent to the form comes from the loaded response, not from the trinId
                // field.
                intent.putExtra("trin_id", getEmployersOrderDetailResponse.getData().get(0).getTrinId());
                // Request code 16 is the value onActivityResult checks for.
                startActivityForResult(intent, 16);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from that form counts; any other result leaves the section as it was.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            // The returned remain_info text is shown as is, and the section switches to its
            // completed state locally.
            String remainInfo = data.getStringExtra("remain_info");
            txt_remain_info.setText(remainInfo);
            txt_remain_state.setText("已完成");
            btn_update_info.setVisibility(View.GONE);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, including the return from either launched screen, so the
        // detail is fetched again each time.
        getHirerOrderDetail();
    }


}
