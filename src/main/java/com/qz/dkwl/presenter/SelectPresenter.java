/*
 * Drives a CommonSelectDialog: init builds it from data and title, and on each pick it updates txt
 * if needInstantchange allows, records the index, dismisses the dialog, then calls
 * onSelectedListener and onUpdateListener in that order. Subclasses override needInstantchange to
 * keep txt unchanged on a pick. setSelectedItemId selects an entry in code; it checks the range,
 * updates dialog and text, and notifies only onSelectedListener.
 */
package com.qz.dkwl.presenter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qz.dkwl.view.dialog.CommonSelectDialog;

/**
 * Binds a string array to a CommonSelectDialog and shows the chosen item in txt. data, when set,
 * must be non-empty, because init shows data[selectedItemId], which is 0 at start.
 */
public class SelectPresenter {
    Context context;
    LinearLayout lnl;
    TextView txt;
    String title;
    String[] data;
    CommonSelectDialog commonSelectDialog;

    /**
     * Overridable hook read on every pick; true means the picked text is written to txt at once.
     */
    protected boolean needInstantchange() {
        return true;
    }

    public interface OnUpdateListener {
        void onUpdate(int position, String text);
    }

    CommonSelectDialog.OnSelectedListener onSelectedListener;

    OnUpdateListener onUpdateListener;
    /**
     * Set only by the full constructor; the three-argument one leaves it false, so tapping lnl
     * does nothing.
     */
    private boolean mLayoutClickable;

    public void setOnSelectedListener(CommonSelectDialog.OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    public SelectPresenter(Context context, LinearLayout lnl, TextView txt, String title, String[] data, boolean layoutClickable) {
        this.context = context;
        this.lnl = lnl;
        this.txt = txt;
        this.title = title;
        this.data = data;
        mLayoutClickable = layoutClickable;
        init();
    }

    public SelectPresenter(Context context, LinearLayout lnl, TextView txt) {
        this.context = context;
        this.lnl = lnl;
        this.txt = txt;
        init();
    }

    protected void init() {
        commonSelectDialog = new CommonSelectDialog(context);
        if (data != null)
            commonSelectDialog.setData(data);
        commonSelectDialog.setTitle(title);
        commonSelectDialog.setOnSelectedListener(new CommonSelectDialog.OnSelectedListener() {
            @Override
            public void onSelected(int position, String text) {
                if (needInstantchange())
                    txt.setText(text);
                selectedItemId = position;
                commonSelectDialog.dismiss();
                if (onSelectedListener != null)
                    onSelectedListener.onSelected(position, text);
                if (onUpdateListener != null)
                    onUpdateListener.onUpdate(position, text);
            }
        });
        // Without braces this guards just the click-listener statement that follows.
        if (mLayoutClickable)
        lnl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonSelectDialog.show();
            }
        });
        if (data != null)
            txt.setText(data[selectedItemId]);
    }

    /**
     * Starts at 0, so the first entry is shown and reported until a pick or setSelectedItemId
     * changes it.
     */
    int selectedItemId;

    public int getSelectedItemId() {
        return selectedItemId;
    }

    /**
     * Reads data.length, so it needs data set. Out-of-range values are ignored without effect:
     * with three entries, 3 or -1 return early and 2 is accepted. It writes txt even when
     * needInstantchange is false, and onUpdateListener hears only picks made in the dialog.
     */
    public void setSelectedItemId(int selectedItemId) {
        if (selectedItemId < 0 || selectedItemId > (data.length - 1)) {
            return;
        }
        this.selectedItemId = selectedItemId;
        commonSelectDialog.setSelectId(selectedItemId);
        txt.setText(data[selectedItemId]);
        if (onSelectedListener != null)
            onSelectedListener.onSelected(selectedItemId, data[selectedItemId]);
    }
}
