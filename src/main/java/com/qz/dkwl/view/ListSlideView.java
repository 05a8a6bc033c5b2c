/*
 * A ListView subclass that adds only the constructor used when inflating from layout XML.
 */
package com.qz.dkwl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Plain list view.
 */
public class ListSlideView extends ListView {
    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
