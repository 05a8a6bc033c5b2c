/*
 * Runs the driver's home screen: a Baidu map showing the driver's marker and one marker per group
 * of nearby transport orders, plus a search box and city picker, a side menu and popups for pushed
 * orders. A location fix or a chosen address sets currentLatLng, and resetCurrent then moves the
 * user marker and calls getNearbyOrders, whose reply rebuilds the task markers. Tapping a task
 * marker shows a single order in TransTaskFragment inside frl, or several orders in a
 * NearPopupWindow list; unselectAndHideTrans undoes that. PopupOrderEvent messages from EventBus
 * open either the grab-order popup, after the order is fetched, or the dispatch popup straight
 * from push data, and each popup's accept button sends its request. The activity also starts Baidu
 * trace upload and sets JPush tags and an alias for the stored user.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.LocationMode;
import com.baidu.trace.OnStartTraceListener;
import com.baidu.trace.OnTrackListener;
import com.baidu.trace.Trace;
import com.bumptech.glide.Glide;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.PermissionRequest;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.LoginActivity;
import com.qz.dkwl.control.SelectCityActivity;
import com.qz.dkwl.control.driver.person_center.DriverIdentifyActivity;
import com.qz.dkwl.control.driver.person_center.DriverPersonCenterHandler;
import com.qz.dkwl.control.driver.person_center.MessageDetailActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.map.BaiduMapUtils;
import com.qz.dkwl.map.LocationHandller;
import com.qz.dkwl.map.MarkerType;
import com.qz.dkwl.model.Address;
import com.qz.dkwl.model.ConvertLatLng;
import com.qz.dkwl.model.gsonbean.BroadcastOrderResponse;
import com.qz.dkwl.model.gsonbean.CommonResponse;
import com.qz.dkwl.model.gsonbean.GetNearbyOrdersResponse;
import com.qz.dkwl.model.gsonbean.JPushOrderResponse;
import com.qz.dkwl.model.gsonbean.MessageResponse;
import com.qz.dkwl.model.gsonbean.RegisterResponse;
import com.qz.dkwl.model.gsonbean.RushOrderResponse;
import com.qz.dkwl.presenter.HideSearchAddressPresenter;
import com.qz.dkwl.presenter.SelectAddressPresenter;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.UpdateVersionUtil;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.ClearEditText;
import com.qz.dkwl.view.NearPopupWindow;
import com.qz.dkwl.view.TouchIntercept;
import com.qz.dkwl.view.dialog.AlertFactory;
import com.qz.dkwl.view.dialog.SingleButtonAlertDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acting as PopupWindow.OnDismissListener lets both order popups restore window brightness through
 * onDismiss. Views registered with setOnClickListener(this) are handled in the overridden click
 * method, keyed by view id.
 */
public class DriverMainActivity extends BaseFragmentActivity implements PopupWindow.OnDismissListener {
	public static final int TAKE_ORDER=0;
	public static final int REQUSET_SELECT_Address=1001;
	private LocationHandller locationHandller;

	/**
	 * Read from the launching intent in initData; MESSAGE_DETAIL makes the activity open the
	 * message detail screen at once.
	 */
	LoginActivity.Target target;
	int messageType;
	int misId;
	/**
	 * Time in milliseconds of the last back press that showed the exit hint; it is zero until the
	 * first press.
	 */
	private long exitTime;
	private NearPopupWindow popupWindow;
	@InjectView(R.id.frl)
	FrameLayout frl;
	@InjectView(R.id.lsv_search_result)
	ListView lsv_search_result;
	@InjectView(R.id.mapView)
	TextureMapView mapView;
	BaiduMap baiduMap;
	@InjectView(R.id.lnl_hide_show)
	LinearLayout lnl_hide_show;
	@InjectView(R.id.lnl_hide_show_alert)
	LinearLayout lnl_hide_show_alert;
	@InjectView(R.id.img_hide_show_alert)
	ImageView img_hide_show_alert;
	@InjectView(R.id.txt_more_order)
	TextView txt_more_order;
	@InjectView(R.id.lnl_select_city)
	LinearLayout lnl_select_city;
	@InjectView(R.id.txt_select_city)
	TextView txt_select_city;
	@InjectView(R.id.edt_select_address)
	ClearEditText edt_select_address;
	@InjectView(R.id.txt_cancel)
	TextView txt_cancel;
	@InjectView(R.id.img_return_location)
	ImageView img_return_location;
	@InjectView(R.id.img_driver_message)
	ImageView img_driver_message;
	@InjectView(R.id.img_right)
	ImageView img_driver_message_point;
	@InjectView(R.id.circleImageView)
	CircleImageView circleImageView;
	private SlidingMenu slidingMenu;
	private DriverPersonCenterHandler slidingMenuHandler;
	/**
	 * The task marker currently drawn in its clicked style, or null; addTaskMarker and
	 * unselectAndHideTrans reset it.
	 */
	Marker selectMarker;
	HideSearchAddressPresenter hideSearchAddressPresenter;
	SelectAddressPresenter selectAddressPresenter;
	RegisterResponse.Data.User user;

	private TextView broadcast_total_distance;
	private TextView broadcast_origin;
	private TextView broadcast_pickup_time;
	private TextView broadcast_destination;
	private TextView broadcast_goods_name;
	private TextView broadcast_goods_heavy;
	private TextView broadcast_goods_freight;
	private Button cancel_broadcast;
	private Button accept_broadcast;
	private View broadcast_order_view;
	private PopupWindow popup_broadcast_order;

