/*
 * Touch listener that returns true for every event, so the view it is attached to consumes all
 * touches.
 */
package com.qz.dkwl.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * View的监听拦截
 */
public class TouchIntercept implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
