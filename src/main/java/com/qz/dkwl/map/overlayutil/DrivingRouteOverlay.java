package com.qz.dkwl.map.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws a driving route: a start marker, an end marker and a line between them.
 */
public class DrivingRouteOverlay extends OverlayManager {

    DrivingRouteLine routeLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        LatLng start = routeLine.getStarting().getLocation();
        LatLng end = routeLine.getTerminal().getLocation();
        List<OverlayOptions> options = new ArrayList<>();
        options.add(new MarkerOptions().position(start).icon(getStartMarker()));
        options.add(new MarkerOptions().position(end).icon(getTerminalMarker()));
        options.add(new PolylineOptions().points(Arrays.asList(start, end)));
        return options;
    }

    /**
     * Icon of the start marker; null leaves the map's own.
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * Icon of the end marker; null leaves the map's own.
     */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    /**
     * Called when the start (isStart true) or end marker is tapped; returns whether the tap was
     * handled.
     */
    public boolean onStartEndClick(Marker marker, boolean isStart) {
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // addToMap adds the start marker first and the end marker second.
        int index = overlays.indexOf(marker);
        if (index == 0 || index == 1) {
            return onStartEndClick(marker, index == 0);
        }
        return false;
    }
}
