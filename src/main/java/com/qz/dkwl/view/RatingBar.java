/*
 * The constructor adds five ImageView stars, each tagged with its index. Clicks come back to
 * onClick, which turns the tag into a rating and repaints the stars through setRATE.
 */
package com.qz.dkwl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars; tapping a star sets the rating to that star.
 */
public class RatingBar extends LinearLayout implements View.OnClickListener {
    private static final int STAR_COUNT = 5;
    private int rate;
    private OnRateChangeListener onRateChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            // onClick reads this tag back as an Integer to tell which star was tapped.
            star.setTag(i);
            star.setOnClickListener(this);
            addView(star);
        }
        // Starts with no stars filled.
        setRATE(0);
    }

    /** Shows rate filled stars out of five. */
    public void setRATE(int rate) {
        // The value is stored as given; values above five fill every star and values below one
        // fill none.
        this.rate = rate;
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rate
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    public int getRatingInt() {
        return rate;
    }

    public void setOnRateChangeListener(OnRateChangeListener onRateChangeListener) {
        this.onRateChangeListener = onRateChangeListener;
    }

    @Override
    public void onClick(View v) {
        // e.g. tapping the third star (tag 2) sets the rating to 3 and reports (2, 3).
        int index = (Integer) v.getTag();
        setRATE(index + 1);
        if (onRateChangeListener != null) {
            onRateChangeListener.onRateChange(index, index + 1);
        }
    }

    public interface OnRateChangeListener {
        /** starIndex is the 0-based index of the tapped star, rating the new rating. */
        void onRateChange(int starIndex, float rating);
    }
}
