/*
 * Extends the Baidu driving-route overlay so callers can replace the start and end marker icons
 * with drawable resource ids and take over taps on those two markers. Each icon getter falls back
 * to the parent's marker while its resource id is still 0, the int default. When a click listener
 * is set, taps go only to it and the parent's own handling is skipped.
 */
package com.qz.dkwl.map.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;

public class MyRouteOverlay extends DrivingRouteOverlay {

    public MyRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public interface OnStartEndMarkerClickListener{
        void onStartEndMarkerClick(Marker m,boolean isStart);
    }

    OnStartEndMarkerClickListener onStartEndMarkerClickListener;

    int startIconres;
    int endIconres;

    public int getStartIconres() {
        return startIconres;
    }

    public void setStartIconres(int startIconres) {
        this.startIconres = startIconres;
    }

    public int getEndIconres() {
        return endIconres;
    }

    public void setEndIconres(int endIconres) {
        this.endIconres = endIconres;
    }



    public void setOnStartEndMarkerClickListener(OnStartEndMarkerClickListener onStartEndMarkerClickListener) {
        this.onStartEndMarkerClickListener = onStartEndMarkerClickListener;
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        // A value of 0 means no icon was chosen, so calling setStartIconres(0) brings back the
        // parent's default start icon.
        return startIconres==0?super.getStartMarker():BitmapDescriptorFactory.fromResource(startIconres);
    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
        return endIconres == 0?super.getTerminalMarker():BitmapDescriptorFactory.fromResource(endIconres);
    }


    @Override
    public boolean onStartEndClick(Marker m, boolean isStart) {
        // Stays false whenever the listener takes the tap, so the parent's result is returned only
        // when no listener is set.
        boolean overrided = false;
        if(onStartEndMarkerClickListener!=null){
            onStartEndMarkerClickListener.onStartEndMarkerClick(m,isStart);
        }else{
            overrided = super.onStartEndClick(m, isStart);
        }
        return overrided;
    }

}
