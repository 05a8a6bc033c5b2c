/*
 * Fills the finished-order layout for one of a hirer's orders, using the order bean held by the
 * parent class, and reacts to taps on its photos and contact icon. initView runs the parent's
 * common setup, registers this fragment as click listener for the evaluate text and both photos,
 * then calls getDetailTransOrder. refreshView reads mHireOrderSubListBean directly, so it must
 * only run once that bean holds an order. Pictures are filtered by type, 1 for pickup and 2 for
 * delivery, and only the first match of each type is shown or enlarged.
 */
package com.qz.dkwl.control.hirer.find_trans;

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
import com.qz.dkwl.model.gsonbean.HireOrderSubListBean;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.RatingBar;
import com.qz.dkwl.view.dialog.DialAlertDialog;
import com.qz.dkwl.view.flowTagLayout.TagCloudLayout;

import java.util.List;

/*订单完结*/
public class FinishedFragment extends HirerWaitingTakeGoodsFragment {

    @InjectView(R.id.ratingBar)
    RatingBar ratingBar;
    @InjectView(R.id.txt_rate)
    TextView txt_rate;
    @InjectView(R.id.tagCloudLayout)
    TagCloudLayout tagCloudLayout;
    @InjectView(R.id.txt_evaluate_extra)
    TextView txt_evaluate_extra;
    @InjectView(R.id.lnl_goto_evaluate)
    LinearLayout lnl_goto_evaluate;
    @InjectView(R.id.txt_goto_evaluate)
    TextView txt_goto_evaluate;
    @InjectView(R.id.lnl_evaluate_info)
    LinearLayout lnl_evaluate_info;
    @InjectView(R.id.lnl_reason_and_extra)
    LinearLayout lnl_reason_and_extra;
    @InjectView(R.id.lnl_pick_commodity)
    LinearLayout lnl_pick_commodity;
    @InjectView(R.id.img_pick_commodity)
    ImageView img_pick_commodity;
    @InjectView(R.id.lnl_send_commodity)
    LinearLayout lnl_send_commodity;
    @InjectView(R.id.img_send_commodity)
    ImageView img_send_commodity;
    @InjectView(R.id.txt_pick_time)
    TextView txt_pick_time;
    @InjectView(R.id.txt_arrive_time)
    TextView txt_arrive_time;
    @InjectView(R.id.txt_finish_time)
    TextView txt_finish_time;

    /**
     * Set on each refresh from the order status. It is true only when that status is the string
     * "4", and it decides which evaluation section is passed first to switchView.
     */
    boolean hasRanked;

    @Override
    protected View setBaseView() {
        // Inflated with no parent, so the root's XML layout params are not applied here; the view
        // is also kept in baseView for the parent class.
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_finished, null);
        return baseView;
    }

    @Override
    protected void initView() {
        commonInit();

        // All three clicks go to this fragment, which routes them through click(View) by view id.
        txt_goto_evaluate.setOnClickListener(this);
        img_pick_commodity.setOnClickListener(this);
        img_send_commodity.setOnClickListener(this);
        getDetailTransOrder();
    }

    //刷新界面
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void refreshView() {
        // The parent refresh runs first; everything after it reads the same order bean and expects
        // it to be non-null.
        commonRefresh();
        List<HireOrderSubListBean.Picslist> listZ;


        // Type 1 pictures feed the pickup image. If there are none, nothing is loaded and the view
        // keeps whatever it showed before.
        listZ = Utils.getPoundPicType(mHireOrderSubListBean.getPics(), 1);
        if (listZ != null && listZ.size() > 0) {
            // The stored path is relative, so the image base URL is prefixed. The placeholder
            // colour shows while loading and stays on failure.
            Glide.with(getActivity()).load(HttpUrls.ImageBaseUrl + listZ.get(0).getPic())
                    .placeholder(R.color.placeholder_color).error(R.color.placeholder_color)
                    .into(img_pick_commodity);
        }

        listZ = Utils.getPoundPicType(mHireOrderSubListBean.getPics(), 2);
        if (listZ != null && listZ.size() > 0) {
            Glide.with(getActivity()).load(HttpUrls.ImageBaseUrl + listZ.get(0).getPic())
                    .placeholder(R.color.placeholder_color).error(R.color.placeholder_color)
                    .into(img_send_commodity);
        }

        // All three timestamps are read as milliseconds and formatted with the same pattern.
        txt_pick_time.setText(TransformUtils.getFormatTime6(mHireOrderSubListBean.getTrorRealStartTime(), TimeUnit.MILLISECOND));
        txt_arrive_time.setText(TransformUtils.getFormatTime6(mHireOrderSubListBean.getTrorSendTime(), TimeUnit.MILLISECOND));
        txt_finish_time.setText(TransformUtils.getFormatTime6(mHireOrderSubListBean.getTrorFinishTime(), TimeUnit.MILLISECOND));
        // A status of "4" counts as already evaluated; any other value, including null, counts as
        // not evaluated.
        hasRanked = "4".equals(mHireOrderSubListBean.getTrorOrderstatus());
        if (hasRanked) {
            ViewUtils.switchView(lnl_evaluate_info, lnl_goto_evaluate);
        } else {
            ViewUtils.switchView(lnl_goto_evaluate, lnl_evaluate_info);
        }

        //隐藏评价信息
        lnl_evaluate_info.setVisibility(View.GONE);
        // Both evaluation sections end up GONE whichever way the switch above went.
        lnl_goto_evaluate.setVisibility(View.GONE);
    }

    @Override
    protected void click(View view) {
        // Only the ids listed here react; a click from any other view falls through with no
        // effect.
        switch (view.getId()) {
            case R.id.img_pick_commodity:
                // The bean is checked because a photo can be tapped before the order has loaded;
                // with no picture of that type the tap does nothing.
                if (mHireOrderSubListBean != null) {
                    List<HireOrderSubListBean.Picslist> pickPics = Utils.getPoundPicType(mHireOrderSubListBean.getPics(), 1);
                    if (pickPics != null && pickPics.size() > 0) {
                        ViewUtils.showBigPic(getActivity(), pickPics.get(0).getPic());
                    }
                }
                break;
            case R.id.img_send_commodity:
                if (mHireOrderSubListBean != null) {
                    List<HireOrderSubListBean.Picslist> sendPics = Utils.getPoundPicType(mHireOrderSubListBean.getPics(), 2);
                    if (sendPics != null && sendPics.size() > 0) {
                        ViewUtils.showBigPic(getActivity(), sendPics.get(0).getPic());
                    }
                }
                break;
            case R.id.img_contact:/*联系司机*/
                // Opens a dial dialog for the phone number stored on the order, labelled 司机
                // (driver).
                new DialAlertDialog(getActivity(), mHireOrderSubListBean.getUserPhone(), "司机").show();
                break;
        }
    }
}
