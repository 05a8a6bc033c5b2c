/*
 * Full-screen popup that lists nearby items in a ListView backed by NearbyOrderAdapter, under a
 * header count. The header's unit word depends on the type of the first list element only:
 * transport orders get "共N个" and driver data gets "共N辆", where N is the list size. Row taps go to
 * the listener passed to the constructor. A touch on the content view dismisses the popup and
 * passes false to the optional parent listener.
 */
package com.qz.dkwl.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.NearbyOrderAdapter;
import com.qz.dkwl.control.driver.trans_order.TransTaskFragment;
import com.qz.dkwl.model.gsonbean.GetDriverInfoResponse;
import com.qz.dkwl.model.gsonbean.GetNearbyOrdersResponse;

import java.util.List;

public class NearPopupWindow extends PopupWindow {
    private Context context;
    private NearbyOrderAdapter adapter;
    private List<?> list;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Optional. It is set after construction and null-checked before use.
     */
    TransTaskFragment.OnParentNeedHideListener onParentNeedHideListener;

    public void setOnParentNeedHideListener(TransTaskFragment.OnParentNeedHideListener onParentNeedHideListener) {
        this.onParentNeedHideListener = onParentNeedHideListener;
    }

    /**
     * The list must hold at least one element, because initView reads element 0 to choose the
     * header text.
     */
    public NearPopupWindow(Context context, List<?> list, AdapterView.OnItemClickListener onItemClickListener) {
        this.context = context;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
        initView();
    }


    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.nearbyorder_popupwindow_layout, null);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ListView listView = (ListView) contentView.findViewById(R.id.listview);
        TextView item_text = (TextView) contentView.findViewById(R.id.text);

        // Example: three transport orders give "共3个". A first element of any other type leaves the
        // header text as the layout defines it.
        if (list.get(0) instanceof GetNearbyOrdersResponse.transOrder) {
            item_text.setText("共" + list.size() + "个");
        } else if (list.get(0) instanceof GetDriverInfoResponse.Data) {
            item_text.setText("共" + list.size() + "辆");
        }

        listView.setOnItemClickListener(onItemClickListener);
        adapter = new NearbyOrderAdapter(context, list);
        listView.setAdapter(adapter);
        // Makes the popup take input focus while it is shown.
        setFocusable(true);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                if (onParentNeedHideListener != null) {
                    onParentNeedHideListener.onParentNeedHide(false);
                }
                // Consumes the touch that closed the popup.
                return true;
            }
        });
        setContentView(contentView);
    }

}
