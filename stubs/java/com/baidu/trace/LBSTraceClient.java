// Stand-in for the Baidu trace SDK's LBSTraceClient: no trace service; starting a trace reports success (code 0)
// and keeps it as the running trace until it is stopped.
package com.baidu.trace;

import android.content.Context;

public class LBSTraceClient {
    /** The trace started last and not stopped, or null. */
    public static Trace running;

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
        running = trace;
        listener.onTraceCallback(0, "success");
    }

    public void stopTrace(Trace trace, OnStopTraceListener listener) {
        if (running == trace) {
            running = null;
        }
    }

    public void onDestroy() {
    }
}
