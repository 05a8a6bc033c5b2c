/*
 * Shows a two-item list popup at the bottom of a parent view and passes item taps to the caller;
 * dismissPopWindow hides the window from the latest show.
 */
package com.qz.dkwl.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.qz.dkwl.R;

/**
 * 用户选择获取图片模式PopupWindow
 */
public class SelectGetPicModePopupManager {
    PopupWindow popupWindow;

    /**
     * Each call inflates new content and replaces popupWindow, so an earlier window that is still
     * showing can no longer be dismissed here. Positions are 0 and 1 in the order the labels are
     * added.
     */
    public void showPopupWindow(Context context, View parent, AdapterView.OnItemClickListener onItemClickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_select_get_pic_mode, null);

        ListView lsv = (ListView) contentView.findViewById(R.id.lsv);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        adapter.add("拍照");
        adapter.add("从相册选择");
        lsv.setAdapter(adapter);

        if (onItemClickListener != null)
            lsv.setOnItemClickListener(onItemClickListener);

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false lets each touch go on to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;

            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Needs an earlier showPopupWindow call, since popupWindow is null until then.
     */
    public void dismissPopWindow() {
        popupWindow.dismiss();
    }
}
