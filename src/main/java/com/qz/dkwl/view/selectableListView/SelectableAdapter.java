/*
 * Adds a single selected-item id to a BaseAdapter and leaves the four list methods for subclasses.
 * The id starts at 0, so the first row counts as selected until something else is set. Subclasses
 * read it in getView to draw the selected state.
 */
package com.qz.dkwl.view.selectableListView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 可选择的adapter
 */
public abstract class SelectableAdapter extends BaseAdapter {
    /**
     * 选中的列表项的id
     */
    protected int selectItemId = 0;

    /**
     * 设置选中列表项
     */
    public void setSelectItemId(int selectItemId) {
        // Setting the same id again is ignored, so repeated clicks on one row do not trigger a
        // redraw.
        if (this.selectItemId != selectItemId) {
            this.selectItemId = selectItemId;
            this.notifyDataSetInvalidated();
        }
    }

    /**
     * 获取选中列表项id
     */
    public int getSelectItemId() {
        return selectItemId;
    }

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract long getItemId(int position);

    public abstract View getView(int position, View convertView, ViewGroup parent);
}