	private TextView delivery_total_distance;
	private TextView delivery_origin;
	private TextView delivery_pickup_time;
	private TextView delivery_destination;
	private TextView delivery_goods_name;
	private TextView delivery_goods_heavy;
	private TextView delivery_goods_freight;
	private Button cancel_delivery;
	private Button accept_delivery;
	private View delivery_order_view;
	private PopupWindow popup_delivery_order;
	/**
	 * Order id kept between filling a popup and pressing its accept button; each new push
	 * overwrites it.
	 */
	private String mBroadcastTrorId;
	private String mDeliveryTrorId;
	String portrait;
	private MyReceiver myReceiver;
	private Timer timer;
	TimerTask timerTask;
	Trace trace;
	LBSTraceClient client;
	/**
	 * One inflated marker layout reused to render every task marker icon; txt_marker_heavy is its
	 * label.
	 */
	View transTaskMarkerView;
	TextView txt_marker_heavy;
	/**
	 * Groups of nearby orders from the latest reply; each group becomes one marker.
	 */
	private List<GetNearbyOrdersResponse.transOrders> transOrdersList=new ArrayList<>();
	Address userAddress;
	/**
	 * userAddress holds the last location fix, while currentAddress and currentLatLng follow
	 * whichever point the map is centred on, either a fix or a searched address. getNearbyOrders
	 * searches around currentLatLng.
	 */
	Address currentAddress;
	LatLng currentLatLng;
	Marker userMarker;
	boolean mapInited;
	/**
	 * initMap draws markers for transOrdersList only when hasGottenTransorder is true.
	 */
	boolean hasGottenTransorder, located;
	/**
	 * Markers currently on the map for order groups, kept so they can be removed before the next
	 * batch is drawn.
	 */
	List<Marker> taskmarks = new ArrayList<>();
	String userPhone;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_driver_main_1);
		ButterKnife.inject(this);
		// The popup views are inflated before initView, which attaches click listeners to their
		// buttons.
		inflateDeliveryPopupAndFindView();
		inflateBroadcastPopupAndFindView();
		EventBus.getDefault().register(this);
		// initData runs first because initTrace reads userId from preferenceUtils and initJPush
		// needs user.
		initData();
		// Location starts before the map exists. resetCurrent skips the marker while userMarker is
		// null, and initMap then centres on any fix already received.
		initLocation();
		initTitleView();
		initView();
		initTrace();
		initJPush();
	}

	/**
	 * Inflates the dispatch popup once and keeps its child views, so each push only sets their
	 * text. Both popup layouts use the same child ids, and only the layout and the button ids
	 * differ between the two inflate methods.
	 */
	private void inflateDeliveryPopupAndFindView() {
		delivery_order_view = View.inflate(this, R.layout.popup_delivery_order, null);
		delivery_goods_freight = (TextView) delivery_order_view.findViewById(R.id.tv_goods_freight);
		delivery_goods_heavy = (TextView) delivery_order_view.findViewById(R.id.tv_goods_heavy);
		delivery_goods_name = (TextView) delivery_order_view.findViewById(R.id.tv_goods_name);
		delivery_total_distance = (TextView) delivery_order_view.findViewById(R.id.tv_total_distance);
		delivery_origin = (TextView) delivery_order_view.findViewById(R.id.tv_origin);
		delivery_destination = (TextView) delivery_order_view.findViewById(R.id.tv_destination);
		delivery_pickup_time = (TextView) delivery_order_view.findViewById(R.id.tv_pickup_time);
		cancel_delivery = (Button) delivery_order_view.findViewById(R.id.btn_cancel_delivery);
		accept_delivery = (Button) delivery_order_view.findViewById(R.id.btn_accept_delivery);
	}

	private void inflateBroadcastPopupAndFindView() {
		broadcast_order_view = View.inflate(this, R.layout.popup_broadcast_order, null);
		broadcast_goods_freight = (TextView) broadcast_order_view.findViewById(R.id.tv_goods_freight);
		broadcast_goods_heavy = (TextView) broadcast_order_view.findViewById(R.id.tv_goods_heavy);
		broadcast_goods_name = (TextView) broadcast_order_view.findViewById(R.id.tv_goods_name);
		broadcast_total_distance = (TextView) broadcast_order_view.findViewById(R.id.tv_total_distance);
		broadcast_origin = (TextView) broadcast_order_view.findViewById(R.id.tv_origin);
		broadcast_destination = (TextView) broadcast_order_view.findViewById(R.id.tv_destination);
		broadcast_pickup_time = (TextView) broadcast_order_view.findViewById(R.id.tv_pickup_time);
		cancel_broadcast = (Button) broadcast_order_view.findViewById(R.id.btn_cancel_broadcast);
		accept_broadcast = (Button) broadcast_order_view.findViewById(R.id.btn_accept_broadcast);
	}
	private void initData() {
		// This instance is also read in initTrace for userId and in onResume for portrait.
		preferenceUtils =PreferenceUtils.getInstance(this,"preference_login");
		// The stored user may be null; userPhone then stays null and initJPush skips tag setup.
		user = (RegisterResponse.Data.User) preferenceUtils.getObject("user", RegisterResponse.Data.User.class);
		if (user != null) {
			userPhone = user.getUserPhone();
		}
		target = (LoginActivity.Target) getIntent().getSerializableExtra("target");
		// Missing extras fall back to 0.
		messageType = getIntent().getIntExtra("message_type", 0);
		misId = getIntent().getIntExtra("mis_id", 0);
		// When launched with MESSAGE_DETAIL, the message extras are forwarded so
		// MessageDetailActivity opens over this screen.
		if (target == LoginActivity.Target.MESSAGE_DETAIL) {
			Intent intent = new Intent(this, MessageDetailActivity.class);
			intent.putExtra("message_type", messageType);
			intent.putExtra("mis_id", misId);
			intent.putExtra("tror_id", getIntent().getIntExtra("tror_id", 0));
			intent.putExtra("order_send_type", getIntent().getIntExtra("order_send_type", 0));
			startActivity(intent);
		}
	}
	private void initLocation() {
		locationHandller = new LocationHandller(this);
		new Handler();
		locationHandller.setLocationResultListener(new LocationHandller.LocationResultListener() {
			@Override
			public void onLocateSuccess(BDLocation myLocation) {
				// The raw fix is kept in ConvertLatLng and converted below into the LatLng the map
				// uses.
				ConvertLatLng convertLatLng = new ConvertLatLng(myLocation.getLatitude(), myLocation.getLongitude());
				String location = "";
				// The first POI's name labels the place; with no POIs the label stays empty.
				if (myLocation.getPoiList().size() != 0 && myLocation.getPoiList().get(0).getName() != null) {
					location = myLocation.getPoiList().get(0).getName();
				}
				String address = "";
				if (myLocation.getAddress() != null && !"".equals(myLocation.getAddress())) {
					address = myLocation.getAddress().address;
				} else {
					address = "无法获取地址信息";
				}
				userAddress = new Address(location, address, myLocation.getProvince(), myLocation.getCity(), convertLatLng);
				currentAddress = userAddress;
				currentLatLng = currentAddress.getConvertLatLng().convertToBDLatLng();
				if(txt_select_city!=null){
					txt_select_city.setText(myLocation.getCity());
				}
				// Locating stops after the first fix, so the position changes again only when
				// locating is started anew, such as after the permission result.
				locationHandller.stop();
				resetCurrent();
			}

			@Override
			public void onLocateFailed() {

			}
		});
		// If permission still has to be asked for, start is deferred to
		// onRequestPermissionsResult.
		if (requestPermissions()) {
			locationHandller.start();
		}
	}

	@Override
	protected void initTitleView() {
	}


	@Override
	protected void initView() {
		cancel_delivery.setOnClickListener(this);
		accept_delivery.setOnClickListener(this);
		cancel_broadcast.setOnClickListener(this);
		accept_broadcast.setOnClickListener(this);
		img_driver_message.setOnClickListener(this);
		img_return_location.setOnClickListener(this);
		lnl_select_city.setOnClickListener(this);
		lnl_hide_show.setOnTouchListener(new TouchIntercept());
		// Showing the search panel clears any marker selection and hides the order detail.
		hideSearchAddressPresenter = new HideSearchAddressPresenter(this, lnl_hide_show, lnl_hide_show_alert, img_hide_show_alert, false);
		hideSearchAddressPresenter.setOnShowListenner(new HideSearchAddressPresenter.OnShowListenner() {
			@Override
			public void onShow() {
				unselectAndHideTrans();
			}
		});

		circleImageView.setOnClickListener(this);
		txt_more_order.setOnClickListener(this);
		selectAddressPresenter = new SelectAddressPresenter(this, edt_select_address.getEdt(), txt_select_city, lsv_search_result);
		selectAddressPresenter.setOnAddressSelectedListener(new SelectAddressPresenter.OnAddressSelectedListener() {
			@Override
			public void onAddressSelected(int position, Address selectedAddress) {
				// A picked search result becomes the current point, and resetCurrent recentres the
				// map and searches again around it.
				currentLatLng = selectedAddress.getConvertLatLng().convertToBDLatLng();
				currentAddress = selectedAddress;
				resetCurrent();
			}
		});

		transTaskFragment = new TransTaskFragment();
		// The fragment asks its container to hide. With needRefresh set, nearby orders are reloaded
		// as well.
		transTaskFragment.setOnParentNeedHideListener(new TransTaskFragment.OnParentNeedHideListener() {
			@Override
			public void onParentNeedHide(boolean needRefresh) {
				// The fragment's own hide request also clears the marker selection; needRefresh
				// additionally reloads nearby orders.
				unselectAndHideTrans();
				if (needRefresh) {
					getNearbyOrders();
				}
			}
		});
		initMap();
		initSlidingMenu();
		frl.setOnTouchListener(new TouchIntercept());
		// The fragment is added once into frl, which stays hidden until a task marker is tapped.
		getSupportFragmentManager().beginTransaction().add(R.id.frl, transTaskFragment).commit();
		// The version check runs unless CommonCallback.isForce is set. From Android 7.1 on it also
		// needs overlay permission; below that it runs without the check.
		if (!CommonCallback.isForce) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
				if (Settings.canDrawOverlays(this)) {
					UpdateVersionUtil.checkLatestVersion(this);
				}
			} else {
				UpdateVersionUtil.checkLatestVersion(this);
			}
		}
	}

	/**
	 * Shows one selected order inside frl; created in initView before the map listeners can use
	 * it.
	 */
	TransTaskFragment transTaskFragment;

	private void initMap() {
		baiduMap = mapView.getMap();
		mapView.showZoomControls(false);
		LatLng latLng_zj = new LatLng(39.86923, 116.397428);
		// currentLatLng is set only if a fix or address arrived first; otherwise the fixed default
		// point is used.
		if (currentLatLng != null) {
			latLng_zj = currentLatLng;
		}
		MapStatus mMapStatus=new MapStatus.Builder()
				.target(latLng_zj)
				.zoom(12)
				.build();
		MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
		baiduMap.setMapStatus(mMapStatusUpdate);
		BitmapDescriptor weizhi = BitmapDescriptorFactory.fromResource(R.drawable.weizhi);
		OverlayOptions mOverlayOptions = new MarkerOptions()
				.position(latLng_zj)
				.icon(weizhi);
		userMarker = (Marker) baiduMap.addOverlay(mOverlayOptions);
		userMarker.setDraggable(true);
		Bundle extrainfo = new Bundle();
		// Every marker carries a marker_type in its extra info, and both this click listener and
		// setClicked switch on it.
		extrainfo.putSerializable("marker_type", MarkerType.USER_LOCATION);
		userMarker.setExtraInfo(extrainfo);
		mapInited = true;
		if (hasGottenTransorder) {
			addTaskMarker(transOrdersList);
		}
		baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				Bundle extrainfo = marker.getExtraInfo();
				MarkerType markerType = (MarkerType) extrainfo.getSerializable("marker_type");
				// For the user marker trans_task is absent and been is null, but only the
				// TASK_LOCATION case reads it.
				final GetNearbyOrdersResponse.transOrders been = (GetNearbyOrdersResponse.transOrders) extrainfo.getSerializable("trans_task");
				switch (markerType){
					case TASK_LOCATION:
						setClicked(marker, true);
						selectMarker=marker;
						// One order goes straight to the fragment. Several open a list anchored
						// under the portrait, and picking a row shows that order and closes the
						// list.
						if(been.getTransOrders().size()==1){
							transTaskFragment.setTransOrder(been.getTransOrders().get(0));
							frl.setVisibility(View.VISIBLE);
						}else if(been.getTransOrders().size()>1){
							popupWindow=new NearPopupWindow(DriverMainActivity.this, been.getTransOrders(), new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									transTaskFragment.setTransOrder(been.getTransOrders().get(position));
									frl.setVisibility(View.VISIBLE);
									popupWindow.dismiss();
								}
							});
							popupWindow.setOnParentNeedHideListener(new TransTaskFragment.OnParentNeedHideListener() {
								@Override
								public void onParentNeedHide(boolean needRefresh) {
									unselectAndHideTrans();
								}
							});
							popupWindow.showAsDropDown(circleImageView);
						}
						break;
				}
				return false;
			}
		});
	}

	private void initSlidingMenu() {
		slidingMenuHandler = new DriverPersonCenterHandler(this);
		slidingMenu = slidingMenuHandler.init();
		// TOUCHMODE_NONE stops swipes from opening the menu, so it opens only through the portrait
		// tap in click.
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
	}

	private void initTrace(){
		long serviceId = HttpUrls.TraceServiceId;
		// The entity name joins TraceServiceName and the stored userId, which defaults to 1;
		// userId 42 gives TraceServiceName_42.
		String entityName=HttpUrls.TraceServiceName+"_"+preferenceUtils.getInt("userId",1);
		int traceType=2;
		trace = new Trace(getApplicationContext(), serviceId, entityName, traceType);
		client = new LBSTraceClient(getApplicationContext());
		int gatherInterval=2;
		int packInterval=4;
		int protocolType=1;
		// setInterval takes the gather interval first and the pack interval second.
		client.setInterval(gatherInterval, packInterval);
		client.setLocationMode(LocationMode.High_Accuracy);
		client.setProtocolType(protocolType);
		OnStartTraceListener startTraceListener = new OnStartTraceListener() {

			// 开启轨迹服务回调接口（arg0 : 消息编码，arg1 : 消息内容）
			@Override
			public void onTraceCallback(int arg0, String arg1) {
				// Code 0 is logged as success; any other code is logged with its reason text.
				switch (arg0){
					case 0:
						LogUtils.i("track1","success");
						break;
					default:
						LogUtils.i("track1","arg0:"+arg0+" reason:"+arg1);
						break;
				}
			}

			// 轨迹服务推送接口（arg0 : 消息类型，arg1 : 消息内容）
			@Override
			public void onTracePushCallback(byte arg0, String arg1) {
			}
		};
		OnTrackListener mTrackListener = new OnTrackListener() {
			// 请求失败回调接口
			@Override
			public void onRequestFailedCallback(String arg0) {
				LogUtils.i("trace", "onTrackAttrCallback>>>request failed");
			}
			// 定位采集周期回调接口
			@Override
			public Map<String, String> onTrackAttrCallback() {
				LogUtils.i("track", "onTrackAttrCallback>>>onTrackAttrCallback");
				// 设置需要上传的轨迹属性
				Map<String,String> map=new HashMap<>();
				// authentication is added only when a user is stored, while environment is always
				// sent.
				if (user != null) {
					map.put("authentication",user.getUserAuthentication()+"");
				}
				map.put("environment",HttpUrls.TraceServiceName);
				return map;
			}

		};
		client.setOnTrackListener(mTrackListener);
		// startTrace reports its outcome through startTraceListener's onTraceCallback.
		client.startTrace(trace,startTraceListener);
	}

	private void initJPush(){
		// Without a stored user, neither tags nor an alias are set.
		if(user==null){
			LogUtils.i("error",getClass().getSimpleName()+":user为空，JPush设置Tag失败");
			return;
		}
		Set<String> sets=new HashSet<>();
		// One tag addresses this driver alone and the other addresses all drivers; userId 42 gives
		// the tag 2_42.
		sets.add("2_"+user.getUserId());
		sets.add("driver_tag");
		JPushInterface.setTags(this, sets, new TagAliasCallback() {
			@Override
			public void gotResult(int i, String s, Set<String> set) {
				LogUtils.i("JPush","setTags"+",status:>>>"+i+"arg1：>>>"+s);
			}
		});
		// The alias is built from the registration id and userPhone.
		JPushInterface.setAlias(this, TransformUtils.getJPushAlias(JPushInterface.getRegistrationID(this), userPhone), new TagAliasCallback() {
			@Override
			public void gotResult(int i, String s, Set<String> set) {
				LogUtils.i("JPush","setAlias"+",status:>>>"+i+"alias:>>>"+s);
			}
		});
		LogUtils.i("error", "JPushInterface.getRegistrationID(this)  =   "+ JPushInterface.getRegistrationID(this));
	}



	/**
	 * Moves the user marker and camera to currentLatLng once the map exists, then reloads nearby
	 * orders; getNearbyOrders itself returns early while currentLatLng is null.
	 */
	private void resetCurrent(){
		if (userMarker!= null) {
			userMarker.setPosition(currentLatLng);
			BaiduMapUtils.goToLocation(baiduMap, currentLatLng);
		}
		getNearbyOrders();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Registered here and unregistered in onPause, so action.refresh broadcasts reload orders
		// only while the screen is in front.
		myReceiver = new MyReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("action.refresh");
		registerReceiver(myReceiver, filter);
		// Returning to the screen hides any open order detail.
		unselectAndHideTrans();
		portrait = preferenceUtils.getString("portrait", "");
		// The portrait path is appended to ImageBaseUrl; the default portrait shows while loading
		// and when loading fails.
		Glide.with(this)
				.load(HttpUrls.ImageBaseUrl + portrait)
				.placeholder(R.drawable.portrait_default)
				.error(R.drawable.portrait_default)
				.into(circleImageView);
		slidingMenuHandler.getDriverDetail();
		getMessage();
		getNearbyOrders();
		mapView.onResume();
	}

	@Override
	protected void click(View view) {
		switch (view.getId()) {
			case R.id.txt_more_order:
				// A value of 0 offers driver identification, 5 opens the screen once a position is
				// known, and any other value shows the waiting notice.
				int isAuthentication_1 = PreferenceUtils.getInstance(this).getInt("Authentication", 0);
				if (isAuthentication_1 == 0) {
					new AlertFactory(this).authentication(getResources().getString(R.string.driver_authentication_tip), new AlertFactory.OnConfirmListener() {
						@Override
						public void onConfirm() {
							startActivity(new Intent(DriverMainActivity.this, DriverIdentifyActivity.class));
						}
					}).show();
				} else if (isAuthentication_1 == 5) {
					// Without a known position this tap does nothing.
					if (currentLatLng == null) {
						break;
					}
					Intent intent=new Intent(this,MoreOrderActivity.class);
					intent.putExtra("trorSendlng",currentLatLng.longitude);
					intent.putExtra("trorSendlat",currentLatLng.latitude);
					startActivity(intent);
				} else {
					new SingleButtonAlertDialog(this, getResources().getString(R.string.tip4), getResources().getString(R.string.waiting_authentication)).show();
				}
				break;
			case R.id.circleImageView:
				if (slidingMenu != null) {
					unselectAndHideTrans();
					slidingMenu.showMenu();
				}
				break;
			case R.id.img_driver_message:
				// The message icon runs the same three-way authentication check as txt_more_order
				// and opens MyNewsActicity in place of the order list.
				int isAuthentication_2 = PreferenceUtils.getInstance(this).getInt("Authentication", 0);
				if (isAuthentication_2 == 0) {
					new AlertFactory(this).authentication(getResources().getString(R.string.driver_authentication_tip), new AlertFactory.OnConfirmListener() {
						@Override
						public void onConfirm() {
							startActivity(new Intent(DriverMainActivity.this, DriverIdentifyActivity.class));
						}
					}).show();
				} else if (isAuthentication_2 == 5) {
					Intent intent1 = new Intent(this, MyNewsActicity.class);
					startActivity(intent1);
				} else {
					new SingleButtonAlertDialog(this, getResources().getString(R.string.tip4), getResources().getString(R.string.waiting_authentication)).show();
				}
				break;
			case R.id.img_return_location:
				BaiduMapUtils.goToLocation(baiduMap,currentLatLng);
				break;
			case R.id.lnl_select_city:
				// Request code 20 ties the result to the city case in onActivityResult.
				Intent intent1 = new Intent(this, SelectCityActivity.class);
				if (currentAddress != null) {
					intent1.putExtra("current_city", currentAddress.getCity());
				}
				startActivityForResult(intent1, 20);
				break;
			case R.id.btn_cancel_broadcast:
				// Cancel only dismisses, and onDismiss then restores the window brightness.
				popup_broadcast_order.dismiss();
				break;
			case R.id.btn_accept_broadcast:
				// Accept sends the order id saved when the popup was filled.
				rushBroadcastOrder();
				break;
			case R.id.btn_cancel_delivery:
				popup_delivery_order.dismiss();
				break;
			case R.id.btn_accept_delivery:
				rushDeliveryOrder();
				break;

		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 20:
					String city = data.getStringExtra("selected_city");
					// Only the label changes; currentLatLng and the shown orders stay as they
					// were.
					txt_select_city.setText(city);
					break;
				case REQUSET_SELECT_Address:
					Address selectedAddress = (Address) data.getSerializableExtra("selected_address");
					break;
			}
		}
	}

	private void getNearbyOrders() {
		// With no position yet there is nothing to search around.
		if(currentLatLng==null){
			return;
		}
		Map<String, String> map = new BaseMap(this);
		map.put("driverLng", currentLatLng.longitude+"");
		map.put("driverLat", currentLatLng.latitude+"");
		RequestHandler.getNearbyOrders(map, new CommonCallback<GetNearbyOrdersResponse>() {
			@Override
			@RequiresApi(api = Build.VERSION_CODES.KITKAT)
			public void specificOnResponse(String response, GetNearbyOrdersResponse getNearbyOrdersResponse) {
				LogUtils.i("error","1--"+response);
				// An empty body leaves the markers as they are. A list with rows rebuilds them,
				// and an empty or null list removes them all.
				if (!TextUtils.isEmpty(response)) {
					transOrdersList = getNearbyOrdersResponse.getData().getRows();
					if (transOrdersList != null&&transOrdersList.size()>0) {
						addTaskMarker(transOrdersList);
					} else {
						clearAllTaskMarkers();
					}
				}
			}

			@Override
			public void specificOnError(Throwable error) {
				// On error the map shows no task markers rather than stale ones.
				clearAllTaskMarkers();
			}
		});
	}

	private void clearAllTaskMarkers() {
		// Removes each task marker from the map, then forgets them all.
		for (int i = 0; i < taskmarks.size(); i++) {
			taskmarks.get(i).remove();
		}
		taskmarks.clear();
	}
	private void addTaskMarker(List<GetNearbyOrdersResponse.transOrders> transOrders) {
		int i;
		// Old markers are removed first and selectMarker is dropped, because the selected marker
		// is among those removed.
		for (i = 0; i < taskmarks.size(); i++) {
			taskmarks.get(i).remove();
		}
		taskmarks.clear();
		selectMarker = null;
		// The marker layout is inflated once and then reused for every icon.
		if (transTaskMarkerView == null) {
			transTaskMarkerView = LayoutInflater.from(this).inflate(R.layout.marker_trans_order, null);
			txt_marker_heavy = (TextView) transTaskMarkerView.findViewById(R.id.txt_marker_heavy);
		}
		// Every new marker starts in the default style.
		transTaskMarkerView.setBackgroundResource(R.drawable.btn_map_tag_default);
		for (i = 0; i < transOrders.size(); i++) {
			// One order shows its weight, so 12.5 becomes 12.5t; several show their count, such as
			// 3. Each group needs at least one order, because the first order is read for the
			// position.
			if(transOrders.get(i).getTransOrders().size()==1){
				txt_marker_heavy.setText(String.valueOf(transOrders.get(i).getTransOrders().get(0).getTrorHeavy()) + "t");
			}else if(transOrders.get(i).getTransOrders().size()>1){
				txt_marker_heavy.setText(String.valueOf(transOrders.get(i).getTransOrders().size()));
			}
			// 标记位置取该组第一个订单的发货地
			double lat = transOrders.get(i).getTransOrders().get(0).getTrorSendlat();
			double lng = transOrders.get(i).getTransOrders().get(0).getTrorSendlng();
			LatLng latLngTaskLocation = new LatLng(lat, lng);
			// fromView renders the view as it is at this moment, so each marker captures the label
			// set just above.
			BitmapDescriptor transTaskBitmapDescriptor = BitmapDescriptorFactory.fromView(transTaskMarkerView);
			OverlayOptions mOverlayOptions = new MarkerOptions().position(latLngTaskLocation).icon(transTaskBitmapDescriptor);
			Marker marker = (Marker) baiduMap.addOverlay(mOverlayOptions);
			Bundle extrainfo = new Bundle();
			extrainfo.putSerializable("marker_type", MarkerType.TASK_LOCATION);
			// The group is stored so that a click can show its orders.
			extrainfo.putSerializable("trans_task", transOrders.get(i));
			marker.setExtraInfo(extrainfo);
			taskmarks.add(marker);
		}
	}


	/**
	 * Public so presenters and the fragment's listener can close the detail. With no selection,
	 * setClicked does nothing and only frl is hidden.
	 */
	public void unselectAndHideTrans(){
		setClicked(selectMarker, false);
		selectMarker = null;
		frl.setVisibility(View.GONE);
	}
	/**
	 * Re-renders a task marker's icon in the clicked or default style. The shared view is refilled
	 * with this marker's label first, because it still holds the label of whichever marker was
	 * drawn last. Null markers and non-task markers are left unchanged.
	 */
	private void setClicked(Marker marker,boolean clicked) {
		if (marker!= null) {
			Bundle extraInfo = marker.getExtraInfo();
			MarkerType markerType = (MarkerType) extraInfo.getSerializable("marker_type");
			switch (markerType) {
				case TASK_LOCATION:
					GetNearbyOrdersResponse.transOrders transTask= (GetNearbyOrdersResponse.transOrders) extraInfo.getSerializable("trans_task");
					if (clicked) {
						transTaskMarkerView.setBackgroundResource(R.drawable.btn_map_tag_click);
					} else {
						transTaskMarkerView.setBackgroundResource(R.drawable.btn_map_tag_default);
					}
					if(transTask.getTransOrders().size()==1){
						txt_marker_heavy.setText(String.valueOf(transTask.getTransOrders().get(0).getTrorHeavy()) + "t");
					}else if(transTask.getTransOrders().size()>1){
						txt_marker_heavy.setText(String.valueOf(transTask.getTransOrders().size()));
					}
					marker.setIcon(BitmapDescriptorFactory.fromView(transTaskMarkerView));
					break;
			}
		}
	}
	@Override
	protected void onStart() {
		super.onStart();
		// A new Timer and task are made on each start, since onStop cancels the old timer and a
		// cancelled Timer cannot be reused.
		slidingMenuHandler.getDriverDetail();
		createNearbyOrdersTimer();
	}

	/**
	 * Returns true when locating can start now, meaning below Android 6.0 or with coarse location
	 * already granted. Otherwise it asks for the permission, using the enum's ordinal as the
	 * request code, and returns false.
	 */
	private boolean requestPermissions() {
		boolean hasPermission = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				hasPermission = false;
				requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
						PermissionRequest.PERMISSION_REQUEST_ACCESS_COARSE_LOCATION.ordinal());
			}
		}
		return hasPermission;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only a grant under the coarse-location request code starts locating. A denial, or the
		// empty result of a cancelled request, shows the toast.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			if (requestCode == PermissionRequest.PERMISSION_REQUEST_ACCESS_COARSE_LOCATION.ordinal()) {
				locationHandller.start();
			}
		} else {
			ShowToast("没有定位权限，无法定位及搜索附近");
		}
	}
	private void createNearbyOrdersTimer() {
		timer = new Timer();
		timerTask = new TimerTask() {
			@Override
			public void run() {
				// Each run of this task reloads nearby orders.
				getNearbyOrders();
			}
		};
	}
	@Override
	protected void onPause() {
		super.onPause();
		// The field is cleared after unregistering so that onDestroy does not unregister the same
		// receiver twice.
		if (myReceiver != null) {
			unregisterReceiver(myReceiver);
			myReceiver = null;
		}
		mapView.onPause();
	}

	@Override
	protected void onStop() {
		// The timer is cancelled before the superclass call, and onStart builds a new one.
		if (timer != null) {
			timer.cancel();
		}
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops trace upload, then releases the trace client, location, map view and receiver, and
		// leaves EventBus so no further order events reach this activity.
		client.stopTrace(trace, null);
		client.onDestroy();
		locationHandller.stop();
		mapView.onDestroy();
		if (myReceiver != null) {
			unregisterReceiver(myReceiver);
		}
		EventBus.getDefault().unregister(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// Back needs a second press within 2000 ms of the hint. With the hint at 10000 ms, a
			// press at 11500 exits, while a press at 12500 shows the hint again and restarts the
			// window.
			if (System.currentTimeMillis() - exitTime > 2000) {
				ShowToast("再按一次退出程序");
				exitTime = System.currentTimeMillis();
			} else {
				MobclickAgent.onKillProcess(this);
				DKWLlApplication.exit();
			}
			// The back press is always consumed, so the activity is never simply finished here.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Subscribe
	public void onEventMainThread(PopupOrderEvent event) {
		JPushOrderResponse jPushOrderResponse = event.getJPushOrderResponse();
		// orderSendType chooses the popup: a grab order is first fetched by trinId, while a
		// dispatched order is shown from the push data, with its trorId saved for accept.
		if (TextUtils.equals(jPushOrderResponse.orderSendType, "1")) {//1代表是抢单
			getBroadcastOrder(jPushOrderResponse.trinId);
		} else {//派单
			mDeliveryTrorId = jPushOrderResponse.trorId;
			initDeliveryOrderPopupWindow(jPushOrderResponse);
		}
	}


	/**************抢单弹窗**************/
	private void getBroadcastOrder(String trinId) {
		Map<String, String> map = new BaseMap(this);
		map.put("trinId", trinId);
		RequestHandler.getBroadcastOrder(map, new CommonCallback<BroadcastOrderResponse>() {
			@Override
			public void specificOnResponse(String response, BroadcastOrderResponse broadcastOrderResponse) {
				// Only an order with valid == 1 stores its id and opens the popup; otherwise
				// nothing is shown.
				if (broadcastOrderResponse.data.valid == 1){
					mBroadcastTrorId = broadcastOrderResponse.data.trorId+"";
					initBroadcastOrderPopupWindow(broadcastOrderResponse);
				}
			}

			@Override
			public void specificOnError(Throwable error) {
				// Errors are only logged, and no popup appears.
				LogUtils.e("Error:", error.toString());
			}
		});
	}

	private void initDeliveryOrderPopupWindow(JPushOrderResponse jPushOrderResponse) {
		// The popup is built once and reused. Each call dims the window, refills the fields and
		// shows the popup centred. It takes no focus and ignores outside taps, so only its buttons
		// close it.
		if (popup_delivery_order == null) {
			popup_delivery_order = new PopupWindow(delivery_order_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			setBackgroundAlpha(0.5f);
			popup_delivery_order.setFocusable(false);
			popup_delivery_order.setOutsideTouchable(false);
			popup_delivery_order.setOnDismissListener(this);
			setDeliveryOrderData(jPushOrderResponse);
		} else {
			setBackgroundAlpha(0.5f);
			setDeliveryOrderData(jPushOrderResponse);
		}
		popup_delivery_order.showAtLocation(DriverMainActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}

	private void initBroadcastOrderPopupWindow(BroadcastOrderResponse broadcastOrderResponse) {
		// Same build-once pattern as the dispatch popup, used for grab orders.
		if (popup_broadcast_order == null) {
			popup_broadcast_order = new PopupWindow(broadcast_order_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			setBackgroundAlpha(0.5f);
			popup_broadcast_order.setFocusable(false);
			popup_broadcast_order.setOutsideTouchable(false);
			popup_broadcast_order.setOnDismissListener(this);
			setBroadcastOrderData(broadcastOrderResponse);
		} else {
			setBackgroundAlpha(0.5f);
			setBroadcastOrderData(broadcastOrderResponse);
		}
		popup_broadcast_order.showAtLocation(DriverMainActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}

	private void setBroadcastOrderData(final BroadcastOrderResponse broadcastOrderResponse) {
		broadcast_goods_freight.setText(broadcastOrderResponse.data.trorTranspay + getResources().getString(R.string.yuan));
		broadcast_goods_heavy.setText(broadcastOrderResponse.data.trorHeavy + getResources().getString(R.string.dun));
		broadcast_goods_name.setText(broadcastOrderResponse.data.trorCommodityname);
		broadcast_origin.setText(broadcastOrderResponse.data.trorSenddetail);
		broadcast_destination.setText(broadcastOrderResponse.data.trorReceivedetail);
		// goodsStartTime is already in milliseconds, which is the unit passed to the formatter.
		broadcast_pickup_time.setText(TransformUtils.getFormatTime6(broadcastOrderResponse.data.goodsStartTime, TimeUnit.MILLISECOND));
		// Mileage is divided by 1000 and passed with 3 to transformDouble; 12345 gives 12.345, and
		// km is appended.
		broadcast_total_distance.setText(TransformUtils.transformDouble(broadcastOrderResponse.data.trorTransmileage / 1000.0, 3) + "km");
	}

	private void setDeliveryOrderData(final JPushOrderResponse deliveryData) {
		delivery_goods_freight.setText(deliveryData.trorTranspay + getResources().getString(R.string.yuan));
		delivery_goods_heavy.setText(deliveryData.trorHeavy + getResources().getString(R.string.dun));
		delivery_goods_name.setText(deliveryData.trorCommodityname);
		delivery_origin.setText(deliveryData.trorSenddetail);
		delivery_destination.setText(deliveryData.trorReceivedetail);
		// Push fields arrive as strings, so start time and mileage are parsed here; a non-numeric
		// value throws NumberFormatException.
		delivery_pickup_time.setText(TransformUtils.getFormatTime6(Long.parseLong(deliveryData.trorStartTime), TimeUnit.MILLISECOND));
		delivery_total_distance.setText(TransformUtils.transformDouble(Double.parseDouble(deliveryData.trorTransmileage) / 1000.0, 3) + "km");
	}

	private void rushBroadcastOrder() {
		Map<String, String> map = new BaseMap(this);
		map.put("trorId", mBroadcastTrorId);
		RequestHandler.rushOrder(map, new CommonCallback<RushOrderResponse>() {
			@Override
			public void specificOnResponse(String response, RushOrderResponse rushOrderResponse) {
				// The popup closes on any reply; statuses other than 101 and 102 show no toast.
				popup_broadcast_order.dismiss();
				if (rushOrderResponse.getData().getStatus() == 101) {//抢单成功
					ShowToast(getResources().getString(R.string.rush_order_success));
				} else if (rushOrderResponse.getData().getStatus() == 102) {//抢单失败
					ShowToast(getResources().getString(R.string.rush_order_fail));
				}
			}

			@Override
			public void specificOnError(Throwable error) {
				LogUtils.e("Error:", error.toString());
			}
		});
	}

	private void rushDeliveryOrder(){
		Map<String, String> map = new BaseMap(this);
		map.put("trorId", mDeliveryTrorId);
		RequestHandler.getDeliveryOrder(map, new CommonCallback<CommonResponse>() {
			@Override
			public void specificOnResponse(String response, CommonResponse rushResponse) {
				// Any reply closes the popup and shows the success toast. On error the failure is
				// only logged and the popup stays open.
				popup_delivery_order.dismiss();
				ShowToast(getResources().getString(R.string.rush_delivery_success));
			}

			@Override
			public void specificOnError(Throwable error) {
				LogUtils.e("Error:", error.toString());
			}
		});
	}

	public void getMessage() {
		Map<String, String> map = new BaseMap();
		RequestHandler.getmessage(map, new CommonCallback<MessageResponse>() {
			@Override
			public void specificOnResponse(String response, MessageResponse messageResponse) {
				// A null reply or null data leaves the dot unchanged; any of the three counts
				// above zero shows it.
				if (messageResponse != null && messageResponse.getData() != null)
					if (messageResponse.getData().getUsorCount() > 0 || messageResponse.getData().getSymeCount() > 0 || messageResponse.getData().asforPayCount > 0) {
						//有未读消息时显示提示点
						img_driver_message_point.setVisibility(View.VISIBLE);
					} else {
						img_driver_message_point.setVisibility(View.GONE);
					}
			}

			@Override
			public void specificOnError(Throwable error) {
				// On error the unread dot is hidden.
				img_driver_message_point.setVisibility(View.GONE);
			}
		});
	}

	public void setBackgroundAlpha(float bgAlpha) {
		// Sets the alpha of the whole activity window: 0.5 dims it behind a popup, and onDismiss
		// returns it to 1.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

	@Override
	public void onDismiss() {
		// Called when either order popup closes, whether by cancel or after an accept reply.
		setBackgroundAlpha(1f);
	}

	/**
	 * Reloads nearby orders for each action.refresh broadcast received while registered between
	 * onResume and onPause.
	 */
	private class MyReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			getNearbyOrders();
		}
	}
}
