/*
 * Application entry point that stores the global context, device id and version info in static
 * fields at startup, then initialises the push, map, analytics and crash-reporting libraries. The
 * static exit helpers all work on the activities list inherited from BaseApplication. They finish
 * parts of it chosen by instance, by class or by position, and goToBottomActivity and
 * finishMultipleActivities always keep index 0.
 */
package com.qz.dkwl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.qz.dkwl.base.BaseApplication;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

public class DKWLlApplication extends BaseApplication {
    public static boolean needRefreshHireOrderDetail;
    /**
     * Filled in onCreate; stays null if the telephony lookup throws, and that null is still
     * written to preferences.
     */
    public static String DEVICEID;
    public static String SDKVERSION;
    public static String VERSION;
    public static Context mAppContext;
    private PreferenceUtils preferenceUtils;
    public static DKWLlApplication instance = null;
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getAppContext and instance are usable by anything that runs later in
        // onCreate or afterwards.
        mAppContext = getApplicationContext();
        instance = this;
        preferenceUtils = PreferenceUtils.getInstance(getApplicationContext(), "preference_login");
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // getDeviceId can throw, for example a SecurityException without the phone-state
            // permission; the catch lets startup continue with DEVICEID left null.
            DEVICEID = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both fields end up holding versionName; they differ only on failure, where getVersion
        // returns a fixed message instead of throwing.
        SDKVERSION = getVersionName();
        VERSION = getVersion();
        preferenceUtils.put("device", DEVICEID);

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(getApplicationContext());

        //集成友盟统计代码
        MobclickAgent.setDebugMode(true);
        MobclickAgent.setCatchUncaughtExceptions(true);

        // 集成腾讯BUGLY bug崩溃分析
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // Bugly reports carry this channel, the version read above and the package name.
        strategy.setAppChannel("tencent");
        strategy.setAppVersion(VERSION);
        strategy.setAppPackageName(getApplicationInfo().packageName);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);

    }

    @Override
    public void onTerminate() {
        LogUtils.i("period", getClass().getSimpleName() + ">>>onTerminate");
        super.onTerminate();
    }

    private String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "无法获取版本号";
        }
    }



    /**
     * Finishes every non-null activity in the list; an exception partway is logged and ends the
     * loop early.
     */
    public   static   void   exit() {
        try {
            for (Activity activity : activities) {
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares by reference, so only the given instance is left running.
     */
    public static   void   exitExceptMe(Activity me) {
        try {
            for (Activity activity : activities) {
                if (activity != me&&activity != null)
                    activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the exact runtime class, so subclasses of cls are finished too.
     */
    public static   void   exitExceptMe(Class cls) {
        try {
            for (Activity activity : activities) {
                if (activity.getClass()!=cls)
                    activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Keeps the activity at index 0 and finishes each later one; with one or no entries nothing
     * happens.
     */
    public static   void   goToBottomActivity() {
        try {
            if (activities.size()>1){
                for (int i = 1; i <activities.size(); i++) {
                    if (activities.get(i)!=null) activities.get(i).finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes up to i activities counting back from the end, never index 0. For example, with
     * size 4 and i = 2 it finishes indices 3 and 2; with i = 5 it finishes 3, 2 and 1, then stops
     * because the next index would be 0.
     */
    public static void finishMultipleActivities(int i){
        for (int j = 0; j <i&&activities.size()-1-j>0; j++) {
            if (activities.get(activities.size()-1-j)!=null) {
                activities.get(activities.size()-1-j).finish();
            }
        }
    }

    @Deprecated
    public static   boolean   hasInstance(Class cls) {
        for (  int   i = activities.size() - 1; i >= 0; i--) {
            if(activities.get(i).getClass()==cls){
                return true;
            }
        }
        return false;
    }

    @Deprecated
    public static   Activity   gotoThatInstance(Class cls) {
        for (  int   i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if(activity.getClass()==cls){
                return activity;
            }else{
                activity.finish();
            }
        }
        return null;
    }

    public static Context getAppContext() {
        return mAppContext;
    }


}
