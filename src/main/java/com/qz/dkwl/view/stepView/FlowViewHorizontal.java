/*
 * setProgress stores the step count, the number of steps done and the labels, then invalidates.
 * onDraw splits the content width into one equal cell per step and draws each step's dot at its
 * cell's center. onMeasure asks for a fixed height for the dots and labels and takes the width
 * from the parent.
 */
package com.qz.dkwl.view.stepView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal step indicator: a dot per step joined by a line, the label under each dot. Steps up
 * to the current one are highlighted.
 */
public class FlowViewHorizontal extends View {
    private static final int DONE_COLOR = Color.rgb(0x2b, 0x8c, 0xf0);
    private static final int TODO_COLOR = Color.LTGRAY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int progress;
    private int total;
    private String[] labels = new String[0];

    public FlowViewHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Marks steps 1..progress of total as done; labels[i] is shown under step i + 1. */
    public void setProgress(int progress, int total, String[] labels) {
        this.progress = progress;
        this.total = total;
        this.labels = labels;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (24 * density + 2 * paint.getTextSize()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no steps nothing is drawn, which also keeps the cell width from dividing by zero.
        if (total <= 0) {
            return;
        }
        float cell = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / total;
        float radius = 6 * density;
        float cy = getPaddingTop() + 2 * radius;
        paint.setStrokeWidth(2 * density);
        for (int i = 0; i < total; i++) {
            // e.g. 300 px of content and 3 steps give 100 px cells with centers at 50, 150 and
            // 250.
            float cx = getPaddingLeft() + cell * (i + 0.5f);
            paint.setColor(i < progress ? DONE_COLOR : TODO_COLOR);
            if (i > 0) {
                // The line into step i runs from the previous dot's edge to this dot's edge and
                // takes this step's color. So it is DONE_COLOR only when this step is done.
                canvas.drawLine(cx - cell + radius, cy, cx - radius, cy, paint);
            }
            // The latest done step, at progress - 1, is drawn half again as large; progress 0
            // enlarges none.
            canvas.drawCircle(cx, cy, i == progress - 1 ? radius * 1.5f : radius, paint);
            // Labels beyond total are never drawn; steps past the end of labels get no label.
            if (i < labels.length) {
                canvas.drawText(labels[i], cx, cy + 2 * radius + paint.getTextSize() + 4 * density, paint);
            }
        }
    }
}
