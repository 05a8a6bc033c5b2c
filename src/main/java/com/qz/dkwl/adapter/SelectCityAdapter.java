/*
 * Feeds a pinned-header list with cities grouped into sections, each headed by its first letter.
 * Every lookup indexes citySections by section, and that section's getList by position. Counts
 * come from the sizes of the same lists, so the list view and the data stay in step only while
 * citySections is not changed without a refresh. Item and header views are inflated anew on every
 * call, and convertView is not reused.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.model.City;
import com.qz.dkwl.model.Section;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.pinnedheaderlistview.SectionedBaseAdapter;

import java.util.List;

public class SelectCityAdapter extends SectionedBaseAdapter {

    Context context;
    List<Section<City>> citySections;

    /**
     * Returns the adapter's own list rather than a copy, so callers see the same sections the rows
     * are drawn from.
     */
    public List<Section<City>> getCitySections() {
        return citySections;
    }

    public SelectCityAdapter(Context context, List<Section<City>> citySections) {
        this.context = context;
        this.citySections = citySections;
    }

    OnSelectStateChangeListener onSelectStateChangeListener;

    public void setOnSelectStateChangeListener(OnSelectStateChangeListener onSelectStateChangeListener) {
        this.onSelectStateChangeListener = onSelectStateChangeListener;
    }

    @Override
    public Object getItem(int section, int position) {
        return citySections.get(section).getList().get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        // The id is the position within its section, so rows in different sections share ids.
        return position;
    }

    @Override
    public int getSectionCount() {
        return citySections.size();
    }

    @Override
    public int getCountForSection(int section) {
        return citySections.get(section).getList().size();
    }

    @Override
    public View getItemView(final int section, final int position, View convertView, ViewGroup parent) {

        // Each call inflates a new row, whether or not a recycled view is passed in.
        View view = LayoutInflater.from(context).inflate(R.layout.pinnedheadlsv_item_select_city, null);

        TextView txt_item = (TextView) view.findViewById(R.id.txt_item);
        View view_item_divider = view.findViewById(R.id.view_item_divider);

        txt_item.setText(citySections.get(section).getList().get(position).getName());
        // The divider shows under every row of the last section, and under every row except the
        // last in other sections. For example, with three sections of four cities, section 0
        // position 3 hides it and section 2 position 3 shows it.
        ViewUtils.visibleOrGone(view_item_divider, section == citySections.size() - 1 || position < citySections.get(section).getList().size() - 1);
        return view;
    }

    public interface OnSelectStateChangeListener {
        public void onSelectStateChange(int section, int position, boolean isSelected);
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.pinnedheadlsv_header_select_mineral, null);
        TextView txt_header = (TextView) view.findViewById(R.id.txt_header);
        // The header text is the section's first letter, shown above its cities.
        txt_header.setText(citySections.get(section).getFirstLetter());
        return view;
    }

}
