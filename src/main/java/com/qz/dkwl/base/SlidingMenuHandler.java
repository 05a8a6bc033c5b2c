/*
 * Attaches a left-side SlidingMenu to an activity. init creates the menu, sets its mode, attaches
 * it to the activity's content, lets the subclass fill it through intMenuView, and returns it.
 * Clicks are ignored unless a subclass overrides onClick.
 */
package com.qz.dkwl.base;

import android.app.Activity;
import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * Builds a side menu on the left of an activity; subclasses fill it in intMenuView().
 */
public abstract class SlidingMenuHandler implements View.OnClickListener {
    protected Activity activity;
    /**
     * Null until init runs, so intMenuView and later calls may use it only after init.
     */
    protected SlidingMenu slidingMenu;

    public SlidingMenuHandler(Activity activity) {
        this.activity = activity;
    }

    public SlidingMenu init() {
        slidingMenu = new SlidingMenu(activity);
        slidingMenu.setMode(SlidingMenu.LEFT);
        slidingMenu.attachToActivity(activity, SlidingMenu.SLIDING_CONTENT);
        // Runs after the attach, so the subclass sees a menu already bound to the activity.
        intMenuView();
        return slidingMenu;
    }

    protected abstract void intMenuView();

    @Override
    public void onClick(View v) {
    }
}
