package com.qz.dkwl.adapter;

import android.content.Context;

import java.util.List;

/**
 * Text rows, shown as TextArrowAdapter shows them.
 */
public class ConsumeInfoAdapter extends TextArrowAdapter {

    public ConsumeInfoAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
