/*
 * Shifts a point by treating (lng, lat) as plane coordinates, nudging radius and angle with small
 * sine and cosine terms, then adding fixed offsets.
 */
package com.qz.dkwl.util;

import com.qz.dkwl.model.ConvertLatLng;

public class MapUtil {
    /**
     * 国测局坐标(火星坐标，gcj02)转换成百度坐标(bd09)
     *
     * @param mConvertLatLng 国测局坐标，转换结果写回并返回
     */
    public static ConvertLatLng convert_GCJ02_To_BD09(ConvertLatLng mConvertLatLng) {
        double x_pi = 52.35987755982988;
        double x = mConvertLatLng.lng;
        double y = mConvertLatLng.lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003
                * Math.cos(x * x_pi);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        // The argument is overwritten, so the caller's object changes as well as being returned.
        mConvertLatLng.lng = bd_lng;
        mConvertLatLng.lat = bd_lat;
        return mConvertLatLng;
    }
}
