/*
 * Shows one driver's profile: avatar, name, vehicle, certification badge, rating and head photo.
 * The profile comes from one of two sources. setDriverId fetches it from the server for that id,
 * and setData supplies it directly. Both paths end in refreshView, which needs the injected views
 * to be bound already. A load-failed layout is shown or hidden through setState. A tap on the
 * blank area tells the parent listener to hide this panel.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragment;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.GetDriverInfoResponse;
import com.qz.dkwl.presenter.HideShowPresenter;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.RatingBar;
import com.qz.dkwl.view.dialog.DialAlertDialog;

import java.util.List;
import java.util.Map;

public class DriverInfoFragment extends BaseFragment implements View.OnClickListener{

    GetDriverInfoResponse.Data driverInfoData;

    @InjectView(R.id.circleImageView)
    CircleImageView circleImageView;
    @InjectView(R.id.txt_drive_name)
    TextView txt_drive_name;
    @InjectView(R.id.img_certification)
    ImageView img_certification;
    @InjectView(R.id.txt_model)
    TextView txt_model;
    @InjectView(R.id.txt_cahePlate)
    TextView txt_cahePlate;
    @InjectView(R.id.txt_available_heavy)
    TextView txt_available_heavy;

    @InjectView(R.id.img_contact_driver)
    ImageView img_contact_driver;
    @InjectView(R.id.ratingBar)
    RatingBar ratingBar;
    @InjectView(R.id.txt_rate)
    TextView txt_rate;
    @InjectView(R.id.txt_evaluate_count)
    TextView txt_evaluate_count;

    @InjectView(R.id.img_head_photo)
    ImageView img_head_photo;
    @InjectView(R.id.lnl_hideShow_alert)
    LinearLayout lnl_hideShow_alert;
    @InjectView(R.id.txt_hideShow_alert)
    TextView txt_hideShow_alert;
    @InjectView(R.id.img_hideShow)
    ImageView img_hideShow;
    @InjectView(R.id.view_blank)
    View view_blank;
    @InjectView(R.id.lnl_load_failed)
    LinearLayout lnl_load_failed;
    @InjectView(R.id.liner_ratingbar)
    LinearLayout liner_ratingbar;

    /**
     * Built in initView for the head photo, its alert row and its toggle icon. The constructor is
     * given false as its last flag.
     */
    HideShowPresenter hideShowPresenter;

    /**
     * Optional. A tap on view_blank is ignored while this is unset.
     */
    TransTaskFragment.OnParentNeedHideListener onParentNeedHideListener;
    public void setOnParentNeedHideListener(TransTaskFragment.OnParentNeedHideListener onParentNeedHideListener) {
        this.onParentNeedHideListener = onParentNeedHideListener;
    }

    int driverId;
    /**
     * Stores the id and starts the network request at once. Calling it again sends a new request
     * for the new id.
     */
    public void setDriverId(int driverId) {
        this.driverId = driverId;
        getDriverInfo();
    }

    /**
     * Skips the network and renders the given data at once. data must not be null, because
     * refreshView reads it without a check.
     */
    public void setData(GetDriverInfoResponse.Data data) {
        this.driverInfoData = data;
        refreshView();
    }

    private void getDriverInfo(){
        // Shows the application dialog before the request. The callback does not close it.
        ViewUtils.showApplicationDialog(getActivity());
        Map<String, String> map = new BaseMap();
        // The server takes the id as a string under drivIds. For example, driverId 42 is sent as
        // "42".
        map.put("drivIds", driverId + "");
        RequestHandler.getDriverInfo(map, new CommonCallback<Object>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void specificOnResponse(String result, Object o) {
                // An empty result changes nothing. The failed layout keeps whatever visibility it
                // already had.
                if(!TextUtils.isEmpty(result)){
                    List<GetDriverInfoResponse.Data> list = Utils.getNearDriverInfo(result);
                    // Only the first driver in the parsed list is used. A null or empty list
                    // counts as a failure and shows the failed layout.
                    if(list != null && list.size() > 0){
                        driverInfoData = list.get(0);
                        refreshView();
                        setState(true);
                    }else{
                        setState(false);
                    }
                }
            }

            @Override
            public void specificOnError(Throwable ex) {
                // Network errors show the same failed layout as an empty list.
                setState(false);
            }
        });
    }

    @Override
    protected View setBaseView() {
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_driver_info, null);
        return baseView;
    }

    @Override
    protected void initData() {
    }

    /**
     * true hides lnl_load_failed and false shows it.
     */
    public void setState(boolean isSuccess) {
        ViewUtils.visibleOrGone(lnl_load_failed, !isSuccess);
    }

    @Override
    protected void initView() {
        view_blank.setOnClickListener(this);
        img_contact_driver.setOnClickListener(this);
        hideShowPresenter = new HideShowPresenter(getActivity(), img_head_photo, lnl_hideShow_alert, img_hideShow, false);
    }

    private void refreshView(){
        // A response can arrive after the fragment has left its activity. In that case nothing is
        // drawn, and the Glide calls below never get a null activity.
        if (getActivity() == null) {
            return;
        }
        // The photo path is appended to ImageBaseUrl. The default avatar is shown while loading
        // and when loading fails.
        Glide.with(getActivity()).load(HttpUrls.ImageBaseUrl + driverInfoData.getDrivPhoto())
                .placeholder(R.drawable.toux).error(R.drawable.toux).into(circleImageView);

        //如果司机未通过身份认证， 驾驶证只显示手机号(司机未认证)
        if (driverInfoData.getUserAuthentication() == 0) {
            txt_drive_name.setText(driverInfoData.getUserPhone());
            txt_model.setText("司机未认证");
            txt_model.setTextColor(getResources().getColor(R.color.red));
            txt_cahePlate.setVisibility(View.GONE);
            txt_available_heavy.setVisibility(View.GONE);
        } else {
            //显示品牌和车牌
            txt_drive_name.setText(driverInfoData.getDrivName());
            // Brand and truck type are joined with no separator. checkNotNull guards only the
            // brand.
            txt_model.setText(Utils.checkNotNull(driverInfoData.getDrbrName()) + driverInfoData.getCaheType());
            txt_model.setTextColor(getResources().getColor(R.color.text_color__black));
            txt_cahePlate.setVisibility(View.VISIBLE);
            txt_cahePlate.setText(driverInfoData.getCahePlate());
            txt_available_heavy.setVisibility(View.VISIBLE);
            // The weight is shown as 可承运 + capacity + 吨. For example, 30 becomes 可承运30吨.
            txt_available_heavy.setText("可承运" + driverInfoData.getCahaWeight() + "吨");
        }
        // The badge depends on a separate code. It shows only for authentication value 5, while
        // value 0 takes the unverified branch above, so any other value shows neither.
        ViewUtils.visibleOrGone(img_certification, driverInfoData.getUserAuthentication() == 5);
        img_contact_driver.setOnClickListener(this);

        // The contact icon gets a listener but is then hidden, so its click case runs only if
        // something makes it visible again.
        img_contact_driver.setVisibility(View.GONE);

        // The rating bar and text are filled even though their container is hidden just below.
        ratingBar.setRATE(driverInfoData.getDrivEvaluateAvg());
        txt_rate.setText(""+ driverInfoData.getDrivEvaluateAvg());
        txt_evaluate_count.setText("("+ driverInfoData.getDrivEvaluatecount() + "人评分)");

        liner_ratingbar.setVisibility(View.GONE);



        Glide.with(getActivity()).load(HttpUrls.ImageBaseUrl + driverInfoData.getDrivHeadPic())
                .placeholder(R.color.placeholder_color).error(R.color.placeholder_color).into(img_head_photo);
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.img_contact_driver:
                if (driverInfoData != null) {
                    new DialAlertDialog(getActivity(), driverInfoData.getUserPhone(), "司机").show();
                }
                break;
            case R.id.view_blank:
                // Passes false to the parent listener and leaves its meaning to the parent.
                if (onParentNeedHideListener != null) {
                    onParentNeedHideListener.onParentNeedHide(false);
                }
                break;
            default:
        }
    }
}
