package com.qz.dkwl.adapter;

import android.content.Context;

import java.util.List;

/**
 * Text rows, shown as TextArrowAdapter shows them.
 */
public class MyCardAdapter extends TextArrowAdapter {

    public MyCardAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
