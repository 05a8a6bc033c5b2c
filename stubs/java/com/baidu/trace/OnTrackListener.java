// Stand-in for the Baidu trace SDK's OnTrackListener (the stand-in calls nothing on it).
package com.baidu.trace;

import java.util.Map;

public interface OnTrackListener {
    void onRequestFailedCallback(String message);

    Map<String, String> onTrackAttrCallback();
}
