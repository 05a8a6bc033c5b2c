/*
 * Shows a hirer's map screen: it takes one location fix, moves a draggable user marker there and
 * asks the server for nearby drivers, drawing one marker per returned location group. Tapping a
 * group with one driver fills a DriverInfoFragment inside the frl container; tapping a group with
 * several fetches their details and lists them in a popup, whose choice fills the same fragment.
 * The highlighted marker is kept in selectMarker and its icon is swapped by setClicked, while one
 * shared inflated view is snapshotted into bitmaps for multi-driver markers. Other controls open
 * the side menu, the message list, the enquiry screen and, depending on the stored authentication
 * state, the order input screen.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.PermissionRequest;
import com.qz.dkwl.control.LoginActivity;
import com.qz.dkwl.control.driver.person_center.MessageDetailActivity;
import com.qz.dkwl.control.driver.trans_order.DriverInfoFragment;
import com.qz.dkwl.control.driver.trans_order.MyNewsActicity;
import com.qz.dkwl.control.driver.trans_order.TransTaskFragment;
import com.qz.dkwl.control.hirer.person_center.HirerIdentifyActivity;
import com.qz.dkwl.control.hirer.person_center.HirerPersonCenterHandler;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.map.BaiduMapUtils;
import com.qz.dkwl.map.LocationHandller;
import com.qz.dkwl.map.MarkerType;
import com.qz.dkwl.model.Address;
import com.qz.dkwl.model.ConvertLatLng;
import com.qz.dkwl.model.gsonbean.DriverLoction;
import com.qz.dkwl.model.gsonbean.GetDriverInfoResponse;
import com.qz.dkwl.model.gsonbean.MessageResponse;
import com.qz.dkwl.model.gsonbean.NearDriverBeen;
import com.qz.dkwl.model.gsonbean.RegisterResponse;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.UpdateVersionUtil;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.NearPopupWindow;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.TouchIntercept;
import com.qz.dkwl.view.dialog.AlertFactory;
import com.qz.dkwl.view.dialog.SingleButtonAlertDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class HireMainActivity extends BaseFragmentActivity {

    /**
     * Markers currently drawn for driver groups; kept so every refresh or clear can remove them
     * from the map before the list is emptied.
     */
    List<Marker> driverMarkers = new ArrayList<>();
    List<DriverLoction> driverLocations = new ArrayList<>();
    /**
     * The groups from the last successful nearby search, replaced after their markers are drawn.
     */
    List<NearDriverBeen> nearDriverBeenList = new ArrayList<>();
    DriverInfoFragment driverInfoFragment;
    LinearLayout lnl_detail_route, lnl_start, lnl_destination;
    Button mButtonInquiry;
    TextView txt_start, txt_destination, txt_marker_heavy;
    BaiduMap baiduMap;
    @InjectView(R.id.circleImageView)
    CircleImageView circleImageView;
    ImageView btnMessage;
    Address currentAddress;
    LatLng currentLatLng;
    LocationHandller locationHandller;
    Button btn;
    @InjectView(R.id.frl)
    protected FrameLayout frl;
    boolean hasLocated;
    /**
     * One inflated marker layout shared by every multi-driver marker; its count text and
     * background are set just before each bitmap snapshot is taken, so its current look belongs to
     * whichever marker was rendered last.
     */
    View transTaskMarkerView;
    private NearPopupWindow popup;
    private SlidingMenu slidingMenu;
    /**
     * The driver marker shown with the clicked icon, or null; setClicked restores its normal icon
     * before another marker takes its place.
     */
    private Marker selectMarker;
    private HirerPersonCenterHandler slidingMenuHandler;
    Address userAddress;
    Marker userMarker;
    private int mHireAuthentication;
    @InjectView(R.id.btn_enquiry)
    Button btn_enquiry;
    /**
     * 控制双击退出程序
     */
    private long exitTime;
    private boolean hasGottenTransorder;
    protected RelativeLayout rll_map;
    private boolean mapInited;
    private TimerTask timerTask;
    Timer timer;
    int trinId;
    TopTitleBar topTitleBar;

    LinearLayout lnl_find_transport;
    @InjectView(R.id.mapView)
    TextureMapView mapView;
    @InjectView(R.id.img_return_location)
    ImageView img_return_location;

    RegisterResponse.Data.User user;
    String portrait, userPhone;
    int messageType;
    int misId;
    LoginActivity.Target target;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_main);
        // Injection must come before initView, which registers listeners on the injected views;
        // initData also runs first because it sets preferenceUtils and user, which initJPush,
        // click and onResume read.
        ButterKnife.inject(this);
        initData();
        initLocation();
        initTitleView();
        initView();
        initJPush();

    }

    private void initData() {
        // Login state is read from the preference_login store; user may be null, in which case
        // userPhone stays null and JPush registration is skipped.
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
        user = (RegisterResponse.Data.User) preferenceUtils.getObject("user", RegisterResponse.Data.User.class);

        if (null != user) {
            userPhone = user.getUserPhone();
        }

        // A launch can carry target MESSAGE_DETAIL; message_type, mis_id, tror_id and
        // order_send_type default to 0 when absent and are forwarded unchanged.
        target = (LoginActivity.Target) getIntent().getSerializableExtra("target");
        messageType = getIntent().getIntExtra("message_type", 0);
        misId = getIntent().getIntExtra("mis_id", 0);
        // The detail screen is started on top of this one, so onCreate still finishes its setup
        // and this screen is underneath when the detail screen closes.
        if (target == LoginActivity.Target.MESSAGE_DETAIL) {
            Intent intent = new Intent(HireMainActivity.this, MessageDetailActivity.class);
            intent.putExtra("message_type", messageType);
            intent.putExtra("mis_id", misId);
            intent.putExtra("tror_id", getIntent().getIntExtra("tror_id", 0));
            intent.putExtra("order_send_type", getIntent().getIntExtra("order_send_type", 0));
            startActivity(intent);
        }
    }

    private void initJPush() {
        if (user == null) {
            LogUtils.i("error", getClass().getSimpleName() + ":user为空，JPush设置Tag失败");
        } else {
            //设置Tag
            Set<String> strSet = new HashSet<>();
            // The per-account tag is the source, an underscore and the id (source 2 and id 15 give
            // "2_15"), added next to the fixed employee_tag that every device running this screen
            // sets.
            strSet.add(user.getUserSource() + "_" + user.getUserId());
            strSet.add("employee_tag");
            JPushInterface.setTags(this, strSet, new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    LogUtils.i("JPush", "setTags,status:>>>" + i + "arg1：>>>" + s);
                }
            });
            //设置Alias
            JPushInterface.setAlias(this, TransformUtils.getJPushAlias(JPushInterface.getRegistrationID(this), userPhone), new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    LogUtils.i("JPush", "setAlias,status:>>>" + i + "alias:>>>" + s);
                }
            });
        }
    }

    private void initLocation() {
        locationHandller = new LocationHandller(this);
        new Handler();

        // The listener is registered before start() can be called, below or from
        // onRequestPermissionsResult, so the first fix reaches it.
        locationHandller.setLocationResultListener(new LocationHandller.LocationResultListener() {

            @Override
            public void onLocateSuccess(BDLocation location) {
                // The raw fix is wrapped in ConvertLatLng, and convertToBDLatLng below turns it
                // into the LatLng used for the map and the driver search.
                ConvertLatLng convertLatLng = new ConvertLatLng(
                        location.getLatitude(),
                        location.getLongitude()
                );
                // The first POI's name is used only when the list is non-empty and that name is
                // not null; otherwise poiName stays empty.
                String poiName = "";
                if (location.getPoiList().size() != 0 && location.getPoiList().get(0).getName() != null) {
                    poiName = location.getPoiList().get(0).getName();
                }
                // An absent or empty street address is replaced by a fixed message, so Address
                // never receives an empty address text.
                String address = "";
                if (location.getAddress() != null && !TextUtils.isEmpty(location.getAddress().address)) {
                    address = location.getAddress().address;
                } else {
                    address = "无法获取地址信息";
                }

                userAddress = new Address(poiName, address,
                        location.getProvince(), location.getCity(),
                        convertLatLng);
                // After a fix, userAddress and currentAddress refer to the same Address object.
                currentAddress = userAddress;
                currentLatLng = currentAddress.getConvertLatLng().convertToBDLatLng();
                // Locating stops after the first successful fix, so the marker and the driver
                // search follow that one position until start() is called again.
                locationHandller.stop();
                resetCurrent();
            }

            @Override
            public void onLocateFailed() {
            }
        });

        // When permission must be asked for, this returns false and onRequestPermissionsResult
        // starts locating once the user grants it.
        boolean permissionGranted = requestPermissions();
        if (permissionGranted) {
            locationHandller.start();
        }
    }

    /**
     * Moves the user marker and map camera to currentLatLng when the marker exists, then searches
     * for drivers around that point; the search runs even when the marker is null.
     */
    private void resetCurrent() {
        if (userMarker != null) {
            userMarker.setPosition(currentLatLng);
            BaiduMapUtils.goToLocation(baiduMap, currentLatLng);
        }

        searchDriver();
    }

    /**
     * @desc : 搜索附近调车任务
     */
    private void searchDriver() {
        // Without a fix there is nothing to search around, so the call does nothing; longitude and
        // latitude are sent as decimal strings under storLng and storLat.
        if (currentLatLng != null) {
            Map<String, String> map = new BaseMap(this);
            map.put("storLng", currentLatLng.longitude + "");
            map.put("storLat", currentLatLng.latitude + "");
            RequestHandler.searchTrans(map, new CommonCallback<Object>() {
                @Override
                public void specificOnResponse(String responseJson, Object result) {
                    if (!TextUtils.isEmpty(responseJson)) {
                        // Old markers are replaced by addDriverMarker before the stored list is
                        // swapped, so after a non-empty response nearDriverBeenList matches the
                        // markers on the map.
                        List<NearDriverBeen> data = Utils.getNearDriver(responseJson);
                        addDriverMarker(data);
                        nearDriverBeenList.clear();
                        nearDriverBeenList.addAll(data);
                    } else {
                        // An empty body or a failed request removes all driver markers but leaves
                        // nearDriverBeenList holding the previous result.
                        clearAllDriverMarker();
                    }
                }

                @Override
                public void specificOnError(Throwable error) {
                    clearAllDriverMarker();
                }
            });
        }
    }

    private void clearAllDriverMarker() {
        for (int i = 0; i < driverMarkers.size(); i++) {
            driverMarkers.get(i).remove();
        }
        driverMarkers.clear();
    }


    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        rll_map = (RelativeLayout) findViewById(R.id.rll_map);
        lnl_find_transport = (LinearLayout) findViewById(R.id.lnl_find_transport);

        btn = (Button) findViewById(R.id.btn);
        // btn, btn_enquiry, btnMessage, img_return_location and circleImageView all use this
        // activity as listener, so their taps arrive in click.
        btn.setOnClickListener(this);
        btn_enquiry.setOnClickListener(this);

        // 初始化地图
        initMap();
        // 初始化侧滑
        initSlidingMenu();

        btnMessage = (ImageView) findViewById(R.id.btn_message);
        btnMessage.setOnClickListener(this);
        img_return_location.setOnClickListener(this);
        circleImageView.setOnClickListener(this);

        // 底部弹窗区域拦截触摸事件
        frl.setOnTouchListener(new TouchIntercept());

        // 检测版本更新
        if (!CommonCallback.isForce) {
            // Reached only when CommonCallback.isForce is false; from API 25 on the check also
            // needs the overlay permission, while older versions check unconditionally.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                if (Settings.canDrawOverlays(this)) {
                    // 先检查版本是否一致
                    UpdateVersionUtil.checkLatestVersion(this);
                }
            } else {
                UpdateVersionUtil.checkLatestVersion(this);
            }
        }
    }

    /**
     * Restores the selected marker's normal icon, forgets the selection and hides the driver
     * details container; it runs when a child panel asks to close or when a group lookup fails or
     * returns no drivers.
     */
    private void unselectAndHideTrans() {
        setClicked(selectMarker, false);
        selectMarker = null;

        frl.setVisibility(View.GONE);
    }

    private void initSlidingMenu() {
        slidingMenuHandler = new HirerPersonCenterHandler(this);
        slidingMenu = slidingMenuHandler.init();
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE); // 主界面上不能通过滑动打开侧滑菜单
    }


    // 初始化地图
    private void initMap() {
        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        // The map starts at zoom 12 on currentLatLng when a fix already exists, otherwise on a
        // fixed default point; resetCurrent later moves both camera and marker to the fix.
        LatLng defaultPt = new LatLng(39.86923, 116.397428);
        if (currentLatLng != null) {
            defaultPt = currentLatLng;
        }
        MapStatus mMapStatus = new MapStatus.Builder().target(defaultPt).zoom(12f).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.weizhi);
        OverlayOptions option = new MarkerOptions()
                .position(defaultPt)
                .icon(bitmap);
        userMarker = (Marker) baiduMap.addOverlay(option);
        userMarker.setDraggable(true);
        Bundle bundle = new Bundle();
        // Tagging it USER_LOCATION lets the click listener tell it apart from driver markers; that
        // switch has no case for it, so tapping it does nothing in this listener.
        bundle.putSerializable("marker_type", MarkerType.USER_LOCATION);
        userMarker.setExtraInfo(bundle);

        mapInited = true;

        if (hasGottenTransorder) {
            addDriverMarker(nearDriverBeenList);
        }

        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Every marker added by this class carries an extra-info bundle; for the user
                // marker driver_id reads as null and len as 0, because neither was put.
                Bundle bundle = marker.getExtraInfo();
                MarkerType markerType = (MarkerType) bundle.getSerializable("marker_type");
                int len = bundle.getInt("len");
                String driverId = bundle.getString("driver_id");
                switch (markerType) {
                    case DRIVER_LOCATION:
                        // The previous selection is reset first, so at most one driver marker
                        // shows the clicked icon.
                        setClicked(selectMarker, false);
                        setClicked(marker, true);
                        selectMarker = marker;
                        // A single-driver marker's driver_id is one number, e.g. "42", parsed
                        // straight into the fragment; a group's driver_id is a list like "7,9,12"
                        // that goes to the server lookup and a popup instead.
                        if (len == 1) {
                            if (driverInfoFragment == null) {
                                initDriverInfoFragment();
                            }

                            driverInfoFragment.setDriverId(Integer.valueOf(driverId));
                            frl.setVisibility(View.VISIBLE);
                        } else if (len > 1) {
                            getDriverInfo(driverId);
                        }
                        break;
                }
                return false;
            }
        });
    }

    private void getDriverInfo(int driverId) {
    }

    /**
     * Redraws every driver marker from data: all old markers are removed and the selection is
     * dropped, since the selected marker object is no longer on the map.
     */
    private void addDriverMarker(List<NearDriverBeen> data) {
        for (int i = 0; i < driverMarkers.size(); i++) {
            driverMarkers.get(i).remove();
        }
        driverMarkers.clear();
        selectMarker = null;
        // The shared multi-driver view is inflated once and reused by every later refresh and by
        // setClicked.
        if (this.transTaskMarkerView == null) {
            this.transTaskMarkerView = LayoutInflater.from(this).inflate(R.layout.marker_trans_order, null);
            this.txt_marker_heavy = (TextView) this.transTaskMarkerView.findViewById(R.id.txt_marker_heavy);
        }
        // Its background is set back to the normal look because setClicked may have left it
        // showing the clicked background.
        this.transTaskMarkerView.setBackgroundResource(R.drawable.btn_map_tag_default);
        BitmapDescriptor bitmap = null;
        for (int i = 0; i < data.size(); i++) {
            // Each group's key holds latitude then longitude separated by a comma; for instance
            // "30.59,114.30" gives lat 30.59 and lng 114.30.
            String[] latLngParts = data.get(i).getKey().split(",");
            double lat = Double.valueOf(latLngParts[0]);
            double lng = Double.valueOf(latLngParts[1]);
            LatLng latlng = new LatLng(lat, lng);
            int len = data.get(i).getDataBeenList().size();
            Bundle bundle = new Bundle();
            bundle.putSerializable("marker_type", MarkerType.DRIVER_LOCATION);
            // One driver gets a fixed icon resource; several get a snapshot of the shared view
            // showing the count, e.g. 3 drivers show "3辆".
            if (len == 1) {
                bitmap = BitmapDescriptorFactory.fromResource(R.drawable.btn_map_tag_xiangshi);
            } else if (len > 1) {
                txt_marker_heavy.setText(data.get(i).getDataBeenList().size() + "辆");
                bitmap = BitmapDescriptorFactory.fromView(transTaskMarkerView);
            }

            // Driver ids are joined with commas in list order, so ids 7, 9 and 12 become "7,9,12"
            // with len 3; the click listener reads both values back.
            StringBuffer sb = new StringBuffer();
            NearDriverBeen been = data.get(i);
            for (int j = 0; j < len; j++) {
                sb.append(been.getDataBeenList().get(j).getDrivId() + "");
                if (len - 1 != j) {
                    sb.append(",");
                }
            }
            OverlayOptions option = new MarkerOptions()
                    .position(latlng)
                    .icon(bitmap);
            // Ids, count and marker type travel in the marker's bundle, which is how the click
            // listener and setClicked later tell single markers from groups.
            bundle.putString("driver_id", sb.toString());
            bundle.putInt("len", len);
            Marker marker = (Marker) baiduMap.addOverlay(option);
            marker.setExtraInfo(bundle);

            driverMarkers.add(marker);
        }
    }

    /**
     * Asks the server for details of every id in a comma-joined list and shows them in a popup
     * anchored under the avatar; choosing a row fills the driver info panel with that driver's
     * data.
     */
    private void getDriverInfo(String driverId) {
        Map<String, String> map = new BaseMap();
        map.put("drivIds", driverId + "");
        RequestHandler.getDriverInfo(map, new CommonCallback<Object>() {
            @Override
            public void specificOnResponse(String responseJson, final Object result) {
                if (!TextUtils.isEmpty(responseJson)) {
                    final List<GetDriverInfoResponse.Data> list = Utils.getNearDriverInfo(responseJson);
                    if (list != null && list.size() > 0) {
                        // A popup still showing from an earlier lookup is closed before a new one
                        // replaces it.
                        if (popup != null && popup.isShowing()) {
                            popup.dismiss();
                        }
                        popup = new NearPopupWindow(HireMainActivity.this, list, new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (driverInfoFragment == null) {
                                    initDriverInfoFragment();
                                }

                                // The chosen entry is passed to the fragment directly, without
                                // another request, and only then is the panel made visible.
                                driverInfoFragment.setData(list.get(position));
                                driverInfoFragment.setState(true);
                                frl.setVisibility(View.VISIBLE);
                                popup.dismiss();
                            }
                        });
                        // When the popup asks its parent to hide, the marker selection and detail
                        // panel are cleared as well.
                        popup.setOnParentNeedHideListener(new TransTaskFragment.OnParentNeedHideListener() {

                            @Override
                            public void onParentNeedHide(boolean refresh) {
                                unselectAndHideTrans();
                            }
                        });

                        if (!popup.isShowing()) {
                            popup.showAsDropDown(circleImageView);
                        }
                    } else {
                        // A response with no drivers clears the selection; an empty response body
                        // leaves the selection and panel as they were.
                        unselectAndHideTrans();
                    }
                }
            }

            @Override
            public void specificOnError(Throwable error) {
                unselectAndHideTrans();
            }
        });
    }

    private void initDriverInfoFragment() {
        // 添加司机信息碎片
        driverInfoFragment = new DriverInfoFragment();
        // Closing the panel from inside clears the marker selection and hides frl.
        driverInfoFragment.setOnParentNeedHideListener(new TransTaskFragment.OnParentNeedHideListener() {
            @Override
            public void onParentNeedHide(boolean refresh) {
                unselectAndHideTrans();
            }
        });
        // commitNow runs the transaction at once, so the fragment is attached before the caller's
        // setDriverId or setData right after this method returns.
        getSupportFragmentManager().beginTransaction().add(R.id.frl, driverInfoFragment).commitNow();
    }

    /**
     * Swaps the marker icon between selected and normal looks. Multi-driver markers re-render the
     * shared view with a new background and their own count text.
     */
    private void setClicked(Marker marker, boolean isClicked) {
        // A null marker is ignored, so callers may pass selectMarker before anything is selected;
        // a len of 0 matches neither branch and leaves the icon unchanged.
        if (marker != null) {
            Bundle bundle = marker.getExtraInfo();
            MarkerType markerType = (MarkerType) bundle.getSerializable("marker_type");
            int len = bundle.getInt("len");
            switch (markerType) {
                case DRIVER_LOCATION:
                    if (isClicked) {
                        if (len == 1) {
                            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.btn_map_tag_xiangshi2));
                        } else if (len > 1) {
                            txt_marker_heavy.setText(len + "辆");
                            transTaskMarkerView.setBackgroundResource(R.drawable.btn_map_tag_click);
                            marker.setIcon(BitmapDescriptorFactory.fromView(transTaskMarkerView));
                        }
                    } else {
                        if (len == 1) {
                            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.btn_map_tag_xiangshi));
                        } else if (len > 1) {
                            txt_marker_heavy.setText(len + "辆");
                            transTaskMarkerView.setBackgroundResource(R.drawable.btn_map_tag_default);
                            marker.setIcon(BitmapDescriptorFactory.fromView(transTaskMarkerView));
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.btn:

                // 查询是否认证
                mHireAuthentication = preferenceUtils.getInt("Authentication", 0);
                LogUtils.i("authentication:", "" + mHireAuthentication);
                if (mHireAuthentication == 0) {
                    AlertFactory alertFactory = new AlertFactory(this);
                    alertFactory.authentication(getResources().getString(R.string.driver_authentication_tip), new AlertFactory.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(HireMainActivity.this, HirerIdentifyActivity.class));
                        }
                    }).show();
                } else if (mHireAuthentication == 5) {
                    Intent intent = new Intent(this, InputTransInfoActivity.class);
                    startActivityForResult(intent, 5);
                } else {
                    new SingleButtonAlertDialog(this, getResources().getString(R.string.tip4), getResources().getString(R.string.waiting_authentication)).show();
                }


                break;
            case R.id.circleImageView:
                // The side menu can only be opened here, since swiping on the main screen is
                // turned off in initSlidingMenu.
                if (slidingMenu != null) {
                    slidingMenu.showMenu();
                }
                break;
            case R.id.img_return_location:
                // The camera returns to the last fix only while the map view is visible.
                if (mapView.getVisibility() == View.VISIBLE) {
                    BaiduMapUtils.goToLocation(baiduMap, currentLatLng);
                }
                break;
            case R.id.btn_message:
                gotoMews();
                break;
            case R.id.btn_enquiry:
                Intent intent_enquiry = new Intent(this, EnquiryActivity.class);
                startActivity(intent_enquiry);
                break;
        }
    }

    /**
     * Refreshes the message button's icon: any unread count above zero among usorCount, symeCount
     * and asforPayCount shows the unread icon, all three at zero show the plain one; a null result
     * or data leaves the icon unchanged, and an error resets it to plain.
     */
    public void getmessage() {
        Map<String, String> map = new BaseMap();
        RequestHandler.getmessage(map, new CommonCallback<MessageResponse>() {

            @Override
            public void specificOnResponse(String url, MessageResponse result) {
                if (null != result) {
                    if (null != result.getData()) {
                        if (result.getData().getUsorCount() > 0 || result.getData().getSymeCount() > 0 || result.getData().asforPayCount > 0) {
                            // 有未读消息
                            btnMessage.setImageResource(R.drawable.btn_certification_2);
                        } else {
                            // 没有未读消息
                            btnMessage.setImageResource(R.drawable.btn_certification_1);
                        }
                    }
                }
            }

            @Override
            public void specificOnError(Throwable error) {
                btnMessage.setImageResource(R.drawable.btn_certification_1);
            }
        });
    }

    /**
     * 去我的消息
     */
    private void gotoMews() {
        Intent intent = new Intent(this, MyNewsActicity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The avatar, the side menu's hirer data and the message icon are reloaded on every
        // resume, so changes made in other screens appear on return; the avatar falls back to the
        // default portrait while loading or when loading fails.
        portrait = preferenceUtils.getString("portrait", "");
        Glide.with(this).load(HttpUrls.ImageBaseUrl + portrait).placeholder(R.drawable.portrait_default).error(R.drawable.portrait_default).into(circleImageView);


        slidingMenuHandler.getHirerData();
        getmessage();
        // The map view receives the activity's resume, pause and destroy calls so its rendering
        // follows the screen's lifecycle.
        mapView.onResume();
    }

    /**
     * Returns true when coarse location is already granted or the device is below API 16;
     * otherwise it shows the system request and returns false, and the answer arrives in
     * onRequestPermissionsResult.
     */
    private boolean requestPermissions() {
        boolean granted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The enum constant's ordinal serves as the request code, and
                // onRequestPermissionsResult compares against the same ordinal.
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        PermissionRequest.PERMISSION_REQUEST_ACCESS_COARSE_LOCATION.ordinal());
            } else {
                granted = true;
            }
        } else {
            granted = true;
        }

        return granted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked, since a single permission is requested; a denial or an
        // empty result shows the toast whatever the request code.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == PermissionRequest.PERMISSION_REQUEST_ACCESS_COARSE_LOCATION.ordinal()) {
                locationHandller.start();
            }
        } else {
            Toast.makeText(this,"没有定位权限，无法定位及搜索附近",Toast.LENGTH_SHORT).show();
        }
    }

    private void startLocateAndSearch() {
        locationHandller.start();
        timer = new Timer();
        timerTask = new TimerTask() {

            @Override
            public void run() {
                searchDriver();
            }
        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        // Location updates stop whenever the screen is no longer visible; timer is null unless
        // startLocateAndSearch has run, hence the null check.
        locationHandller.stop();
        if (timer != null) {
            timer.cancel();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 点击返回键时触发，两秒内连按两次退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            // exitTime starts at 0, so the first press always shows the hint; a second press 1500
            // ms later exits, while one 2500 ms later shows the hint again and restarts the
            // window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // The analytics agent is told the process is ending before the application's exit
                // routine runs.
                MobclickAgent.onKillProcess(HireMainActivity.this);
                DKWLlApplication.exit();
            }
            // Returning true consumes Back, so this screen never closes through the default Back
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
