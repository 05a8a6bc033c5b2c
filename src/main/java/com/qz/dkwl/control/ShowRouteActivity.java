/*
 * Draws the driving route between a sender and a receiver location on a Baidu map. onCreate reads
 * a ShowRouteData from the "show_route_data" intent extra, takes the BaiduMap from the injected
 * MapView, then starts a driving route search. Its callback draws the first route line through
 * MyRouteOverlay and fits the camera to it. Tapping the start or end marker opens an info window
 * with that end's address, and tapping the map hides it. The activity passes its resume, pause and
 * destroy events on to the MapView.
 */
package com.qz.dkwl.control;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.map.overlayutil.MyRouteOverlay;

import java.io.Serializable;

public class ShowRouteActivity extends BaseFragmentActivity {
    @InjectView(R.id.mapView)
    MapView mapView;
    private BaiduMap baiduMap;
    ShowRouteData showRouteData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView touches mapView.
        setLayout(R.layout.activity_show_route);
        // Must come before initView: searchRoad reads showRouteData and returns early while it is
        // null.
        initData();
        initTitleView();
        initView();
    }

    private void initData() {
        // Null when the extra is missing, in which case no route is searched and the map stays
        // empty.
        showRouteData = (ShowRouteData) getIntent().getSerializableExtra("show_route_data");
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        // initMap must run first because searchRoad uses the baiduMap it assigns.
        initMap();
        searchRoad();
    }

    /**
     * 根据起点终点的经纬度信息算路
     */
    private void searchRoad() {
        if (showRouteData == null) {
            return;
        }
        // Removes earlier overlays and info windows before a new route is drawn.
        baiduMap.clear();
        LatLng senLatlng = new LatLng(showRouteData.getSendLat(), showRouteData.getSenLng());
        LatLng receiveLatlng = new LatLng(showRouteData.getReceiveLat(), showRouteData.getReceiveLng());

        //算路
        final RoutePlanSearch search = RoutePlanSearch.newInstance();
        final PlanNode stNode = PlanNode.withLocation(senLatlng);
        final PlanNode enNode = PlanNode.withLocation(receiveLatlng);
        // Only a driving search is issued below, so the other result callbacks are left empty.
        search.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {

            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
            }


            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }


            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }


            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }


            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                // On success only the first route line is drawn, with custom icons at its start
                // and end.
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    MyRouteOverlay overlay = new MyRouteOverlay(baiduMap);
                    overlay.setData(result.getRouteLines().get(0));
                    overlay.setStartIconres(R.drawable.icon_order_address);
                    overlay.setEndIconres(R.drawable.icon_order_destination);
                    overlay.addToMap();
                    try {
                        // A failure while fitting the camera is printed and skipped, so the marker
                        // and map listeners are still installed.
                        overlay.zoomToSpan();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The overlay receives marker clicks and passes taps on its start or end
                    // marker on through the listener below.
                    baiduMap.setOnMarkerClickListener(overlay);
                    overlay.setOnStartEndMarkerClickListener(new MyRouteOverlay.OnStartEndMarkerClickListener() {
                        @Override
                        public void onStartEndMarkerClick(Marker marker, boolean start) {
                            // The flag from the overlay says whether the start marker or the end
                            // marker was tapped, which picks the address shown.
                            ShowRouteActivity.this.showInfoWindow(marker, start);
                        }
                    });
                    baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng latLng) {
                            // Tapping the map closes any open info window.
                            baiduMap.hideInfoWindow();
                        }

                        @Override
                        public boolean onMapPoiClick(MapPoi mapPoi) {
                            // Returning false leaves POI clicks unhandled here.
                            return false;
                        }
                    });
                    //释放资源
                    search.destroy();

                } else {
                    Toast.makeText(ShowRouteActivity.this, "算路失败", Toast.LENGTH_SHORT).show();
                    // Released on failure too, after the toast.
                    search.destroy();
                }
            }


            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
            }
        });
        // Results come back asynchronously to the listener above.
        search.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));


    }

    /**
     * Carries the two coordinates and two addresses between activities; it is Serializable so it
     * can be put in an intent extra.
     */
    public static class ShowRouteData implements Serializable{
        double sendLat;
        double senLng;
        double receiveLat;
        double receiveLng;
        String sendAddress;
        String receiveAddress;

        /**
         * Argument order is sender latitude and longitude, then receiver latitude and longitude,
         * then the two addresses.
         */
        public ShowRouteData(double sendLat, double senLng, double receiveLat, double receiveLng, String sendAddress, String receiveAddress) {
            this.sendLat = sendLat;
            this.senLng = senLng;
            this.receiveLat = receiveLat;
            this.receiveLng = receiveLng;
            this.sendAddress = sendAddress;
            this.receiveAddress = receiveAddress;
        }

        public double getSendLat() {
            return sendLat;
        }

        public void setSendLat(double sendLat) {
            this.sendLat = sendLat;
        }

        public double getSenLng() {
            return senLng;
        }

        public void setSenLng(double senLng) {
            this.senLng = senLng;
        }

        public double getReceiveLat() {
            return receiveLat;
        }

        public void setReceiveLat(double receiveLat) {
            this.receiveLat = receiveLat;
        }

        public double getReceiveLng() {
            return receiveLng;
        }

        public void setReceiveLng(double receiveLng) {
            this.receiveLng = receiveLng;
        }

        public String getSendAddress() {
            return sendAddress;
        }

        public void setSendAddress(String sendAddress) {
            this.sendAddress = sendAddress;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }
    }
    /**
     * 显示起点终点的信息窗口
     */
    private void showInfoWindow(Marker marker, boolean isStart) {
        // No window is shown unless both addresses are present, even when only the tapped end's
        // address would be needed.
        if (showRouteData == null) return;
        if(showRouteData.getSendAddress()==null||showRouteData.receiveAddress==null)return;
        // A new view is inflated for each tap and holds just the address text.
        View infoWindow = LayoutInflater.from(ShowRouteActivity.this).inflate(R.layout.map_info_window_text, null);
        TextView txt_address = (TextView) infoWindow.findViewById(R.id.txt_address);
        if (isStart) {
            txt_address.setText(showRouteData.getSendAddress());
        } else {
            txt_address.setText(showRouteData.getReceiveAddress());
        }
        // The window is anchored at the marker's position with a y offset of -50.
        InfoWindow mInfoWindow = new InfoWindow(infoWindow, marker.getPosition(), -50);
        // Showing a new window replaces any one already open.
        baiduMap.showInfoWindow(mInfoWindow);
    }
    @SuppressWarnings("deprecation")
    private void initMap() {
        // Hides the map's built-in zoom buttons; the deprecation warning for this call is
        // suppressed on the method.
        baiduMap = mapView.getMap();
        //去除百度地图的缩放控件
        mapView.showZoomControls(false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is resumed after the activity resumes.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The MapView is paused before the activity itself.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The MapView is released before the activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void click(View v) {

    }


}
