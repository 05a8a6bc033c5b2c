/*
 * Driver's screen while the goods are in transit, built on DriverWaitConfirmFragment's order data.
 * It shows the first picture selected from the order's pictures with the filter value 1, along
 * with the actual start time. A tap on the picture opens it full size. Confirm arrival opens
 * UploadWaybillActivity as a request for a result. When that activity returns RESULT_OK,
 * onActivityResult moves the order to DRIVER_ARRIVE through the inherited changeState.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.qz.dkwl.R;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.TransOrder;
import com.qz.dkwl.control.driver.person_center.DriverWaitConfirmFragment;
import com.qz.dkwl.control.public_activity.UploadWaybillActivity;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.model.gsonbean.GetNewDetailTransOrderResponse;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.dialog.DialAlertDialog;

import java.util.List;

/**
 * 司机运输中状态的 fragment
 */
public class DriverTransportingFragment extends DriverWaitConfirmFragment {

    @InjectView(R.id.img_pick_commodity)
    ImageView img_pick_commodity;
    @InjectView(R.id.txt_pick_time)
    TextView txt_pick_time;
    @InjectView(R.id.btn_confirm_arrive)
    Button btn_confirm_arrive;

    /**
     * Filled once in initView and read again in click, so the full-size view shows the same
     * picture as the thumbnail.
     */
    List<GetNewDetailTransOrderResponse.Picslist> list;

    @Override
    protected View setBaseView() {
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_driver_transporting, null);
        return baseView;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void initView() {
        super.initView();
        // Keeps only the pictures selected by filter value 1. If none match, the thumbnail stays
        // empty and tapping it does nothing.
        list = Utils.getPoundPicTypeTriver(data.getPics(), 1);
        if(list != null && list.size() > 0){
            Glide.with(getActivity()).load(HttpUrls.ImageBaseUrl + list.get(0).getPic())
                    .placeholder(R.color.placeholder_color).error(R.color.placeholder_color).into(img_pick_commodity);
        }
        img_pick_commodity.setOnClickListener(this);
        // The start time is read as milliseconds. Passing seconds would show a date close to the
        // epoch.
        txt_pick_time.setText(TransformUtils.getFormatTime6(data.getTrorRealStartTime(), TimeUnit.MILLISECOND));
        btn_confirm_arrive.setOnClickListener(this);
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.img_pick_commodity:   //点击查看大图
                // Same guard as in initView, because the list can be null or empty.
                if(list != null && list.size() > 0){
                    ViewUtils.showBigPic(getActivity(), list.get(0).getPic(), true);
                }
                break;
            case R.id.btn_confirm_arrive:   //确认送达
                Intent intent = new Intent(getActivity(), UploadWaybillActivity.class);
                // Upload type 27 selects the arrival upload. The other extras match the ones the
                // pick-up step sends, including comeType 2.
                intent.putExtra("upload_type", 27);
                intent.putExtra("tror_id", data.getTrorId());
                intent.putExtra("trin_id", "" + data.getParentId());
                intent.putExtra("order_number", data.getTrorNumber());
                intent.putExtra("comeType", 2);
                // Request code 11 is the one onActivityResult checks before it changes the order
                // state.
                startActivityForResult(intent, 11);
                break;
            case R.id.img_contact:
                if(data != null){
                    new DialAlertDialog(getActivity(), data.getTrinUserphone(), "货主").show();
                }
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK for request 11 advances the order to DRIVER_ARRIVE. Backing out of the
        // upload leaves the state unchanged.
        if(requestCode == 11 && resultCode == Activity.RESULT_OK){
            changeState(TransOrder.DRIVER_ARRIVE);
        }
    }
}
