/*
 * Wraps a Baidu LocationClient set to bd09ll coordinates with address and POI list. A single
 * listener, registered in the constructor, sorts each fix by type: GPS, network and offline fixes
 * go to onLocateSuccess with the location, and every other type goes to onLocateFailed. The caller
 * sets a LocationResultListener, then calls start, and stop ends the updates. The handler holds no
 * state beyond the client and the listener.
 */
package com.qz.dkwl.map;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Locates the device in bd09ll coordinates with address and POIs, and reports each fix to the
 * listener: a GPS, network or offline fix as success, anything else as failure.
 */
public class LocationHandller {

    LocationClient locationClient;
    LocationResultListener locationResultListener;

    public LocationHandller(Context context) {
        locationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        // bd09ll is the coordinate type used by the Baidu map SDK, so fixes can be put on a
        // BaiduMap without conversion.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationPoiList(true);
        locationClient.setLocOption(option);
        // Registered once here, so every fix the client delivers passes through this sorting.
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                int type = location.getLocType();
                // Any other type, including error codes, counts as failure and carries no
                // location.
                if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                        || type == BDLocation.TypeOffLineLocation) {
                    // The listener is read at delivery time and is not null-checked, so
                    // setLocationResultListener must be called before start.
                    locationResultListener.onLocateSuccess(location);
                } else {
                    locationResultListener.onLocateFailed();
                }
            }
        });
    }

    public void setLocationResultListener(LocationResultListener locationResultListener) {
        this.locationResultListener = locationResultListener;
    }

    /**
     * Fixes arrive asynchronously through the listener registered in the constructor, not as a
     * return value.
     */
    public void start() {
        locationClient.start();
    }

    public void stop() {
        locationClient.stop();
    }

    public interface LocationResultListener {
        void onLocateSuccess(BDLocation location);

        void onLocateFailed();
    }
}
