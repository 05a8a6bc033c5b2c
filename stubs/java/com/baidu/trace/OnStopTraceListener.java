// Stand-in for the Baidu trace SDK's OnStopTraceListener (the stand-in calls nothing on it).
package com.baidu.trace;

public interface OnStopTraceListener {
}
