/*
 * Toggle view that switches between a down state and an up state on each click, with one image for
 * each state. The state field decides which image setState passes true to ViewUtils.visibleOrGone
 * for; the other image gets false. The click handler calls setState with the opposite value and
 * then tells the registered OnStateChangeListener. Calling setState directly does not notify the
 * listener.
 */
package com.qz.dkwl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.util.ViewUtils;

/**
 * @describe 上下切换的按钮
 */
public class ButtonUpDown extends LinearLayout {
    public static final int STATE_DOWN = 0;
    public static final int STATE_UP = 1;
    ImageView img_down;
    ImageView img_up;
    TextView txt;
    Context context;
    int state = STATE_DOWN;
    OnStateChangeListener onStateChangeListener;

    public ButtonUpDown(Context context) {
        super(context);
        initView(context, null);
    }

    public ButtonUpDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.custom_btn_up_down, this);
        txt = (TextView) view.findViewById(R.id.txt);
        img_down = (ImageView) view.findViewById(R.id.img_down);
        img_up = (ImageView) view.findViewById(R.id.img_up);

        if (!isInEditMode()) {
            // Starts in the down state. In the editor preview this call and the click handling are
            // skipped, so the images keep their layout visibility.
            setState(STATE_DOWN);
            setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Each click flips the state. The listener receives the new value after the
                    // images have been updated.
                    if (state == STATE_UP) {
                        setState(STATE_DOWN);
                        if (onStateChangeListener != null) {
                            onStateChangeListener.onStateChanged(STATE_DOWN);
                        }
                    } else {
                        setState(STATE_UP);
                        if (onStateChangeListener != null) {
                            onStateChangeListener.onStateChanged(STATE_UP);
                        }
                    }
                }
            });
        }
    }

    /**
     * Any value other than STATE_UP is stored as given but drawn as the down state.
     */
    public void setState(int state) {
        this.state = state;
        if (this.state == STATE_UP) {
            ViewUtils.visibleOrGone(img_down, false);
            ViewUtils.visibleOrGone(img_up, true);
        } else {
            ViewUtils.visibleOrGone(img_down, true);
            ViewUtils.visibleOrGone(img_up, false);
        }
    }

    /**
     * Called only from the click handler, with STATE_DOWN or STATE_UP.
     */
    public interface OnStateChangeListener {
        void onStateChanged(int state);
    }
	
}
