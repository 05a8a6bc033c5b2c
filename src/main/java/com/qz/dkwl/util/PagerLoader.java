/*
 * Drives paged loading into a ListView. The pull-to-refresh listener calls refresh or LoadMore,
 * and each writes the next page number into the caller's parameter map under "currPage" and asks
 * the PagerLoaderContainer to request the URL at urlIndex. A page that has rows is appended to the
 * caller-owned list and advances curPage; after each response the adapter is notified, the
 * ListView is resized and the pull animation ends. refresh resets to page one, and switchTo or
 * switchMap change the endpoint or parameters and then refresh.
 */
package com.qz.dkwl.util;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.qz.dkwl.control.MyPullToRefreshListener;
import com.qz.dkwl.control.PagerLoaderContainer;
import com.qz.dkwl.model.gsonbean.CommonPageItem;

import java.util.List;
import java.util.Map;

/**
 * Rows from each page are cast to ADAPTER_BEAN without a runtime check, so a row of the wrong type
 * fails only where the list is later read.
 */
public class PagerLoader<ADAPTER_BEAN> {
    private int urlIndex = 0;
    /**
     * Count of pages appended so far; requests ask for curPage + 1, so server pages are numbered
     * from 1.
     */
    private int curPage = 0;
    /**
     * The caller's map is written to directly; the loader only sets "currPage" in it.
     */
    private Map<String, String> map;
    private List<ADAPTER_BEAN> list;
    private BaseAdapter adaper;
    private ListView lsv;
    private PagerLoaderContainer pagerLoaderContainer;
    Context context;
    PullToRefreshBase pullToRefreshBase;

    /**
     * Registers the refresh listener at once, so pullToRefreshBase must not be null, and both
     * gestures start working as soon as the loader exists.
     */
    public PagerLoader(int urlIndex, Map<String, String> map, List<ADAPTER_BEAN> list, BaseAdapter adaper, ListView lsv,
                       PagerLoaderContainer pagerLoaderContainer, Context context, PullToRefreshBase pullToRefreshBase) {
        this.urlIndex = urlIndex;
        this.map = map;
        this.list = list;
        this.adaper = adaper;
        this.lsv = lsv;
        this.pagerLoaderContainer = pagerLoaderContainer;
        this.context = context;
        this.pullToRefreshBase = pullToRefreshBase;
        pullToRefreshBase.setOnRefreshListener(new MyPullToRefreshListener() {
            @Override
            protected void onMyRefresh() {
                refresh();
            }

            @Override
            protected void onLoadMore() {
                LoadMore();
            }
        });
    }

    /**
     * Leaves urlIndex at 0, so this loader uses the first endpoint until switchTo is called.
     */
    public PagerLoader(Map<String, String> map, List<ADAPTER_BEAN> list, BaseAdapter adaper, ListView lsv,
                       PagerLoaderContainer pagerLoaderContainer, Context context, PullToRefreshBase pullToRefreshBase) {
        this.map = map;
        this.list = list;
        this.adaper = adaper;
        this.lsv = lsv;
        this.pagerLoaderContainer = pagerLoaderContainer;
        this.context = context;
        this.pullToRefreshBase = pullToRefreshBase;
        pullToRefreshBase.setOnRefreshListener(new MyPullToRefreshListener() {
            @Override
            protected void onMyRefresh() {
                refresh();
            }

            @Override
            protected void onLoadMore() {
                LoadMore();
            }
        });
    }

    public void refresh() {
        // Reset and clear happen before the request, so the list shows empty while the first page
        // loads and stays empty if it fails.
        curPage = 0;
        list.clear();
        if (adaper != null) {
            adaper.notifyDataSetChanged();
        }
        map.put("currPage", "" + (curPage + 1));
        pagerLoaderContainer.requst(urlIndex, new PagerLoaderContainer.OnRequestResponseListener<CommonPageItem>() {

            @Override
            public void onRequestResponse(String response, CommonPageItem commonPageItem) {
                // A page counts only if it has rows and totalPage is above curPage; in refresh
                // curPage is 0, so only a totalPage of 0 or less stops here.
                if (commonPageItem == null || commonPageItem.getRows().size() == 0 || commonPageItem.getTotalPage() <= curPage) {
                    pagerLoaderContainer.onLoadFinish(false);
                } else {
                    for (int i = 0; i < commonPageItem.getRows().size(); i++) {
                        // Rows are appended in server order after any rows already present.
                        list.add((ADAPTER_BEAN) commonPageItem.getRows().get(i));
                    }
                    curPage++;
                    pagerLoaderContainer.onLoadFinish(true);
                }
                if (adaper != null) {
                    adaper.notifyDataSetChanged();
                }
                // Runs after the adapter notify, so the height is computed from the updated rows.
                ViewUtils.setListViewHeightBasedOnChildren(lsv);
                // Only refresh reports this; LoadMore never does.
                pagerLoaderContainer.onFirstRefreshFinish();
                pullToRefreshBase.onRefreshComplete();
            }

            @Override
            public void onError(Throwable error) {
                pullToRefreshBase.onRefreshComplete();
            }
        });
    }

    public void LoadMore() {

        // Does not clear the list; after two loaded pages curPage is 2 and this sends "3".
        map.put("currPage", "" + (curPage + 1));
        pagerLoaderContainer.requst(urlIndex, new PagerLoaderContainer.OnRequestResponseListener<CommonPageItem>() {

            @Override
            public void onRequestResponse(String response, CommonPageItem commonPageItem) {


                // Example: totalPage 3 and curPage 3 after three pages, so a fourth response is
                // rejected and "no more" is shown even if it has rows.
                if (commonPageItem == null || commonPageItem.getRows().size() == 0 || commonPageItem.getTotalPage() <= curPage) {
                    Toast.makeText(context, "没有更多了", Toast.LENGTH_SHORT).show();
                    // The failed-load signal is sent only when nothing is loaded, so an end of
                    // data after earlier pages does not report an empty list.
                    if (list.size() <= 0) {
                        pagerLoaderContainer.onLoadFinish(false);
                    }
                } else {
                    for (int i = 0; i < commonPageItem.getRows().size(); i++) {
                        list.add((ADAPTER_BEAN) commonPageItem.getRows().get(i));
                    }
                    curPage++;
                    pagerLoaderContainer.onLoadFinish(true);
                }
                if (adaper != null) {
                    adaper.notifyDataSetChanged();
                }
                ViewUtils.setListViewHeightBasedOnChildren(lsv);
                pullToRefreshBase.onRefreshComplete();
            }

            @Override
            public void onError(Throwable error) {
                pullToRefreshBase.onRefreshComplete();
            }
        });

    }

    public void switchTo(int position) {
        // The position becomes the endpoint index passed to requst on every later load.
        urlIndex = position;
        refresh();
    }

    public void switchMap(Map<String, String> map) {
        // Later "currPage" writes go to the new map; the old map keeps its last value.
        this.map = map;
        refresh();
    }

}
