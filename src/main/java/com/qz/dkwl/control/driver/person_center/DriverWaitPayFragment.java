/*
 * Extends the order detail screen with two photos and two more times, using its own layout.
 * initView runs the parent's setup first, including filling views from data. It then loads the
 * first picture of each filtered picture list and keeps both lists in fields. click replaces the
 * parent's handler: it opens a photo at full size when that photo's list has an entry, and it
 * keeps the contact dialing case.
 */
package com.qz.dkwl.control.driver.person_center;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.qz.dkwl.view.dialog.DialAlertDialog;

import java.util.List;

/**
 * 货主待付款
 */
public class DriverWaitPayFragment extends DriverWaitConfirmFragment {

    @InjectView(R.id.img_pick_commodity)
    ImageView img_pick_commodity;//提货
    @InjectView(R.id.img_send_commodity)
    ImageView img_send_commodity;//发货
    @InjectView(R.id.txt_pick_time)
    TextView txt_pick_time;
    @InjectView(R.id.txt_arrive_time)
    TextView txt_arrive_time;
    /**
     * Both lists are filled in initView and read again by click, so a tap shows the same first
     * picture that was loaded into the view.
     */
    List<GetNewDetailTransOrderResponse.Picslist> list, listdriver;
    @Override
    protected View setBaseView() {
        // This layout replaces the parent's layout. It must hold every view id that the parent's
        // initView looks up, as well as the four ids added here.
        baseView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_driver_wait_pay, null);
        return baseView;
    }

    /**
     * Tells lint that this initView needs API level 19 or later; the annotation adds no runtime
     * check.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void initView() {
        // Must come first because it binds the inherited views. Like the rest of this method, it
        // reads data, which initData has already set.
        super.initView();

        //货物照片
        list = Utils.getPoundPicTypeTriver(data.getPics(), 1);
        // Only the first picture of the list is loaded. A null or empty list leaves the view
        // without a loaded image.
        if (list != null && list.size() > 0) {
            Glide.with(getActivity()).load(HttpUrls.ImageBaseUrl + list.get(0).getPic())
                    .placeholder(R.color.placeholder_color)
                    .error(R.color.placeholder_color)
                    .into(img_pick_commodity);
        }
        // The listener is set even when there is no picture. click checks the list again, so a tap
        // on an empty view does nothing.
        img_pick_commodity.setOnClickListener(this);
        //发货照片
        listdriver = Utils.getPoundPicTypeTriver(data.getPics(), 2);
        // The second list is filtered with 2 instead of 1 and is handled the same way.
        if (listdriver != null && listdriver.size() > 0) {
            Glide.with(getActivity()).load(HttpUrls.ImageBaseUrl + listdriver.get(0).getPic())
                    .placeholder(R.color.placeholder_color)
                    .error(R.color.placeholder_color)
                    .into(img_send_commodity);
        }
        img_send_commodity.setOnClickListener(this);


        //时间
        txt_pick_time.setText(TransformUtils.getFormatTime6(data.getTrorRealStartTime(), TimeUnit.MILLISECOND));
        // Both times are millisecond timestamps formatted by getFormatTime6, as in the parent.
        txt_arrive_time.setText(TransformUtils.getFormatTime6(data.getTrorSendTime(), TimeUnit.MILLISECOND));
    }

    @Override
    protected void click(View view) {
        // Overrides the parent's click without calling it, so the img_contact case is repeated
        // below to keep the dialing dialog working.
        switch (view.getId()) {
            case R.id.img_pick_commodity:
                if (list != null && list.size() > 0) {
                    ViewUtils.showBigPic(getActivity(), list.get(0).getPic(), true);
                }
                break;
            case R.id.img_send_commodity:
                if (listdriver != null && listdriver.size() > 0) {
                    ViewUtils.showBigPic(getActivity(), listdriver.get(0).getPic(), true);
                }
                break;
            case R.id.img_contact:
                if (data != null) {
                    new DialAlertDialog(getActivity(), data.getTrinUserphone(), "货主").show();
                }
                break;
        }
    }
}
