// Stand-in for the SlidingMenu library: a frame that takes over the activity's content and shows a left menu over it.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int SLIDING_CONTENT = 1;
    public static final int TOUCHMODE_NONE = 2;

    private final LinearLayout menuFrame;
    private int mode;
    private int touchModeAbove;

    public SlidingMenu(Context context) {
        super(context);
        // The menu takes four fifths of the width; a tap on the rest of the frame closes it.
        menuFrame = new LinearLayout(context);
        menuFrame.setClickable(true);
        menuFrame.setVisibility(GONE);
        menuFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showContent();
            }
        });
        menuFrame.setWeightSum(5);
        // Above the content although first among the children, so that, as in the library, a lookup by id
        // finds the menu's views before the content's.
        menuFrame.setTranslationZ(1);
        addView(menuFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTouchModeAbove(int touchModeAbove) {
        this.touchModeAbove = touchModeAbove;
    }

    /** Moves the activity's content views into this frame and puts the frame in their place. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        while (parent.getChildCount() > 0) {
            View child = parent.getChildAt(0);
            parent.removeViewAt(0);
            addView(child);
        }
        parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layoutRes) {
        View menu = LayoutInflater.from(getContext()).inflate(layoutRes, menuFrame, false);
        menu.setClickable(true);
        menuFrame.removeAllViews();
        menuFrame.addView(menu, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 4));
    }

    public void showMenu() {
        menuFrame.setVisibility(VISIBLE);
    }

    public void showContent() {
        menuFrame.setVisibility(GONE);
    }

    public boolean isMenuShowing() {
        return menuFrame.getVisibility() == VISIBLE;
    }
}
