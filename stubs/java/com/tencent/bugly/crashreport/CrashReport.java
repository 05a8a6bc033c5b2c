// Stand-in for Tencent Bugly's CrashReport: reports nothing, keeps what it is given.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    static Context context;
    static String appId;
    static boolean debug;
    static UserStrategy strategy;

    /**
     * Only stores its arguments; real Bugly starts catching and reporting crashes here.
     */
    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        CrashReport.context = context;
        CrashReport.appId = appId;
        CrashReport.debug = debug;
        CrashReport.strategy = strategy;
    }

    public static class UserStrategy {
        String appChannel;
        String appVersion;
        String appPackageName;

        public UserStrategy(Context context) {
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
        }
    }
}
