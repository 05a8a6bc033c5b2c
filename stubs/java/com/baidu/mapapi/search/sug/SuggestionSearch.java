// Stand-in for the Baidu map SDK's SuggestionSearch: no map server; suggests the keyword itself in the given
// city, placed near the set location by the keyword. Answers arrive on the main thread.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.StandIn;

import java.util.Collections;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public void requestSuggestion(SuggestionSearchOption option) {
        SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
        info.key = option.keyword;
        info.city = option.city;
        info.district = "";
        info.pt = StandIn.near(option.keyword);
        final SuggestionResult result = new SuggestionResult(Collections.singletonList(info));
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
    }
}
