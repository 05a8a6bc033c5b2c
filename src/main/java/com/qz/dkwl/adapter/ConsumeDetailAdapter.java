package com.qz.dkwl.adapter;

import android.content.Context;

import com.qz.dkwl.model.TextText;

import java.util.List;

/**
 * Label and value rows, shown as CommonDetailAdapter shows them.
 */
public class ConsumeDetailAdapter extends CommonDetailAdapter {

    public ConsumeDetailAdapter(Context context, List<TextText> list) {
        super(context, list);
    }
}
