// Stand-in for the Baidu map SDK's PoiSearch: no map server; a city search finds one place named after the
// keyword in that city, placed near the set location by the keyword. Answers arrive on the main thread.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.StandIn;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.Collections;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public void searchInCity(PoiCitySearchOption option) {
        PoiInfo poi = new PoiInfo();
        poi.name = option.keyword;
        poi.city = option.city;
        poi.address = option.city + option.keyword;
        poi.location = StandIn.near(option.keyword);
        final PoiResult result = new PoiResult(Collections.singletonList(poi));
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetPoiResult(result);
            }
        });
    }
}
