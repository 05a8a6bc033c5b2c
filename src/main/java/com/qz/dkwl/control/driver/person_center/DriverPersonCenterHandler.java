/*
 * Builds the driver's sliding side menu: a header with photo, name and a second text line, plus a
 * seven-entry list whose taps open other screens. Two requests run on their own. The constructor
 * fetches the customer service phone into phone, and intMenuView fetches the driver detail into
 * getDriverDetail, which refreshMenu then writes into the header. Until each reply arrives, the
 * first three entries only show the authentication toast and the service entry only shows the
 * phone error toast. The handler is also the header's click listener, and getData looks up a route
 * URL before opening a web view.
 */
package com.qz.dkwl.control.driver.person_center;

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
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.ImageText;
import com.qz.dkwl.model.gsonbean.GetDriverDetail;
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

public class DriverPersonCenterHandler extends SlidingMenuHandler {

    ListView lsv;
    PersonCenterAdapter adapter;
    LinearLayout lnl_driver_info;
    CircleImageView circleImageView;
    TextView txt_drive_name;
    TextView txt_driver_company;
    /**
     * Last driver detail reply. It is null until a request succeeds, it gates entries 0 to 2, and
     * it supplies the extra for the info screen.
     */
    GetDriverDetail getDriverDetail;
    /**
     * Login preference store: the cached user is read from it and the authentication value is
     * written to it.
     */
    PreferenceUtils preferenceUtils;
    RegisterResponse.Data.User user;
    /**
     * Service number from the getServicePhone reply; it stays null if the request fails or the
     * reply has no data field.
     */
    String phone;

    public DriverPersonCenterHandler(Activity activity) {
        super(activity);
        getServicePhone();
        preferenceUtils = PreferenceUtils.getInstance(activity, "preference_login");
    }

