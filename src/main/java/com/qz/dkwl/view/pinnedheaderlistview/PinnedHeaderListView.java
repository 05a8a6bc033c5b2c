/*
 * After the list draws its rows, dispatchDraw draws one extra header view over the top for the
 * section of the first visible row. That view is kept between frames and rebuilt through the
 * adapter only when the section or the data changes. setAdapter resets it and moves the data
 * observer to the new adapter.
 */
package com.qz.dkwl.view.pinnedheaderlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * List over a SectionedBaseAdapter that keeps the header of the topmost section drawn at the top.
 */
public class PinnedHeaderListView extends ListView {
    private View header;
    /**
     * A value of -1 forces the header to be rebuilt on the next draw.
     */
    private int headerSection = -1;
    private ListAdapter observedAdapter;
    private DataSetObserver headerObserver;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ListAdapter a = getAdapter();
        // Nothing is pinned for adapters of other types or for empty lists.
        if (!(a instanceof SectionedBaseAdapter) || a.getCount() == 0 || getChildCount() == 0) {
            return;
        }
        SectionedBaseAdapter adapter = (SectionedBaseAdapter) a;
        int first = getFirstVisiblePosition();
        int section = adapter.getSectionForPosition(first);
        if (header == null || section != headerSection) {
            // The old header is passed as the convert view so the adapter can reuse it.
            header = adapter.getSectionHeaderView(section, header, this);
            headerSection = section;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Measured to the content width by hand, because the header is not a child of the list and
        // gets no layout pass of its own.
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, width, header.getMeasuredHeight());
        // The next section's header pushes the pinned one up as it reaches it.
        int offset = 0;
        if (getChildCount() > 1 && adapter.isSectionHeader(first + 1)) {
            // e.g. a header 40 px tall with the next header row's top at 25 gives an offset of
            // -15. Once that row is 40 px or more down, the offset is 0.
            offset = Math.min(0, getChildAt(1).getTop() - header.getMeasuredHeight());
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
        header.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        header = null;
        headerSection = -1;
        // The observer is removed from the previous adapter so that adapter stops resetting this
        // list's header.
        if (observedAdapter != null && headerObserver != null) {
            observedAdapter.unregisterDataSetObserver(headerObserver);
            headerObserver = null;
        }
        observedAdapter = adapter;
        if (adapter != null) {
            // Section contents may change, so the pinned header is rebuilt after each change.
            adapter.registerDataSetObserver(headerObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    headerSection = -1;
                }
            });
        }
        super.setAdapter(adapter);
    }

    /**
     * Row tap listener that receives the section and the position inside it.
     */
    public static abstract class OnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int rawPosition, long id) {
            // The cast needs a SectionedBaseAdapter. The raw position is then split into a section
            // and an index inside it.
            SectionedBaseAdapter adapter = (SectionedBaseAdapter) adapterView.getAdapter();
            int section = adapter.getSectionForPosition(rawPosition);
            // Header rows go to onSectionClick; item rows go to onItemClick with their index
            // inside the section.
            if (adapter.isSectionHeader(rawPosition)) {
                onSectionClick(adapterView, view, section, id);
            } else {
                onItemClick(adapterView, view, section, adapter.getPositionInSectionForPosition(rawPosition), id);
            }
        }

        public abstract void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id);

        public abstract void onSectionClick(AdapterView<?> adapterView, View view, int section, long id);
    }
}
