/*
 * A letter-indexed list view: a pinned-header list whose contents come from a caller-supplied
 * adapter, beside a letter strip used for jumping through it. initView inflates the layout and
 * assigns both views with findViewById, then wires item clicks. setAdapter must follow before the
 * list shows data or the letter strip does anything. It takes the sections from the adapter and
 * builds the letter index over them.
 */
package com.qz.dkwl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.SelectByLetterAdapter;
import com.qz.dkwl.model.Section;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.SelectionIndexer;
import com.qz.dkwl.view.pinnedheaderlistview.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.List;

public class SelectorByLetter<T> extends LinearLayout {
    Context context;
    PreferenceUtils preferenceUtils;

    @InjectView(R.id.pinnedHeaderListView)
    PinnedHeaderListView pinnedHeaderListView;
    @InjectView(R.id.bladeView)
    BladeView bladeView;
    private SelectByLetterAdapter<T> adapter;
    /**
     * Empty until setAdapter runs, so item clicks before then have nothing to look up.
     */
    List<Section<T>> sections = new ArrayList<>();//对象列表
    SelectionIndexer<T> selectionIndexer;//索引
    OnSelectedLisener onSelectedLisener;//选中对象触发
    int dataSource;

    public SelectorByLetter(Context context) {
        super(context);
        initView(context,null);
    }

    public SelectorByLetter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public void setOnSelectedLisener(OnSelectedLisener onSelectedLisener){
        this.onSelectedLisener = onSelectedLisener;
    }

    private void initView(Context context,AttributeSet attrs){
        this.context = context;
        preferenceUtils = PreferenceUtils.getInstance(context, "preference_login");

        loadAttrs(attrs);

        LayoutInflater.from(context).inflate(R.layout.custom_city_selector, this);
        pinnedHeaderListView = (PinnedHeaderListView) findViewById(R.id.pinnedHeaderListView);
        bladeView = (BladeView) findViewById(R.id.bladeView);

        // The section and position passed here are indices into sections, and the item at that
        // pair is what the listener receives.
        pinnedHeaderListView.setOnItemClickListener(new PinnedHeaderListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id) {
                if(onSelectedLisener != null){
                    onSelectedLisener.onSelected(sections.get(section).getList().get(position));
                }
            }

            @Override
            public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {

            }
        });
    }

    private void loadAttrs(AttributeSet attrs){

    }

    /**
     * The sections and the indexer are both taken from this adapter at this point. A later call
     * replaces both, along with the letter-strip listener.
     */
    public void setAdapter(SelectByLetterAdapter adapter){
        this.adapter = adapter;
        pinnedHeaderListView.setAdapter(adapter);
        sections = adapter.getSections();
        selectionIndexer = new SelectionIndexer<T>(sections);
        bladeView.setOnItemClickListener(new BladeView.OnItemClickListener() {
            @Override
            public void onItemClick(String s) {
                // An index of -1 means no section matches the letter, so the list stays where it
                // is.
                if(selectionIndexer.index(s) != -1){
                    pinnedHeaderListView.setSelection(selectionIndexer.index(s));
                }
            }
        });
    }

    public interface OnSelectedLisener{
        void onSelected(Object object);
    }
}
