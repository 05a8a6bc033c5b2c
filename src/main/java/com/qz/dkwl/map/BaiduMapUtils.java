/*
 * Moves a Baidu map's view to a given point with animation, leaving the zoom level as it was.
 */
package com.qz.dkwl.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

public class BaiduMapUtils {

    /**
     * Animates the map centre to latLng, keeping the zoom.
     */
    public static void goToLocation(BaiduMap baiduMap, LatLng latLng) {
        // The current zoom is read and put back so only the centre changes.
        MapStatus mapStatus = new MapStatus.Builder().target(latLng).zoom(baiduMap.getMapStatus().zoom).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }
}
