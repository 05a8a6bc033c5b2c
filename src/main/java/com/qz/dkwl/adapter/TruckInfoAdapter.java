/*
 * Fills the letter-grouped list with truck brand rows. Sections and headers come from
 * SelectByLetterAdapter, and this class only supplies the item row, reusing the shared one-line
 * TextView.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qz.dkwl.model.Section;
import com.qz.dkwl.model.gsonbean.TruckInfo;

import java.util.List;

/**
 * Truck brands grouped by letter; each row shows the brand name.
 */
public class TruckInfoAdapter extends SelectByLetterAdapter<TruckInfo> {

    public TruckInfoAdapter(Context context, List<Section<TruckInfo>> sections) {
        super(context, sections);
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        TextView txt = getTextView(convertView, parent);
        // Reads the brand through the section's list, so section and position must both be in
        // range for the shared sections.
        txt.setText(sections.get(section).getList().get(position).getDrbrName());
        return txt;
    }
}
