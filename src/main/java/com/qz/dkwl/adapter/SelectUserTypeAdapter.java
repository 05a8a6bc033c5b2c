package com.qz.dkwl.adapter;

import android.content.Context;

import java.util.List;

/**
 * Text rows, shown as TextArrowAdapter shows them.
 */
public class SelectUserTypeAdapter extends TextArrowAdapter {

    public SelectUserTypeAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
