/*
 * A ListView that marks the clicked row as selected whenever its adapter is a SelectableAdapter. A
 * built-in listener is installed at construction. Any listener set later is wrapped so that the
 * built-in one runs first and the caller's runs second.
 */
package com.qz.dkwl.view.selectableListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * 单选列表,点击列表项时更新SelectableAdapter的选中项
 */

public class SelectableListView extends ListView {

    AdapterView.OnItemClickListener defaultOnItemClickListener;

    public SelectableListView(Context context) {
        super(context);
        initView();
    }

    public SelectableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        defaultOnItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With any other adapter type the built-in listener does nothing, and only the
                // caller's listener reacts.
                if (getAdapter() instanceof SelectableAdapter) {
                    SelectableAdapter selectableAdapter = (SelectableAdapter) getAdapter();
                    // The click position is stored as the selected id, so getView must compare the
                    // id against positions.
                    selectableAdapter.setSelectItemId(position);
                }
            }
        };
        // super is called here because the overridden setter would wrap the default listener and
        // then call it a second time.
        super.setOnItemClickListener(defaultOnItemClickListener);
    }

    @Override
    public void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
        // Each call replaces the previous wrapper, so only the latest caller listener is kept
        // alongside the default.
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (defaultOnItemClickListener != null) {
                    defaultOnItemClickListener.onItemClick(parent, view, position, id);
                }
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
            }
        });
    }

}
