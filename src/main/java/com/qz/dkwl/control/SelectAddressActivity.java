/*
 * Lets the user pick an address on a Baidu map by search, by tapping the map or from the device
 * location, and returns it to the caller. An address passed in the intent under "address" is shown
 * at the map center; without one, the first location fix fills it in. currentAddress is the shared
 * state: search picks, reverse-geocoded map taps, the located address and results from other
 * screens all overwrite it, and refreshCurrentAddress then syncs the text field, map center and
 * marker to it. On confirm, an empty province is first looked up by reverse geocoding, then the
 * address is sent back with RESULT_OK.
 */
package com.qz.dkwl.control;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.PermissionRequest;
import com.qz.dkwl.map.BaiduMapUtils;
import com.qz.dkwl.map.LocationHandller;
import com.qz.dkwl.map.MarkerType;
import com.qz.dkwl.model.Address;
import com.qz.dkwl.model.ConvertLatLng;
import com.qz.dkwl.presenter.SelectAddressPresenter;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.ClearEditText;
import com.qz.dkwl.view.TopTitleBar;

/*
* 选择地址进来地址不为空，显示传递过来的地址，显示地址在地图的中心
* 选择地址进来地址为空，默认显示定位地址，地址显示在地图的中心
*/
public class SelectAddressActivity extends BaseFragmentActivity {
    @InjectView(R.id.mapView)
    MapView mapView;
    @InjectView(R.id.btn)
    Button btn;
    @InjectView(R.id.lnl_anchor)
    LinearLayout lnl_anchor;
    @InjectView(R.id.txt_addess_title)
    TextView txt_addess_title;//地理位置标题
    @InjectView(R.id.txt_address_detail)
    TextView txt_address_detail;//地理位置详情
    @InjectView(R.id.img_return_location)
    ImageView img_return_location;//回到当前地址
    @InjectView(R.id.txt_current_location)
    TextView txt_current_location;//还原到定位地址
    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.lnl_select_city)
    LinearLayout lnl_select_city;
    @InjectView(R.id.txt_select_city)
    TextView txt_select_city;
    @InjectView(R.id.txt_cancel)
    TextView txt_cancel;
    @InjectView(R.id.edt_select_address)
    ClearEditText edt_select_address;
    @InjectView(R.id.lsv_search_result)
    ListView lsv_search_result;

    /**
     * baiduMap is taken from mapView in initMap; marker stays null until the first
     * refreshCurrentAddress creates it, and later refreshes only move it.
     */
    BaiduMap baiduMap;
    Marker marker;
    LocationHandller locationHandller;
    Address currentAddress;//地图中心对应的位置经纬度，由收索地址选择出的位置和定位位置初始化，当用户改变地图位置时，为当前地图中心所对应的地址
    Address userAddress;//用户地址，本地定位地址
    SelectAddressPresenter selectAddressPresenter;

    /**
     * Stays true until the first successful fix or a city chosen in the city picker. While it is
     * true, a fix writes its city into the city label, so a city the user picked before any fix is
     * not overwritten.
     */
    boolean firstSetCity = true;

    boolean hasLocated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be injected before anything touches them, initData must run
        // before initView because initView refreshes from currentAddress, and locationHandller
        // must exist before onStart starts it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address_1);
        ButterKnife.inject(this);
        initData();
        initLocation();
        initTitleView();
        initView();
    }

    private void initData() {
        // Null when the caller passes no address, and that null is what lets the first location
        // fix become the displayed address.
        currentAddress = (Address) getIntent().getSerializableExtra("address");
    }

    private void initLocation() {
        locationHandller = new LocationHandller(this);
        // Created in onCreate, so the delayed runnable below runs on the thread that owns the
        // views.
        final Handler handler = new Handler();
        locationHandller.setLocationResultListener(new LocationHandller.LocationResultListener() {
            @Override
            public void onLocateSuccess(final BDLocation bdLocation) {
                // Each fix is handled 2000 ms after it arrives. The runnable still reads that same
                // bdLocation, then updates userAddress, the labels and possibly currentAddress.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ConvertLatLng convertLatLng = new ConvertLatLng(bdLocation.getLatitude(), bdLocation.getLongitude());//经纬度
                        // Title is the name of the first POI, or empty when the list is empty or
                        // that name is null.
                        String title = bdLocation.getPoiList().size() == 0 || bdLocation.getPoiList().get(0).getName() == null ? "" : bdLocation.getPoiList().get(0).getName();//标题
                        String address = bdLocation.getAddress() == null || "".equals(bdLocation.getAddress()) ? "无法获取地址信息" : bdLocation.getAddress().address;
                        userAddress = new Address(title, address, bdLocation.getProvince(), bdLocation.getCity(), convertLatLng);
                        txt_addess_title.setText(title);
                        txt_address_detail.setText(address);
                        // Only the first fix fills the city label; the flag is cleared right
                        // after, whatever its value was.
                        if (firstSetCity) { //如果请求自动定位
                            txt_select_city.setText(bdLocation.getCity());
                        }
                        firstSetCity = false;
                        // Stopping after one success means each start yields a single handled fix.
                        locationHandller.stop();//本次定位成功，定位停止
                        // Only a screen with no address yet adopts the fix. An address from the
                        // intent, a search or a map tap is kept, and userAddress then only serves
                        // the current-location button and the city picker.
                        if (currentAddress == null) {
                            currentAddress = userAddress;//默认显示定位位置
                            refreshCurrentAddress(currentAddress);
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLocateFailed() {
                // Failure only changes the labels; currentAddress keeps whatever it held, possibly
                // null.
                txt_addess_title.setText("定位失败");
                txt_address_detail.setText("请检查定位权限");
            }
        });
    }

    @Override
    protected void initTitleView() {
        // Confirm button: rejects empty text, falls back to the first search result when nothing
        // was chosen, then submits, looking the province up first when it is empty.
        topTitleBar.setRightText("确定");
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(edt_select_address.getEdt().getText().toString().trim())) {
                    Utils.ShowToast(SelectAddressActivity.this, "请填写地址");
                    return;
                } else {
                    // With no chosen address, the first result held by the presenter is adopted;
                    // if there is none, the toast is shown and nothing is returned.
                    if (currentAddress == null) {
                        if (selectAddressPresenter.getFirstAddress() == null) {
                            Utils.ShowToast(SelectAddressActivity.this, "请输入可检索地址");
                            return;
                        } else {
                            currentAddress = selectAddressPresenter.getFirstAddress();
                        }
                    }
                    // The edited text replaces only the address line and the coordinates stay, so
                    // the user can reword the address without moving the point.
                    currentAddress.setAddress(edt_select_address.getEditableText().toString());
                    // Only an empty-string province triggers the lookup; any other value, null
                    // included, goes straight to submitAddress.
                    if ("".equals(currentAddress.getProvince()))
                        getProvinceName();
                    else
                        submitAddress();
                }

            }
        });
    }

    private void getProvinceName() {//减速返回的地址省份是空
        // Reverse geocodes the coordinates of currentAddress, fills the province on success and
        // submits in every case, closing the progress dialog afterwards.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Each call creates its own GeoCoder and destroys it inside its own callback, so
                // no instance is reused.
                geoCoder.destroy();
                // The outcome is compared by enum name. On any other result the province stays
                // empty, but the address is still submitted.
                if ("NO_ERROR".equals(reverseGeoCodeResult.error.name())) {
                    currentAddress.setProvince(reverseGeoCodeResult.getAddressDetail().province);
                }
                submitAddress();
                ViewUtils.dismissApplicationDialog();
            }
        });
        // The dialog is shown before the request starts and dismissed in the callback once
        // submitAddress has run.
        ViewUtils.showApplicationDialog(this);
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(currentAddress.getConvertLatLng().lat, currentAddress.getConvertLatLng().lng)));
    }

    private void submitAddress() {
        // The caller receives currentAddress under the same "address" key that initData reads, and
        // this screen then finishes.
        Intent intent = new Intent();
        intent.putExtra("address", currentAddress);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initView() {
        // Passing this as the click listener routes these taps to click(View).
        btn.setOnClickListener(this);
        initMap();
        img_return_location.setOnClickListener(this);
        txt_current_location.setOnClickListener(this);
        lnl_select_city.setOnClickListener(this);
        txt_cancel.setOnClickListener(this);
        // The presenter drives search from the edit field and city label into the list, and a
        // picked result replaces currentAddress and refreshes the map.
        selectAddressPresenter = new SelectAddressPresenter(this, edt_select_address.getEdt(), txt_select_city, lsv_search_result);
        selectAddressPresenter.setOnAddressSelectedListener(new SelectAddressPresenter.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(int position, Address address) {
                currentAddress = address;
                refreshCurrentAddress(currentAddress);
            }
        });
        // Must follow the presenter's creation, because refreshCurrentAddress calls into it; an
        // address from the intent is shown here, otherwise the first fix shows one.
        if (currentAddress != null)
            refreshCurrentAddress(currentAddress);
    }

    private void initMap() {
        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        LayoutInflater.from(this).inflate(R.layout.map_info_window_address, null);
        // The map starts on this fixed point at zoom 15 until the first refresh recenters it.
        LatLng ll = new LatLng(39.86923, 116.397428);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(ll)
                .zoom(15)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {//通过反向地理编码查询地址
                // A tap moves an existing marker at once. Before the first refresh there is no
                // marker, and the geocoding result alone positions things.
                if (marker != null)
                    marker.setPosition(latLng);
                getAddressFromLatlng(latLng);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI taps unhandled here.
                return false;
            }
        });
    }

    private void getAddressFromLatlng(final LatLng latLng) {
        // Reverse geocodes a tapped point into a new Address that replaces currentAddress, then
        // refreshes the screen from it.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                geoCoder.destroy();
                if ("NO_ERROR".equals(reverseGeoCodeResult.error.name())) {
                    // The stored coordinates are those returned by the geocoder, which the refresh
                    // then moves the map and marker to.
                    ConvertLatLng convertLatLng = new ConvertLatLng(reverseGeoCodeResult.getLocation().latitude, reverseGeoCodeResult.getLocation().longitude);//经纬度
                    String title = reverseGeoCodeResult.getPoiList() == null || reverseGeoCodeResult.getPoiList().size() == 0 || reverseGeoCodeResult.getPoiList().get(0).name == null ? "" : reverseGeoCodeResult.getPoiList().get(0).name;//标题
                    // With no address text, the previous currentAddress is restored, which also
                    // moves the marker back from the tapped point.
                    if (reverseGeoCodeResult.getAddress() == null || "".equals(reverseGeoCodeResult.getAddress())) {
                        Toast.makeText(SelectAddressActivity.this, "获取地址失败", Toast.LENGTH_SHORT).show();
                        refreshCurrentAddress(currentAddress);
                        return;
                    } else {
                        String address = reverseGeoCodeResult.getAddress();
                        Address chooseAddress = new Address(title, address, reverseGeoCodeResult.getAddressDetail().province, reverseGeoCodeResult.getAddressDetail().city, convertLatLng);
                        currentAddress = chooseAddress;
                    }
                } else {
                    // On an error the toast shows and the refresh below redraws the unchanged
                    // currentAddress. If that is null, the refresh does nothing and the marker
                    // stays where it was tapped.
                    Toast.makeText(SelectAddressActivity.this, "获取地址失败", Toast.LENGTH_SHORT).show();
                }
                refreshCurrentAddress(currentAddress);
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    @Override
    protected void click(View view) {
        // Handles the taps registered in initView.
        switch (view.getId()) {
            case R.id.img_return_location:
                // Recenters the map only; currentAddress and the text field are unchanged.
                if (currentAddress != null)
                    BaiduMapUtils.goToLocation(baiduMap, TransformUtils.transFormToBDLocation(currentAddress.getConvertLatLng()));
                break;
            case R.id.txt_current_location:
                // Has no effect before the first fix has set userAddress.
                if (userAddress != null) {
                    currentAddress = userAddress;
                    refreshCurrentAddress(currentAddress);
                }
                break;
            case R.id.lnl_select_city:
                // Request code 20 is handled in onActivityResult; the located city is passed along
                // when one is known.
                Intent intent = new Intent(this, SelectCityActivity.class);
                if (userAddress != null) {
                    intent.putExtra("current_city", userAddress.getCity());
                }
                startActivityForResult(intent, 20);
                break;
            case R.id.txt_cancel:
                if (selectAddressPresenter != null)
                    selectAddressPresenter.closeSearchResult();
                break;
        }
    }

    /**
     * The parameter shadows the field and null is ignored. Text, map center and marker are all
     * moved to the same coordinates.
     */
    private void refreshCurrentAddress(Address currentAddress) {
        if (currentAddress != null) {
            // The presenter's refresh flag is off only for the duration of setText, so whatever
            // that flag controls is not applied to this programmatic change.
            selectAddressPresenter.setRefresh(false);
            edt_select_address.getEdt().setText(currentAddress.getAddress());
            selectAddressPresenter.setRefresh(true);
            // Puts the cursor after the last character of the new text.
            edt_select_address.getEdt().setSelection(edt_select_address.getEdt().length());
            BaiduMapUtils.goToLocation(baiduMap, TransformUtils.transFormToBDLocation(currentAddress.getConvertLatLng()));
            if (marker == null)
                initMarker(TransformUtils.transFormToBDLocation(currentAddress.getConvertLatLng()));
            else
                marker.setPosition(TransformUtils.transFormToBDLocation(currentAddress.getConvertLatLng()));
        }
    }

    /*
        * 设置地图定位标记点
        */
    private void initMarker(LatLng latLng) {
//构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.weizhi);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(latLng)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        marker = (Marker) baiduMap.addOverlay(option);
        // The marker is made draggable and tagged in its extra info with MarkerType.USER_LOCATION.
        marker.setDraggable(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("marker_type", MarkerType.USER_LOCATION);
        marker.setExtraInfo(bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 23 replaces currentAddress with the "selected_address" extra. Code 20 sets the city
        // label and clears firstSetCity so a later fix will not overwrite it, and any other code
        // or a cancel is ignored.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            currentAddress = (Address) data.getSerializableExtra("selected_address");
            refreshCurrentAddress(currentAddress);
        } else if (requestCode == 20 && resultCode == RESULT_OK) {
            String selected_city = data.getStringExtra("selected_city");
            txt_select_city.setText(selected_city);
            firstSetCity = false;
        }
    }

    //开始定位
    @Override
    protected void onStart() {
        // Location starts here only when permission is already held; otherwise a request is made
        // and onRequestPermissionsResult starts it once granted.
        if (requestPermissions()) {
            locationHandller.start();
        }
        super.onStart();
    }

    /**
     * Checks only coarse location. Below JELLY_BEAN it returns true without checking, and it
     * returns false while a request is pending.
     */
    private boolean requestPermissions() {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PermissionRequest.PERMISSION_REQUEST_ACCESS_COARSE_LOCATION.ordinal());
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read, and location starts only when the request code
        // matches the ordinal used in requestPermissions. Any denial shows the toast whatever the
        // code.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == PermissionRequest.PERMISSION_REQUEST_ACCESS_COARSE_LOCATION.ordinal()) {
                locationHandller.start();
            }
        } else {
            Toast.makeText(this, "没有定位权限，无法定位及搜索附近", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStop() {
        // Stopped on every onStop and restarted by onStart, so returning to this screen locates
        // again.
        locationHandller.stop();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view receives the same resume, pause and destroy calls as the activity.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

}
