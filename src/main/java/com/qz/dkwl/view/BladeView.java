/*
 * Draws the 27 index labels in equal-height cells and maps the touch Y position to a cell.
 * onTouchEvent keeps the last reported cell in touched. As a result, the listener hears each
 * letter once while the finger slides, and hears it again after the finger lifts and touches down.
 */
package com.qz.dkwl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical bar of index letters ("#" then A to Z); touching or sliding over it reports the letter
 * under the finger.
 */
public class BladeView extends View {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemClickListener onItemClickListener;
    /**
     * -1 while no finger is down; otherwise the index last reported.
     */
    private int touched = -1;

    public BladeView(Context context) {
        this(context, null);
    }

    public BladeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each label's baseline sits half a text size below its cell's middle, roughly centering
        // the glyphs in the cell.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + (cell + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            return true;
        }
        // e.g. a height of 540 gives 20 px per cell; Y 45 maps to 45 * 27 / 540 = 2.25, which is
        // cell 2, "B".
        int index = (int) (event.getY() * LETTERS.length / getHeight());
        // Clamped, so sliding above or below the bar reports "#" or "Z" instead of going out of
        // range.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (index != touched) {
            touched = index;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(LETTERS[index]);
            }
        }
        return true;
    }

    public interface OnItemClickListener {
        void onItemClick(String s);
    }
}
