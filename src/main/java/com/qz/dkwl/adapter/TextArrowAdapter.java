/*
 * Shows each string as one TextView row from item_text. The row itself is the TextView, so a
 * recycled view is cast back and refilled with no holder. The list is kept by reference and read
 * on every call.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qz.dkwl.R;

import java.util.List;

/**
 * One line of text per row.
 */
public class TextArrowAdapter extends BaseAdapter {

    Context context;
    List<String> list;

    public TextArrowAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they follow the row's place and not the string.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row is a single TextView, so it serves as its own holder.
        TextView txt = (TextView) convertView;
        if (txt == null) {
            // The root of item_text must be a TextView for this cast. Passing parent with false
            // lets the row take the parent's layout params while the list attaches the row itself.
            txt = (TextView) LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        }
        // Refilled on every bind, so a reused row never shows the previous string.
        txt.setText(list.get(position));
        return txt;
    }
}
