/*
 * Shows a hirer's order while it is in transport, reusing the waiting-take-goods fragment's common
 * setup, refresh and order bean. initView registers this fragment on the settlement button and
 * both photos, then requests the order detail. refreshView runs the shared refresh and hides the
 * arrival alert, send section and settlement button. It then loads the first pick-up photo, loads
 * the delivery photo only when hasArrived is set, and formats the real start time as the pick-up
 * time. Clicks open a dial dialog for the order's phone or a full-size photo.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.qz.dkwl.R;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.hirer.find_trans.HirerWaitingTakeGoodsFragment;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.model.gsonbean.HireOrderSubListBean;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.dialog.DialAlertDialog;

import java.util.List;

/**
 * 货主 运输中
 */
public class HirerTransportingFragment extends HirerWaitingTakeGoodsFragment {

	@InjectView(R.id.txt_arrive_alert)TextView txt_arrive_alert;
	@InjectView(R.id.lnl_pick_commodity)LinearLayout lnl_pick_commodity;
	@InjectView(R.id.img_pick_commodity)ImageView img_pick_commodity;
	@InjectView(R.id.lnl_send_commodity)LinearLayout lnl_send_commodity;
	@InjectView(R.id.img_send_commodity)ImageView img_send_commodity;
	@InjectView(R.id.txt_pick_time)TextView txt_pick_time;
	@InjectView(R.id.btn_settlement)Button btn_settlement;

	public static final int REQUESTCODE_SETTLEMENT = 0;
	/**
	 * Gates loading of the delivery photo in refreshView; it starts as false.
	 */
	boolean hasArrived = false;

	@Override
	protected View setBaseView() {
		// Inflated without a parent, and the result is kept in baseView as well as returned.
		baseView = LayoutInflater.from(context).inflate(R.layout.fragment_hirer_transporting, null);
		return baseView;
	}

	@Override
	protected void initView() {
		// The shared setup from the parent runs before this class adds its own listeners and
		// starts the detail request.
		commonInit();
		btn_settlement.setOnClickListener(this);
		img_pick_commodity.setOnClickListener(this);
		img_send_commodity.setOnClickListener(this);
		getDetailTransOrder();
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	protected void refreshView() {
		commonRefresh();
		// These three views are hidden on every refresh, so this method never shows the alert, the
		// send section or the settlement button.
		ViewUtils.visibleOrGone(txt_arrive_alert,false);
		ViewUtils.visibleOrGone(lnl_send_commodity,false);
		ViewUtils.visibleOrGone(btn_settlement,false);
		//提货照片
		List<HireOrderSubListBean.Picslist> list = Utils.getPoundPicType(mHireOrderSubListBean.getPics(), 1);
		if (list != null && list.size() > 0) {
			Glide.with(getActivity()).load(HttpUrls.ImageBaseUrl+ list.get(0).getPic()).placeholder(R.color.placeholder_color).error(R.color.placeholder_color).into(img_pick_commodity);
		}
		//到达送货照片
		if (hasArrived) {
			Glide.with(getActivity()).load(HttpUrls.ImageBaseUrl+ mHireOrderSubListBean.getFile1()).placeholder(R.color.placeholder_color).error(R.color.placeholder_color).into(img_send_commodity);
		}
		//提货时间
		txt_pick_time.setText(TransformUtils.getFormatTime6(mHireOrderSubListBean.getTrorRealStartTime(), TimeUnit.MILLISECOND));
	}

	@Override
	protected void click(View v) {
		switch (v.getId()) {
			case R.id.img_contact://联系司机
				// Opens a dial dialog for the order's user phone, with the role label set to
				// driver.
				new DialAlertDialog(getActivity(), mHireOrderSubListBean.getUserPhone(), "司机").show();
				break;
			case R.id.img_pick_commodity://提货照片
                // The pick-up tap opens the first pick-up photo and the delivery tap opens file1
                // full size. A missing order or a null URL does nothing.
                if(mHireOrderSubListBean != null){
					List<HireOrderSubListBean.Picslist> pickList = Utils.getPoundPicType(mHireOrderSubListBean.getPics(), 1);
					String pickUrl = (pickList != null && pickList.size() > 0) ? pickList.get(0).getPic() : null;
					if(pickUrl != null) {
						ViewUtils.showBigPic(getActivity(), pickUrl);
					}
				}
				break;
			case R.id.img_send_commodity://送货照片
				if(mHireOrderSubListBean != null){
					String sendUrl = mHireOrderSubListBean.getFile1();
					if(sendUrl != null) {
						ViewUtils.showBigPic(getActivity(), sendUrl);
					}
				}
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
