/*
 * Serializable latitude and longitude pair that can be turned into a Baidu LatLng. It starts at a
 * fixed default point.
 */
package com.qz.dkwl.model;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class ConvertLatLng implements Serializable {
    public double lat = 39.86923;
    public double lng = 116.397428;


    public ConvertLatLng(){

    }

    /**
     * For example, (0.5, 116.0) leaves both fields at their defaults, because neither coordinate
     * is copied on its own.
     */
    public ConvertLatLng(double lat, double lng) {
        // 坐标小于1视为无效，保留默认坐标
        if(lat<1||lng<1)return;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public String toString() {
        return "ConvertLatLng{" +
                "lat=" + lat +
                ", lng=" + lng +
                '}';
    }

    /**
     * Builds a new LatLng on each call from the public fields as they are at that moment.
     */
    public LatLng convertToBDLatLng(){
        return new LatLng(lat,lng);
    }
}
