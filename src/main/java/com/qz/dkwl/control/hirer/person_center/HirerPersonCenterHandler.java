/*
 * Runs the hirer's sliding side menu. Construction starts a request for the customer service phone
 * number. intMenuView reads the stored login user, sets the menu layout, requests the employer
 * detail and wires up a seven-row list and the header row. The employer detail response is cached
 * in getEmployerDetail, and refreshMenu repaints the header from it. Order and coupon clicks are
 * gated on that cached detail, the service row on the fetched phone, and the last two rows fetch a
 * route URL and open it in a web view. refreshMenu writes to header views, so it depends on
 * intMenuView having looked them up.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.PersonCenterAdapter;
import com.qz.dkwl.base.SlidingMenuHandler;
import com.qz.dkwl.constant.WebViewType;
import com.qz.dkwl.control.ShowWebViewActivity;
import com.qz.dkwl.control.driver.person_center.SettingActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.ImageText;
import com.qz.dkwl.model.gsonbean.GetEmployerDetail;
import com.qz.dkwl.model.gsonbean.RegisterResponse;
import com.qz.dkwl.model.gsonbean.WebViewResponse;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.dialog.DialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class HirerPersonCenterHandler extends SlidingMenuHandler {
    ListView lsv;
    PersonCenterAdapter adapter;
    /**
     * Latest employer detail from the server, or null until the first successful response. List
     * clicks and the header click read it.
     */
    GetEmployerDetail getEmployerDetail;
    CircleImageView circleImageView;
    LinearLayout lnl_hirer_info;
    TextView txt_hirer_name, txt_hirer_company;
	PreferenceUtils preferenceUtils;
	/**
	 * Service number set by the getServicePhone callback. Until a 200 status arrives it stays
	 * null, so the service row shows an error toast instead of a dial dialog.
	 */
	String phone;
	/**
	 * Copied from the stored login user in intMenuView and sent as the userSource parameter of the
	 * employer detail request.
	 */
	int userSource;
    public HirerPersonCenterHandler(Activity activity) {
        super(activity);
		// The phone request starts at construction, independent of when the menu view is built.
		getServicePhone();
    }

    @Override
    protected void intMenuView() {
		preferenceUtils = PreferenceUtils.getInstance(activity,
				"preference_login");
		// The logged-in user is stored as an object under "user" in the "preference_login" file.
		// userSource must be read here before getHirerData runs, because that request sends it.
		RegisterResponse.Data.User user = (RegisterResponse.Data.User) preferenceUtils
				.getObject("user",RegisterResponse.Data.User.class);
		userSource=user.getUserSource();
        slidingMenu.setMenu(R.layout.slmenu_hirer_person_center);
        getHirerData();
        lsv = (ListView) activity.findViewById(R.id.lsv);
        circleImageView = (CircleImageView) activity.findViewById(R.id.circleImageView);
        txt_hirer_name = (TextView) activity.findViewById(R.id.txt_hirer_name);
        txt_hirer_company = (TextView) activity.findViewById(R.id.txt_hirer_company);

        // Insertion order fixes the positions the click switch relies on. Adding or moving a row
        // shifts every case below.
        List<ImageText> imageTexts = new ArrayList<>();
        imageTexts.add(new ImageText(R.drawable.icon_i_order, "我的运输单"));
        imageTexts.add(new ImageText(R.drawable.icon_i_coupon, "优惠券"));
        imageTexts.add(new ImageText(R.drawable.icon_i_address, "常用地址"));
        imageTexts.add(new ImageText(R.drawable.icon_i_service, "客服"));
        imageTexts.add(new ImageText(R.drawable.icon_i_setting, "设置"));
        imageTexts.add(new ImageText(R.drawable.icon_i_about_us, "关于我们"));
		imageTexts.add(new ImageText(R.drawable.yewudongtai, "业务动态"));
        adapter = new PersonCenterAdapter(activity, imageTexts);
        lsv.setAdapter(adapter);
        // Sizes the list from its rows, so it has to run after setAdapter has supplied them.
        ViewUtils.setListViewHeightBasedOnChildren(lsv);
        lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position){
                    case 0://我的运输单
                        // Orders and coupons open only when the cached detail exists and its
                        // usneAuthentication equals 5. Otherwise, including before the detail
                        // response arrives, a toast is shown instead.
                        if (getEmployerDetail != null && getEmployerDetail.getData() != null && getEmployerDetail.getData().getUsneAuthentication() == 5) {
                            Intent intent = new Intent(activity, HireOrderActivity.class);
                            activity.startActivity(intent);
                        } else {
                            Utils.ShowToast(activity, activity.getResources().getString(R.string.driver_authentication_tip));
                        }
                        break;
                    case 1://优惠券
                        if (getEmployerDetail != null && getEmployerDetail.getData() != null && getEmployerDetail.getData().getUsneAuthentication() == 5) {
                            Intent intent = new Intent(activity, HireCouponActivity.class);
                            // The coupon screen is opened with use_coupon set to false.
                            intent.putExtra("use_coupon",false);
                            activity.startActivity(intent);
                        } else {
                            Utils.ShowToast(activity, activity.getResources().getString(R.string.driver_authentication_tip));
                        }
                        break;
                    case 2://常用地址
                        // This intent variable is declared in the switch scope, and case 4 reuses
                        // it rather than declaring its own.
                        Intent intent = new Intent(activity,RegularAddressActivity.class);
                        activity.startActivity(intent);
                        break;
					case 3://客服
						// A null or empty phone shows the error toast; any other value opens the
						// dial dialog with that number.
						if (Utils.IsNotEmpty(phone)){
							new DialAlertDialogBuilder(activity, phone).getAlertDialog().show();
						} else{
							Utils.ShowToast(activity,activity.getResources().getString(R.string.getphone_error));
						}
						break;
                    case 4://设置
                        intent = new Intent(activity, SettingActivity.class);
                        activity.startActivity(intent);
                        break;
                    case 5://关于我们
						// "aboutAs" and "businessDynamics" are the only keys getData turns into a
						// web view screen.
						getData("aboutAs");
                        break;
					case 6://业务动态
						getData("businessDynamics");
						break;
                }
            }
        });
        lnl_hirer_info = (LinearLayout) activity.findViewById(R.id.lnl_hirer_info);
        // Header row clicks go to onClick below.
        lnl_hirer_info.setOnClickListener(this);
    }

	/**
	 * 请求货主数据
	 */
	public void getHirerData() {
		Map<String, String> map = new BaseMap();
		map.put("userSource", userSource+ "");
		RequestHandler.getEmployerDetail(map,
				new CommonCallback<GetEmployerDetail>() {
					@Override
					public void specificOnResponse(String requestUrl,
                                                   GetEmployerDetail getEmployerDetail) {
                        HirerPersonCenterHandler.this.getEmployerDetail = getEmployerDetail;
						refreshMenu();
					}

					@Override
					public void specificOnError(Throwable ex) {
					}
				});
	}

    /**
     * Picks the header text from usneAuthentication. With 3, the name line shows the phone and the
     * company line shows the not-verified string in red. With 5, it shows the legal person name
     * and the company name in black.
     */
    public void refreshMenu(){
        // This local lookup shadows the field of the same name, and only the portrait string is
        // read from it.
        PreferenceUtils preferenceUtils = PreferenceUtils.getInstance(activity, "preference_login");
        GetEmployerDetail.Data hireData = this.getEmployerDetail.getData();
		if (hireData.getUsneAuthentication() != 5 ) {
            txt_hirer_name.setText(Utils.checkNotNull(hireData.getUsnePhone()));
			txt_hirer_company.setText(activity.getResources().getString(R.string.auth_notsure));
			txt_hirer_company.setTextColor(activity.getResources().getColor(R.color.red));
        } else {
            txt_hirer_name.setText(hireData.getUsneLegalpersonname());
            txt_hirer_company.setText(hireData.getUsneCompanyname());
			txt_hirer_company.setTextColor(activity.getResources().getColor(R.color.text_color__black));
        }
        String portrait = preferenceUtils.getString("portrait","");
        // Glide is skipped once the activity is finishing, so no load starts against a closing
        // activity.
        if (!activity.isFinishing()) {
            Glide.with(activity).load(HttpUrls.ImageBaseUrl+portrait).placeholder(R.drawable.portrait_default).error(R.drawable.portrait_default).into(circleImageView);
        }
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lnl_hirer_info:
			ViewUtils.showApplicationDialog(activity);
			Intent intent = new Intent(activity, HirerPersonInfoActivity.class);
            if (getEmployerDetail != null && getEmployerDetail.getData() != null)
                intent.putExtra("hirer_detail",getEmployerDetail.getData());
			activity.startActivity(intent);
			break;
		}
	}

	/**
	 * 获取客服电话
	 */

	public void getServicePhone() {
		Map<String, String> map = new BaseMap();
		RequestHandler.getServicePhone(map,
				new CommonCallback<Object>() {
					@Override
					public void specificOnResponse(String responseJson,
                                                   Object response) {
						try {
							JSONObject jsonObject=new JSONObject(responseJson);
							if (jsonObject.getInt("statusCode")==200){
								phone=jsonObject.getString("data");
							}else{
								Utils.ShowToast(activity,activity.getResources().getString(R.string.getphone_error));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void specificOnError(Throwable ex) {
					}
				});
	}

    /**
     * 获取关于我们或者业务动态信息
     */
    public void getData(String messageType) {
        ViewUtils.showApplicationDialog(activity);
        Map<String, String> map = new BaseMap();
		map.put("routeKey",messageType);
        RequestHandler.getRouteUrl(map, new CommonCallback<WebViewResponse>() {
            @Override
            public void specificOnResponse(String requestUrl, WebViewResponse mWebViewResponse) {
				Intent intent = new Intent(activity, ShowWebViewActivity.class);
				if(messageType.equals("aboutAs")){
					intent.putExtra("web_view_type", WebViewType.ABOUTUS);
					intent.putExtra("web_view", mWebViewResponse.getData().getUrl());
				}else if(messageType.equals("businessDynamics")){
					intent.putExtra("web_view_type", WebViewType.BUSINESSDYNAMICS);
					intent.putExtra("web_view", mWebViewResponse.getData().getUrl());
				}else{
					return;
				}
				activity.startActivity(intent);
            }

            @Override
            public void specificOnError(Throwable ex) {

            }
        });
    }
}
