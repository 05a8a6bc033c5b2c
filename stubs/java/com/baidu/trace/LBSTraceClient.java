// Stand-in for the Baidu trace SDK's LBSTraceClient: no trace service; starting a trace reports success (code 0).
package com.baidu.trace;

import android.content.Context;

public class LBSTraceClient {
    public LBSTraceClient(Context context) {
    }

    public void setInterval(int gatherInterval, int packInterval) {
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setProtocolType(int protocolType) {
    }

    public void setOnTrackListener(OnTrackListener listener) {
    }

    public void startTrace(Trace trace, OnStartTraceListener listener) {
        listener.onTraceCallback(0, "success");
    }

    public void stopTrace(Trace trace, OnStopTraceListener listener) {
    }

    public void onDestroy() {
    }
}