    @Override
    protected void intMenuView() {
        slidingMenu.setMenu(R.layout.slmenu_driver_person_center);
        // The request is asynchronous; its reply reaches refreshMenu, which writes into the header
        // views looked up below.
        getDriverDetail();
        lnl_driver_info = (LinearLayout) activity.findViewById(R.id.lnl_driver_info);
        lsv = (ListView) activity.findViewById(R.id.lsv);
        circleImageView = (CircleImageView) activity.findViewById(R.id.circleImageView);
        txt_drive_name = (TextView) activity.findViewById(R.id.txt_drive_name);
        txt_driver_company = (TextView) activity.findViewById(R.id.txt_driver_company);

        // The order here fixes the positions handled by the click switch, from entry 0 for the
        // first item to entry 6 for the last, so inserting or moving an item needs the switch
        // changed too.
        List<ImageText>  imageTexts = new ArrayList<>();
        imageTexts.add(new ImageText(R.drawable.icon_i_order, "我的运输单"));
        imageTexts.add(new ImageText(R.drawable.icon_i_credits, "积分"));
        imageTexts.add(new ImageText(R.drawable.icon_i_wallet, "钱包"));
        imageTexts.add(new ImageText(R.drawable.icon_i_service, "客服"));
        imageTexts.add(new ImageText(R.drawable.icon_i_setting, "设置"));
        imageTexts.add(new ImageText(R.drawable.icon_i_about_us, "关于我们"));
        imageTexts.add(new ImageText(R.drawable.yewudongtai, "业务动态"));

        adapter = new PersonCenterAdapter(activity, imageTexts);

        lsv.setAdapter(adapter);
        // Runs after setAdapter so the helper measures the adapter's rows.
        ViewUtils.setListViewHeightBasedOnChildren(lsv);

        lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // The screen opens only when the detail has loaded and its authentication
                        // value equals 5; a missing reply, missing data or any other value shows
                        // the authentication tip. Entries 1 and 2 apply the same test.
                        if(getDriverDetail == null || getDriverDetail.getData() == null || getDriverDetail.getData().getDrivIsAuthentication()!=5)
                            Utils.ShowToast(activity, activity.getResources().getString(R.string.driver_authentication_tip));
                        else {
                            Intent intent = new Intent(activity, DriverTransOrderListActivity.class);
                            activity.startActivity(intent);
                        }
                        break;

                    case 1:
                        if(getDriverDetail == null || getDriverDetail.getData() == null || getDriverDetail.getData().getDrivIsAuthentication()!=5)
                            Utils.ShowToast(activity, activity.getResources().getString(R.string.driver_authentication_tip));
                        else {
                            Intent intent = new Intent(activity, DriverCreditsActivity.class);
                            activity.startActivity(intent);
                        }
                        break;
                    case 2:
                        if(getDriverDetail == null || getDriverDetail.getData() == null || getDriverDetail.getData().getDrivIsAuthentication()!=5)
                            Utils.ShowToast(activity, activity.getResources().getString(R.string.driver_authentication_tip));
                        else {
                            Intent intent = new Intent(activity, MyWalletActivity.class);
                            activity.startActivity(intent);
                        }
                        break;
                    case 3:
                        // The dial dialog opens when Utils.IsNotEmpty(phone) returns true. Otherwise
                        // the phone error toast is shown. phone is set by the getServicePhone
                        // response.
                        if (Utils.IsNotEmpty(phone)) {
                            //拨打电话
                            new DialAlertDialogBuilder(activity,phone).getAlertDialog().show();
                        } else {
                            Utils.ShowToast(activity, activity.getResources().getString(R.string.getphone_error));
                        }
                        break;
                    // Settings opens without the authentication check.
                    case 4:
                        Intent intent = new Intent(activity, SettingActivity.class);
                        activity.startActivity(intent);
                        break;
                    case 5:
                        // The key must match a branch in getData; any other key makes the reply
                        // callback return without opening a screen.
                        getData("aboutAs");
                        break;
                    case 6:
                        getData("businessDynamics");
                        break;
                    default:
                        break;
                }
            }
        });
        // Header taps go to this handler's onClick.
        lnl_driver_info.setOnClickListener(this);
    }

    /**
     * Sends a BaseMap with no extra fields. On success the reply replaces getDriverDetail and the
     * header is redrawn; on error nothing changes, so an earlier value or null stays in place.
     */
    public void getDriverDetail(){
        Map<String, String> map = new BaseMap();
        RequestHandler.getDriverDetail(map, new CommonCallback<GetDriverDetail>() {
            @Override
            public void specificOnResponse(String res, GetDriverDetail obj) {
                getDriverDetail = obj;
                refreshMenu();
            }

            @Override
            public void specificOnError(Throwable arg0) {

            }
        });
    }

    /**
     * Expects getDriverDetail to hold a reply with data. An authentication value of 0 shows the
     * cached login phone with the not-sure text in red; any other value shows the name and
     * drivSalt in black. The value is then stored under Authentication.
     */
    private void refreshMenu() {
        GetDriverDetail.Data data = getDriverDetail.getData();
        // Glide is skipped once the activity is finishing, but the text updates below still run.
        if(!activity.isFinishing())
            Glide.with(activity).load(HttpUrls.ImageBaseUrl + data.getDrivPhoto())
                    .placeholder(R.drawable.portrait_default).error(R.drawable.portrait_default).into(circleImageView);
        if(data.getDrivIsAuthentication()==0) {
            txt_drive_name.setText(getDriverPhone());
            txt_driver_company.setText(activity.getResources().getString(R.string.auth_notsure));
            txt_driver_company.setTextColor(activity.getResources().getColor(R.color.red));
        }else {
            txt_drive_name.setText(data.getDrivName());
            txt_driver_company.setText(data.getDrivSalt());
            txt_driver_company.setTextColor(activity.getResources().getColor(R.color.text_color__black));
        }
        preferenceUtils.put("Authentication", data.getDrivIsAuthentication());
    }

    private String getDriverPhone() {
        // Reads the user object saved under user in the login preferences and keeps it in the user
        // field; with no saved user the result is an empty string.
        user = (RegisterResponse.Data.User) preferenceUtils.getObject("user", RegisterResponse.Data.User.class);
        return user == null ? "" : Utils.checkNotNull(user.getUserPhone());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lnl_driver_info:
                // The dialog is shown before the info screen starts. The detail extra is added
                // only when a reply with data exists; otherwise the screen opens without it.
                ViewUtils.showApplicationDialog(activity);
                Intent intent = new Intent(activity, DriverPersonInfoActivity.class);
                if(getDriverDetail != null && getDriverDetail.getData()!=null)
                    intent.putExtra("driver_detail",getDriverDetail.getData());
                activity.startActivity(intent);
                break;
        }
    }

    public void getServicePhone() {
        Map<String, String> map = new BaseMap();
        RequestHandler.getServicePhone(map, new CommonCallback<Object>() {
            @Override
            public void specificOnResponse(String res, Object obj) {
                JSONObject jsonObject;
                try {
                    // Parses the raw reply text rather than obj, reading statusCode and data by
                    // hand.
                    jsonObject = new JSONObject(res);
                    int code = jsonObject.getInt("statusCode");
                    // phone is assigned before the status test, so a non-200 reply that still
                    // carries a data string sets phone and also shows the error toast. A missing
                    // field throws JSONException, which is logged and leaves phone unchanged.
                    phone = jsonObject.getString("data");
                    if (code != 200) {
                        Utils.ShowToast(activity, activity.getResources().getString(R.string.getphone_error));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void specificOnError(Throwable arg0) {

            }
        });
    }

    /**
     * Shows the application dialog, then asks for the URL registered under routeKey. The reply
     * picks the web view type from the key: aboutAs gives ABOUTUS and businessDynamics gives
     * BUSINESSDYNAMICS, each with the returned URL under web_view. Any other key returns before
     * startActivity, and on error nothing is done.
     */
    public void getData(final String messageType) {
        ViewUtils.showApplicationDialog(activity);
        Map<String, String> map = new BaseMap();
        map.put("routeKey", messageType);
        RequestHandler.getRouteUrl(map, new CommonCallback<WebViewResponse>() {
            @Override
            public void specificOnResponse(String res, WebViewResponse mWebViewResponse) {
                Intent intent = new Intent(activity, ShowWebViewActivity.class);
                if (messageType.equals("aboutAs")) {
                    intent.putExtra("web_view_type", WebViewType.ABOUTUS);
                    intent.putExtra("web_view", mWebViewResponse.getData().getUrl());
                } else if (messageType.equals("businessDynamics")) {
                    intent.putExtra("web_view_type", WebViewType.BUSINESSDYNAMICS);
                    intent.putExtra("web_view", mWebViewResponse.getData().getUrl());
                } else {
                    return;
                }
                activity.startActivity(intent);
            }

            @Override
            public void specificOnError(Throwable arg0) {

            }
        });
    }
}
