/*
 * Every flat position is resolved by locate, which walks the sections in order, each taking one
 * header row plus its items. getView, getItem, getItemId and the view type all branch on whether
 * that row is a header.
 */
package com.qz.dkwl.view.pinnedheaderlistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list of sections, each shown as a header row followed by its item rows. Subclasses describe the
 * sections; the flat list positions are mapped here.
 */
public abstract class SectionedBaseAdapter extends BaseAdapter {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public abstract Object getItem(int section, int position);

    public abstract long getItemId(int section, int position);

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        int count = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            // Plus one for each section's header row, so a section with no items still shows its
            // header.
            count += getCountForSection(s) + 1;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return isSectionHeader(position) ? null
                : getItem(getSectionForPosition(position), getPositionInSectionForPosition(position));
    }

    @Override
    public long getItemId(int position) {
        // Header rows report id -1.
        return isSectionHeader(position) ? -1
                : getItemId(getSectionForPosition(position), getPositionInSectionForPosition(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int section = getSectionForPosition(position);
        return isSectionHeader(position) ? getSectionHeaderView(section, convertView, parent)
                : getItemView(section, getPositionInSectionForPosition(position), convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, so the list recycles header views only for headers and item views only for
        // items.
        return 2;
    }

    public boolean isSectionHeader(int position) {
        return locate(position)[1] == -1;
    }

    public int getSectionForPosition(int position) {
        return locate(position)[0];
    }

    /** The item's index inside its section, or -1 for a header row. */
    public int getPositionInSectionForPosition(int position) {
        return locate(position)[1];
    }

    /**
     * Returns {section, index inside section}, with index -1 for a header. e.g. sections of 2 and
     * 3 items span rows 0-2 and 3-6, so position 4 gives {1, 0} and position 3 gives {1, -1}.
     */
    private int[] locate(int position) {
        int s = 0;
        for (; s < getSectionCount(); s++) {
            int rows = getCountForSection(s) + 1;
            if (position < rows) {
                return new int[]{s, position - 1};
            }
            position -= rows;
        }
        // Past the end it reports the last section's header, and {-1, -1} when there are no
        // sections. Each call costs time linear in the section count.
        return new int[]{s - 1, -1};
    }
}
