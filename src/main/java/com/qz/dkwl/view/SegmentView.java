/*
 * Builds a horizontal segmented control with one TextView per label and a thin white divider
 * between neighbours. The labels come from a string-array attribute or from two built-in labels.
 * The selection is kept as the index selectPosition and copied into the views' selected state, so
 * their background and text color selectors react; the first segment starts selected. Tapping an
 * unselected segment, or calling setSelect with a new index, updates both and notifies the
 * listeners.
 */
package com.qz.dkwl.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class SegmentView extends LinearLayout {

    /**
     * Starts at 0 to match the first TextView, which createTextView marks selected.
     */
    private int selectPosition = 0;
    private Context context;
    private onSegmentViewClickListener listener;
    private OnSelectChangeListener onSelectChangeListener;

    List<TextView> textViews = new ArrayList<>();
    String[] strs = {"金属", "非金属"};
    int textColorResId;
    float segTextSize;

    public int getSelectPositon() {
        return selectPosition;
    }

    public SegmentView(Context context) {
        super(context, null);
    }

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * loadAttrs must run before createTextView because it may replace strs, textColorResId and
     * segTextSize, which the views copy when they are built.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        segTextSize = 10;
        loadAttrs(attrs);
        setLayoutParams(new LayoutParams(dp2Px(getContext(), 60), LayoutParams.WRAP_CONTENT));
        createTextView();
        addTextView();
    }

    /**
     * Clears the old children first, so it can run again without duplicates. For three labels the
     * children become text, divider, text, divider, text.
     */
    private void addTextView() {
        removeAllViews();
        for (int i = 0; i < textViews.size(); i++) {
            final int index = i;
            textViews.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!v.isSelected()) {
                        selectPosition = index;
                        refreshSelected(index);
                        if (listener != null) {
                            // Only taps reach the click listener; setSelect notifies just the
                            // change listener.
                            listener.onSegmentViewClick(v, index);
                        }
                        if (onSelectChangeListener != null) {
                            onSelectChangeListener.onSelectChange(index);
                        }
                    }
                }
            });
            addView(textViews.get(i));
            if (i < textViews.size() - 1)
                addDivider();
        }
    }

    private void addDivider() {
        View divider = new View(getContext());
        divider.setLayoutParams(new LayoutParams(dp2Px(getContext(), 1), LayoutParams.MATCH_PARENT));
        divider.setBackgroundResource(R.color.white);
        addView(divider);
    }

    private void refreshSelected(int index) {
        for (int i = 0; i < textViews.size(); i++) {
            textViews.get(i).setSelected(i == index);
        }
    }

    /**
     * Out-of-range input is clamped, so with two segments -3 becomes 0 and 5 becomes 1. Asking for
     * the current index changes nothing and fires no callback.
     */
    public void setSelect(int position) {
        if (position < 0)
            position = 0;
        if (position > textViews.size() - 1)
            position = textViews.size() - 1;
        if (selectPosition != position) {
            selectPosition = position;
            refreshSelected(selectPosition);
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onSelectChange(selectPosition);
            }
        }
    }

    private void createTextView() {
        textViews.clear();
        for (int i = 0; i < strs.length; i++) {
            TextView txt = new TextView(getContext());
            // Weight 1 splits the row's spare width evenly among the segments; the height is fixed
            // at 24 dp.
            txt.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, dp2Px(getContext(), 24), 1));
            txt.setPadding(10, 6, 10, 6);
            txt.setGravity(Gravity.CENTER);
            txt.setText(strs[i]);
            txt.setTextSize(segTextSize);
            setTextColorRes(txt);
            // With a single label only this branch runs, so that segment gets the left-edge
            // background.
            if (i == 0) {
                txt.setBackgroundResource(R.drawable.selector_seg_left);
                txt.setSelected(true);
            } else if (i == strs.length - 1) {
                txt.setBackgroundResource(R.drawable.selector_seg_right);
            } else {
                txt.setBackgroundResource(R.drawable.selector_seg_center);
            }
            textViews.add(txt);
        }
    }

    /**
     * Falls back to the built-in color selector when no seg_textColor was given. If parsing
     * throws, the error is dropped and the view keeps its current color; the parser is closed in
     * either case.
     */
    private void setTextColorRes(TextView txt) {
        XmlResourceParser xrp;
        if (textColorResId == 0)
            xrp = getResources().getXml(R.drawable.seg_text_color_selector);
        else
            xrp = getResources().getXml(textColorResId);
        try {
            ColorStateList csl = ColorStateList.createFromXml(getResources(), xrp);
            txt.setTextColor(csl);
        } catch (Exception e) {
        } finally {
            xrp.close();
        }
    }

    private void loadAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentView);
            int strsResId = a.getResourceId(R.styleable.SegmentView_seg_texts, 0);
            // Without seg_texts the built-in labels stay, and seg_textColor and seg_textSize are
            // not read either.
            if (strsResId == 0) {
                LogUtils.i("error", getClass().getSimpleName() + ":加载参数出错");
            } else {
                strs = getResources().getStringArray(strsResId);
                textColorResId = a.getResourceId(R.styleable.SegmentView_seg_textColor, 0);
                // The default given to getDimensionPixelSize is the current segTextSize converted
                // to pixels.
                segTextSize = Utils.px2dip(getContext(), a.getDimensionPixelSize(R.styleable.SegmentView_seg_textSize, dp2Px(getContext(), segTextSize)));
            }
            a.recycle();
        }
    }

    /**
     * Rounds to nearest: 24 dp at density 2.0 gives 48.5, which casts to 48, and 1 dp at density
     * 1.5 gives 2.
     */
    private static int dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Deprecated
    public void setOnSegmentViewClickListener(onSegmentViewClickListener listener) {
        this.listener = listener;
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public interface onSegmentViewClickListener {
        void onSegmentViewClick(View v, int position);
    }

    public interface OnSelectChangeListener {
        void onSelectChange(int position);
    }
}
