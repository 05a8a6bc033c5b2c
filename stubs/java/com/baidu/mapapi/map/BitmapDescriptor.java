// Stand-in for the Baidu map SDK's BitmapDescriptor: holds the resource id or view it was made from.
package com.baidu.mapapi.map;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class BitmapDescriptor {
    public final int resourceId;
    public final View view;
    /** The texts the view showed when this was made, as a snapshot of it keeps them ("" for a resource). */
    public final String text;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
        this.text = view == null ? "" : texts(view);
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
