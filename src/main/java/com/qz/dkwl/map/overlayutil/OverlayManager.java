package com.qz.dkwl.map.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a group of overlays on a map together; as the map's marker click listener it gets the taps
 * on them.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {

    BaiduMap baiduMap;
    /**
     * The overlays added by addToMap, in the order of getOverlayOptions.
     */
    List<Overlay> overlays = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public abstract List<OverlayOptions> getOverlayOptions();

    public void addToMap() {
        for (OverlayOptions options : getOverlayOptions()) {
            overlays.add(baiduMap.addOverlay(options));
        }
    }

    /**
     * Centres the map on the middle of the group's markers, keeping the zoom.
     */
    public void zoomToSpan() {
        double north = -90, south = 90, east = -180, west = 180;
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                LatLng p = ((Marker) overlay).getPosition();
                north = Math.max(north, p.latitude);
                south = Math.min(south, p.latitude);
                east = Math.max(east, p.longitude);
                west = Math.min(west, p.longitude);
            }
        }
        if (north < south) return;
        LatLng centre = new LatLng((north + south) / 2, (east + west) / 2);
        MapStatus mapStatus = new MapStatus.Builder().target(centre).zoom(baiduMap.getMapStatus().zoom).build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }
}
