// Stand-in for the Baidu trace SDK's Trace: which service and entity a trace belongs to.
package com.baidu.trace;

import android.content.Context;

public class Trace {
    public final String entityName;

    public Trace(Context context, long serviceId, String entityName, int traceType) {
        this.entityName = entityName;
    }
}
