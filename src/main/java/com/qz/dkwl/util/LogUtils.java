/*
 * Thin wrappers over android.util.Log: each method checks the static test flag first, so setting
 * it false silences all output, and a null message is logged as the text "null".
 */
package com.qz.dkwl.util;

import android.util.Log;

public class LogUtils {
    public static boolean test = true;

    /**
     * Logs under the fixed tag "utlz" at info level.
     */
    public static void log(String str) {
        if (test)
            Log.i("utlz", str == null ? "null" : str);
    }

    public static void v(String tag, String msg) {
        if (test)
            Log.v(tag, msg == null ? "null" : msg);
    }

    public static void d(String tag, String msg) {
        if (test)
            Log.d(tag, msg == null ? "null" : msg);
    }

    public static void i(String tag, String msg) {
        if (test)
            Log.i(tag, msg == null ? "null" : msg);
    }

    public static void w(String tag, String msg) {
        if (test)
            Log.w(tag, msg == null ? "null" : msg);
    }

    public static void e(String tag, String msg) {
        if (test)
            Log.e(tag, msg == null ? "null" : msg);
    }

}
