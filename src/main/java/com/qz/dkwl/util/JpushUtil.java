package com.qz.dkwl.util;

import android.content.Context;

import java.util.HashSet;

import cn.jpush.android.api.JPushInterface;

/**
 * Clears what this device is pushed to, at logout.
 */
public class JpushUtil {

    public static void setEmptyTag(Context context) {
        JPushInterface.setTags(context, new HashSet<String>(), null);
    }

    public static void setEmptyAlias(Context context) {
        JPushInterface.setAlias(context, "", null);
    }
}
