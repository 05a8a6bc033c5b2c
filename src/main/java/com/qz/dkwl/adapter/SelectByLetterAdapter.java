/*
 * Maps a list of lettered sections onto a sectioned list: section and item positions index
 * straight into the sections list and each section's own list, and every header is a one-line text
 * row showing its section's first letter.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.model.Section;
import com.qz.dkwl.view.pinnedheaderlistview.SectionedBaseAdapter;

import java.util.List;

/**
 * Items grouped into sections, each headed by its letter. Subclasses draw the item rows.
 */
public abstract class SelectByLetterAdapter<T> extends SectionedBaseAdapter {

    Context context;
    List<Section<T>> sections;

    public SelectByLetterAdapter(Context context, List<Section<T>> sections) {
        this.context = context;
        this.sections = sections;
    }

    /**
     * Returns the held list itself, so edits through it change what the adapter shows.
     */
    public List<Section<T>> getSections() {
        return sections;
    }

    @Override
    public Object getItem(int section, int position) {
        return sections.get(section).getList().get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        // Ids are unique only within a section: item 0 of every section has id 0.
        return position;
    }

    @Override
    public int getSectionCount() {
        return sections.size();
    }

    @Override
    public int getCountForSection(int section) {
        return sections.get(section).getList().size();
    }

    /**
     * Inflates or reuses a one-line text row, as rows and headers both use.
     */
    protected TextView getTextView(View convertView, ViewGroup parent) {
        // A recycled view is reused as is and cast, so it must be a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        }
        return (TextView) convertView;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        TextView txt = getTextView(convertView, parent);
        txt.setText(sections.get(section).getFirstLetter());
        return txt;
    }
}
