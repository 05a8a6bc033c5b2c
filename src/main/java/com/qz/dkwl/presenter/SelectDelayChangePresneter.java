/*
 * A SelectPresenter whose dialog picks leave the TextView unchanged; the index is still recorded
 * and both listeners still fire, so the caller decides what to show. Only the five-argument
 * constructor makes the layout open the dialog.
 */
package com.qz.dkwl.presenter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SelectDelayChangePresneter extends SelectPresenter {
    public SelectDelayChangePresneter(Context context, LinearLayout lnl, TextView txt, String title, String[] data) {
        super(context, lnl, txt, title, data, true);
    }

    public SelectDelayChangePresneter(Context context, LinearLayout lnl, TextView txt) {
        super(context, lnl, txt);
    }

    @Override
    protected boolean needInstantchange() {
        return false;
    }
}
