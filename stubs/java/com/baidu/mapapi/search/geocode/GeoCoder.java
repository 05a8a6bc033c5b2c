// Stand-in for the Baidu map SDK's GeoCoder: no map server; a reverse geocode names the point by its
// coordinates, with province and city from the set location. Answers arrive on the main thread.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.StandIn;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Locale;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        if (option.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            String[] s = StandIn.setting();
            if (s != null) {
                result.addressDetail.province = s[2];
                result.addressDetail.city = s[3];
            }
            result.address = String.format(Locale.US, "%s%.5f,%.5f", result.addressDetail.city,
                    option.location.latitude, option.location.longitude);
        }
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
    }
}
