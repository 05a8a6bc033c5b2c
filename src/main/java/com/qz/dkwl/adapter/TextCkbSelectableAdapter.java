package com.qz.dkwl.adapter;

import android.content.Context;

import java.util.List;

/**
 * Single-choice text rows, shown as TextSelectableAdapter shows them.
 */
public class TextCkbSelectableAdapter extends TextSelectableAdapter {

    public TextCkbSelectableAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
