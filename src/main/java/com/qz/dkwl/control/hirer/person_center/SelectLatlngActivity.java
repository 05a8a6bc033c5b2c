/*
 * Lets the user choose a map coordinate and return it to the caller. initMap centers a Baidu map
 * on fixed fallback coordinates and places one marker there; the first location fix moves the map
 * and marker to the device position and sets currentLatLng, and any map tap moves the marker and
 * overwrites currentLatLng. Pressing btn returns the selection as a ConvertLatLng under
 * selected_latlng, or shows a toast when nothing is set yet. Location runs only between onStart
 * and onStop, and the map view gets the resume, pause and destroy calls.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.map.BaiduMapUtils;
import com.qz.dkwl.map.LocationHandller;
import com.qz.dkwl.map.MarkerType;
import com.qz.dkwl.model.ConvertLatLng;

/**
 * 选择经纬度
 */
@Deprecated
public class SelectLatlngActivity extends BaseFragmentActivity {

    @InjectView(R.id.mapView)
    MapView mapView;
    @InjectView(R.id.btn)
    Button btn;

    BaiduMap baiduMap;
    LocationHandller locationHandller;
    Marker marker;

    /**
     * Becomes true on the first fix that arrives while the marker exists; after that, fixes no
     * longer move the map.
     */
    boolean hasLocated;
    /**
     * The coordinate that btn returns; null until the first fix or a map tap.
     */
    LatLng currentLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_latlng);
        ButterKnife.inject(this);

        initLocation();
        initTitleView();
        initView();
    }

    private void initLocation() {
        locationHandller = new LocationHandller(this);
        locationHandller.setLocationResultListener(new LocationHandller.LocationResultListener() {
            @Override
            public void onLocateSuccess(BDLocation location) {
                // Fixes are ignored while marker is null, and hasLocated then stays false, so the
                // next fix that finds a marker still moves the map.
                if (marker != null) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // Only the first fix sets currentLatLng, so a later map tap stays the selection.

                    // only move the map to the first located position
                    if (!hasLocated) {
                        currentLatLng = latLng;

                        BaiduMapUtils.goToLocation(baiduMap, latLng);
                        marker.setPosition(latLng);
                    }
                    hasLocated = true;
                }
            }

            @Override
            public void onLocateFailed() {

            }
        });
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        // Registers the activity itself as btn's click listener.
        btn.setOnClickListener(this);
        initMap();
    }

    private void initMap() {
        baiduMap = mapView.getMap();

        LayoutInflater.from(this).inflate(R.layout.map_info_window_address, null);
        LatLng point = new LatLng(39.86923, 116.397428);
        // currentLatLng is still null when onCreate reaches here, so the map starts at the fixed
        // coordinates at zoom 15 until a fix or tap arrives.
        if (currentLatLng != null) {
            point = currentLatLng;
        }
        MapStatus mMapStatus = new MapStatus.Builder().target(point).zoom(15).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);

        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.weizhi);
        OverlayOptions markerOptions = new MarkerOptions().position(point).icon(bitmap);
        // The single marker that later fixes and taps reposition; it must exist before the
        // location callback can act.
        marker = (Marker) baiduMap.addOverlay(markerOptions);
        marker.setDraggable(true);


        Bundle b = new Bundle();
        // Tags the marker with the ordinal of MarkerType.USER_LOCATION under marker_type.
        b.putInt("marker_type", MarkerType.USER_LOCATION.ordinal());
        marker.setExtraInfo(b);

        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap replaces the selection at any time, even before the first fix.
                currentLatLng = latLng;
                marker.setPosition(latLng);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // Nothing is returned until a fix or a tap has set currentLatLng.
                if (currentLatLng == null) {
                    Toast.makeText(this, "还未选择经纬度", Toast.LENGTH_SHORT).show();
                } else {
                    // Copies latitude and longitude into a ConvertLatLng, the type the caller
                    // receives under selected_latlng.
                    ConvertLatLng latLng = new ConvertLatLng();
                    latLng.lat = currentLatLng.latitude;
                    latLng.lng = currentLatLng.longitude;

                    Intent intent = new Intent();
                    intent.putExtra("selected_latlng", latLng);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        // Location starts here and stops in onStop, so fixes arrive only while the activity is
        // started.
        locationHandller.start();
        super.onStart();
    }

    @Override
    protected void onStop() {
        locationHandller.stop();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView gets its calls after super on resume and before super on pause and destroy.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
