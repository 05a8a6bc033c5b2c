// Stand-in for the Baidu location SDK's LocationClient: no GPS; each start delivers one fix read from the
// system property "dkwl.location" ("lat,lng,province,city,district,street"), or an error fix when it is not set.
package com.baidu.location;

import android.content.Context;

import com.baidu.mapapi.StandIn;

public class LocationClient {
    private BDLocationListener listener;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * The context is ignored here, while the SDK's client uses it to bind its location service.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * Only the last listener is kept, whereas the SDK registers each one and notifies them all.
     */
    public void registerLocationListener(BDLocationListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onReceiveLocation(read());
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation read() {
        BDLocation location = new BDLocation();
        String[] s = StandIn.setting();
        if (s != null) {
            location.locType = BDLocation.TypeGpsLocation;
            location.latitude = Double.parseDouble(s[0]);
            location.longitude = Double.parseDouble(s[1]);
            if (option.needAddress) {
                location.province = s[2];
                location.city = s[3];
                location.address = new Address(s[3] + s[4] + s[5]);
            }
            if (option.needPoiList) {
                location.poiList.add(new Poi(s[5]));
            }
        }
        return location;
    }
}
