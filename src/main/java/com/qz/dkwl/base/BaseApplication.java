package com.qz.dkwl.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the running activities (each BaseFragmentActivity adds itself) and the application instance.
 */
public class BaseApplication extends Application {
    protected static List<Activity> activities = new ArrayList<>();
    private static BaseApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static BaseApplication getInstance() {
        return application;
    }
}
