/*
 * Shows each Remark as a single CheckBox row from item_ckb, labelled with getText and checked from
 * isSelected. The adapter only reads the selected flag. A row reflects a changed flag only once
 * the list redraws it. The CheckBox is the whole row, so a recycled view is cast straight back to
 * CheckBox and no holder is kept.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.qz.dkwl.R;
import com.qz.dkwl.model.Remark;

import java.util.List;

/**
 * Evaluation tags, each checked when selected.
 */
public class RemarkAdapter extends BaseAdapter {

    Context context;
    List<Remark> list;

    public RemarkAdapter(Context context, List<Remark> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of item_ckb must be a CheckBox, or this cast and the one below fail.
        CheckBox ckb = (CheckBox) convertView;
        if (ckb == null) {
            ckb = (CheckBox) LayoutInflater.from(context).inflate(R.layout.item_ckb, parent, false);
        }
        ckb.setText(list.get(position).getText());
        // Set on every bind, so a reused row never keeps the checked state of the item it showed
        // before.
        ckb.setChecked(list.get(position).isSelected());
        return ckb;
    }
}
