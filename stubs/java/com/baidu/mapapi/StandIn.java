// Helper of the Baidu SDK stand-ins: the location setting and delivery of answers on the main thread.
package com.baidu.mapapi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

public final class StandIn {
    /**
     * The system property "dkwl.location", "lat,lng,province,city,district,street", split at the
     * commas; null when it is not set.
     */
    public static String[] setting() {
        String value = System.getProperty("dkwl.location");
        return value == null ? null : value.split(",");
    }

    /** A point within about 0.05 degrees of the set location (else of 39.9,116.4), fixed by key. */
    public static LatLng near(String key) {
        String[] s = setting();
        int h = key.hashCode();
        return new LatLng((s == null ? 39.9 : Double.parseDouble(s[0])) + h % 1000 / 20000.0,
                (s == null ? 116.4 : Double.parseDouble(s[1])) + h / 1000 % 1000 / 20000.0);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
