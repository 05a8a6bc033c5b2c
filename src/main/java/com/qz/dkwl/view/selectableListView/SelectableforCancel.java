/*
 * Wraps a RadioButtonSelectDialog that offers a list of string options under a title. init builds
 * the dialog once from the stored title and data and connects its confirm and cancel buttons; show
 * displays that same instance each time. On confirm, the chosen position and its string go to the
 * update listener and then to the selected listener, and the dialog is dismissed. Cancel only
 * dismisses it.
 */
package com.qz.dkwl.view.selectableListView;

import android.content.Context;

import com.qz.dkwl.view.dialog.RadioButtonSelectDialog;

public class SelectableforCancel {
    Context context;
    String title;
    String[] data;
    /**
     * 设置已经选择的选项
     */
    int selectedItemId;
    OnUpdateListener onUpdateListener;
    RadioButtonSelectDialog.OnSelectedListener onSelectedListener;

    RadioButtonSelectDialog radioButtonSelectDialog;

    protected boolean needInstantchange() {
        return true;
    }

    public SelectableforCancel(Context context, String title, String[] data) {
        this.context = context;
        this.title = title;
        this.data = data;
        init();
    }

    /**
     * This leaves title and data unset, so init passes null for both to the dialog.
     */
    public SelectableforCancel(Context context) {
        this.context = context;
        init();
    }


    public void setOnSelectedListener(RadioButtonSelectDialog.OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    /**
     * Constructors call this, so a subclass override runs before that subclass's own field
     * initializers have run.
     */
    protected void init() {
        radioButtonSelectDialog = new RadioButtonSelectDialog(context);
        radioButtonSelectDialog.setData(data);
        radioButtonSelectDialog.setTitle(title);
        radioButtonSelectDialog.setOnSurebuttonListener(new RadioButtonSelectDialog.OnSurebuttonListener() {
            @Override
            public void onsure(int position) {
                // The listeners are read at click time, so they may be set after construction.
                if (onUpdateListener != null) {
                    // The update listener is told before the selected listener, and both receive
                    // the same position and string from data.
                    onUpdateListener.onUpdate(position, data[position]);
                }
                if (onSelectedListener != null) {
                    onSelectedListener.onSelected(position, data[position]);
                }
                // The dialog is dismissed only after both listeners have returned.
                radioButtonSelectDialog.dismiss();
            }
        });
        radioButtonSelectDialog.setOnCancelbuttonListener(new RadioButtonSelectDialog.OnCancelbuttonListener() {
            @Override
            public void oncancel() {

                radioButtonSelectDialog.dismiss();
            }
        });
    }


    /**
     * 设置选中项后的所要做的逻辑
     */
    public interface OnUpdateListener {
        /**
         * position indexes the data array, and selectedItem is the string at that index.
         */
        void onUpdate(int position, String selectedItem);
    }

    public void show() {
        radioButtonSelectDialog.show();
    }


}
