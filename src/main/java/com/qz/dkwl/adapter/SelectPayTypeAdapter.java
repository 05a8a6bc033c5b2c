/*
 * Shows each ImgText as a CheckBox row with its image as the left icon and its text as the label.
 * The selection lives in selectItemId, inherited from SelectableAdapter: the row whose position
 * equals it is checked and every other row is unchecked. As a result, at most one row shows
 * checked.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.qz.dkwl.R;
import com.qz.dkwl.model.ImgText;
import com.qz.dkwl.view.selectableListView.SelectableAdapter;

import java.util.List;

/**
 * Single-choice pay types: icon and name; the row at the selected position is checked.
 */
public class SelectPayTypeAdapter extends SelectableAdapter {

    Context context;
    List<ImgText> list;

    public SelectPayTypeAdapter(Context context, List<ImgText> list) {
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
        CheckBox ckb = (CheckBox) convertView;
        if (ckb == null) {
            ckb = (CheckBox) LayoutInflater.from(context).inflate(R.layout.item_ckb, parent, false);
        }
        // The three zeros clear the top, right and bottom drawables; a resource id of 0 leaves the
        // row without a left icon.
        ckb.setCompoundDrawablesWithIntrinsicBounds(list.get(position).getImgResId(), 0, 0, 0);
        ckb.setText(list.get(position).getText());
        // With selectItemId 2, only the third row is checked. A value that matches no position
        // leaves every row unchecked.
        ckb.setChecked(position == selectItemId);
        return ckb;
    }
}
