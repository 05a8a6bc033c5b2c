/*
 * Supplies twelve cells for a numeric keypad grid, in order: digits 1 to 9, a blank, 0 and a
 * blank. Each new cell inflates item_gride_keybord_tv once through ViewHolder, which stores itself
 * in the view's tag for reuse. setTextValus then labels each cell and picks its background and
 * enabled state by position. getItem returns null, so key text is reachable only through
 * key_values by position.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qz.dkwl.R;

import java.util.ArrayList;
import java.util.List;

public class KeybordGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<String> key_values;

    public KeybordGridViewAdapter(Context context) {
        super();
        this.context = context;
        this.key_values = getKeyValues();
    }

    private List<String> getKeyValues() {
        List<String> temp = new ArrayList<String>();
        // Traced by index: 0 to 8 give "1" to "9", 9 gives "", 10 gives "0", and 11 gives "", so
        // the list always has twelve entries.
        for (int i = 0; i < 12; i++) {
            if (i < 9) {
                temp.add(String.valueOf(i + 1));
            } else if (i == 9 || i == 11) {
                temp.add("");
            } else if (i == 10) {
                temp.add(String.valueOf(0));
            }
        }
        return temp;
    }

    @Override
    public int getCount() {
        return key_values.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = holder.getView();
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setTextValus(position, holder);
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_value;
        private View convertView;
        /**
         * Captured at inflation so that a recycled cell that once showed the position-11 selector
         * can get its original background back.
         */
        private Drawable defaultBackground;

        private ViewHolder() {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_gride_keybord_tv, null);
            tv_value = (TextView) convertView.findViewById(R.id.btn_keys);
            defaultBackground = tv_value.getBackground();
            convertView.setTag(this);
        }

        private View getView() {
            return convertView;
        }
    }

    private void setTextValus(int position, ViewHolder holder) {
        String key_value = key_values.get(position);
        holder.tv_value.setText(key_value);
        // Only position 11 gets the selector drawable. Every other position restores the saved
        // default, which matters because views are recycled across positions.
        if (position == 11) {
            holder.tv_value
                    .setBackgroundResource(R.drawable.selector_keybord_gride_iv);
        } else {
            holder.tv_value.setBackgroundDrawable(holder.defaultBackground);
        }
        // Only the blank cell at position 9 is disabled; the blank at 11 stays enabled.
        holder.tv_value.setEnabled(position != 9);
    }
}
