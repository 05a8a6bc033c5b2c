/*
 * Shows a finished transport order, building on the wait-confirm fragment's view of the same order
 * data. initView first runs the parent setup, then loads the first picture of type 1 into the
 * pickup image and the first picture of type 2 into the send image. It fills the pickup, arrival
 * and finish times and hides the evaluation block. The two picture lists are kept in fields so
 * that click can open the same first pictures full size. Click also opens a dial dialog for the
 * order's user phone.
 */
package com.qz.dkwl.control.driver.person_center;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.qz.dkwl.R;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.model.gsonbean.GetNewDetailTransOrderResponse;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.RatingBar;
import com.qz.dkwl.view.dialog.DialAlertDialog;
import com.qz.dkwl.view.flowTagLayout.TagCloudLayout;

import java.util.List;

public class DriverFinishedFragment extends DriverWaitConfirmFragment {

    @InjectView(R.id.img_pick_commodity)
    ImageView img_pick_commodity;

    @InjectView(R.id.img_send_commodity)
    ImageView img_send_commodity;

    @InjectView(R.id.txt_pick_time)
    TextView txt_pick_time;

    @InjectView(R.id.txt_arrive_time)
    TextView txt_arrive_time;

    @InjectView(R.id.txt_finish_time)
    TextView txt_finish_time;

    @InjectView(R.id.ratingBar)
    RatingBar ratingBar;

    @InjectView(R.id.txt_rate)
    TextView txt_rate;

    @InjectView(R.id.lnl_reason_and_extra)
    LinearLayout lnl_reason_and_extra;

    @InjectView(R.id.tagCloudLayout)
    TagCloudLayout tagCloudLayout;

    @InjectView(R.id.txt_evaluate_extra)
    TextView txt_evaluate_extra;

    @InjectView(R.id.lnl_evaluate_info)
    LinearLayout lnl_evaluate_info;


    /**
     * These are the pictures filtered by type 1 and 2, shared between initView and click; either
     * may be null or empty.
     */
    List<GetNewDetailTransOrderResponse.Picslist> list;
    List<GetNewDetailTransOrderResponse.Picslist> listdriver;


    @Override
    protected View setBaseView() {
        // Inflating with a null parent means the root's layout params are not resolved against a
        // container.
        baseView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_driver_finished, null);
        return baseView;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void initView() {
        // The parent's setup runs first; the code below reads data and the bound views.
        super.initView();
        list = Utils.getPoundPicTypeTriver(data.getPics(), 1);
        if (list != null && list.size()>0) {
            // Only the first picture is shown, its path appended to ImageBaseUrl; a placeholder
            // color covers both loading and failure.
            Glide.with(getActivity())
                    .load(HttpUrls.ImageBaseUrl + list.get(0).getPic())
                    .placeholder(R.color.placeholder_color)
                    .error(R.color.placeholder_color)
                    .into(img_pick_commodity);
        }
            // The click listener is set even without a picture; click rechecks the list, so a tap
            // then does nothing.
            img_pick_commodity.setOnClickListener(this);
       listdriver = Utils.getPoundPicTypeTriver(data.getPics(), 2);
        if (listdriver != null && listdriver.size()>0) {
            Glide.with(getActivity())
                    .load(HttpUrls.ImageBaseUrl + listdriver.get(0).getPic())
                    .placeholder(R.color.placeholder_color)
                    .error(R.color.placeholder_color)
                    .into(img_send_commodity);
        }
            img_send_commodity.setOnClickListener(this);
        // Order times are read as milliseconds before formatting.
        txt_pick_time.setText(TransformUtils.getFormatTime6(data.getTrorRealStartTime(), TimeUnit.MILLISECOND));
        txt_arrive_time.setText(TransformUtils.getFormatTime6(data.getTrorSendTime(), TimeUnit.MILLISECOND));
        txt_finish_time.setText(TransformUtils.getFormatTime6(data.getTrorFinishTime(), TimeUnit.MILLISECOND));
            // The evaluation block is always hidden, so the rating, tags and extra text bound for
            // it are not shown.
            lnl_evaluate_info.setVisibility(View.GONE);
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.img_pick_commodity:
                // This guard mirrors initView, so a tap never indexes into an empty or null list.
                if (list != null && list.size()>0) {
                    ViewUtils.showBigPic(getActivity(), list.get(0).getPic(), true);
                }
                break;
            case R.id.img_send_commodity:
                if (listdriver != null && listdriver.size()>0) {
                    ViewUtils.showBigPic(getActivity(), listdriver.get(0).getPic(), true);
                }
                break;
            case R.id.img_contact:
                if (data != null) {
                    // The dialog is skipped when there is no order data, which avoids reading a
                    // phone number from null.
                    new DialAlertDialog(getActivity(), data.getTrinUserphone(), "货主").show();
                }
                break;
            default:
                break;
        }
    }

}
