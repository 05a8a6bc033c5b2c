// Stand-in for the Baidu location SDK's BDLocation: one fix, as the LocationClient stand-in reads it from the setting.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

/**
 * Type codes are 1 to 4 here, not the SDK's (61 for GPS), so compare with the constants.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 1;
    public static final int TypeNetWorkLocation = 2;
    public static final int TypeOffLineLocation = 3;
    public static final int TypeServerError = 4;

    int locType = TypeServerError;
    double latitude;
    double longitude;
    String province;
    String city;
    Address address;
    final List<Poi> poiList = new ArrayList<>();

    BDLocation() {
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public Address getAddress() {
        return address;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
