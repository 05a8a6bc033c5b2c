/*
 * Loads pages into a PullToRefreshListView's data list. Its listener triggers refresh or LoadMore,
 * and each writes "currPage" (curPage + 1) and a fixed "pageSize" into the caller's map before
 * asking the PagerLoaderContainer for the URL at urlIndex. A response first ends the pull
 * animation, then a non-empty page within totalPage is appended to the shared list, curPage
 * advances and the adapter is notified. curPage is shared state that refresh resets and LoadMore
 * only advances.
 */
package com.qz.dkwl.util;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.control.MyPullToRefreshListener;
import com.qz.dkwl.control.PagerLoaderContainer;
import com.qz.dkwl.model.gsonbean.CommonPageItem;

import java.util.List;
import java.util.Map;

public class PagerLoaderNew<ADAPTER_BEAN> {
    private int urlIndex = 0;
    /**
     * Pages appended so far; the next request is for page curPage + 1.
     */
    private int curPage = 0;
    /**
     * Sent as "pageSize" on every request; nothing here changes it, so it is always 10.
     */
    private int pageSize = 10;
    private Map<String, String> map;
    private List<ADAPTER_BEAN> list;
    private BaseAdapter adaper;
    private PagerLoaderContainer pagerLoaderContainer;
    Context context;
    PullToRefreshListView pullToRefreshListView;

    /**
     * Registers both pull gestures immediately; pullToRefreshListView must not be null.
     */
    public PagerLoaderNew(int urlIndex, Map<String, String> map, List<ADAPTER_BEAN> list, BaseAdapter adaper,
            PagerLoaderContainer pagerLoaderContainer, Context context, PullToRefreshListView pullToRefreshListView) {
        this.urlIndex = urlIndex;
        this.map = map;
        this.list = list;
        this.adaper = adaper;
        this.pagerLoaderContainer = pagerLoaderContainer;
        this.context = context;
        this.pullToRefreshListView = pullToRefreshListView;
        pullToRefreshListView.setOnRefreshListener(new MyPullToRefreshListener() {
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
     * urlIndex keeps its default of 0 here until switchTo changes it.
     */
    public PagerLoaderNew(Map<String, String> map, List<ADAPTER_BEAN> list, BaseAdapter adaper,
            PagerLoaderContainer pagerLoaderContainer, Context context, PullToRefreshListView pullToRefreshListView) {
        this.map = map;
        this.list = list;
        this.adaper = adaper;
        this.pagerLoaderContainer = pagerLoaderContainer;
        this.context = context;
        this.pullToRefreshListView = pullToRefreshListView;
        pullToRefreshListView.setOnRefreshListener(new MyPullToRefreshListener() {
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
        // Clearing before the request empties the view while page one loads, and it stays empty if
        // the request fails.
        curPage = 0;
        list.clear();
        if (adaper != null) {
            adaper.notifyDataSetChanged();
        }
        map.put("currPage", "" + (curPage + 1));
        // Rewritten on each request so a map swapped in by switchMap also carries the page size.
        map.put("pageSize", "" + pageSize);
        pagerLoaderContainer.requst(urlIndex, new PagerLoaderContainer.OnRequestResponseListener<CommonPageItem>() {

            @Override
            public void onRequestResponse(String response, CommonPageItem commonPageItem) {
                // Ending the pull animation first means it stops even if handling the page below
                // throws.
                pullToRefreshListView.onRefreshComplete();
                // With curPage 0 only a null item, empty rows or totalPage of 0 or less rejects
                // the first page.
                if (commonPageItem == null || commonPageItem.getRows().size() == 0 || commonPageItem.getTotalPage() <= curPage) {
                    pagerLoaderContainer.onLoadFinish(false);
                } else {
                    for (int i = 0; i < commonPageItem.getRows().size(); i++) {
                        list.add((ADAPTER_BEAN) commonPageItem.getRows().get(i));
                    }
                    curPage++;
                    pagerLoaderContainer.onLoadFinish(true);
                }
                // Reported whether or not the first page had data, and before the adapter notify.
                pagerLoaderContainer.onFirstRefreshFinish();
                if (adaper != null) {
                    adaper.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable error) {
                // On error the list stays cleared and curPage stays 0.
                pullToRefreshListView.onRefreshComplete();
            }
        });
    }

    public void LoadMore() {

        // Appends without clearing; with curPage 1 this asks for page "2" with pageSize "10".
        map.put("currPage", "" + (curPage + 1));
        map.put("pageSize", "" + pageSize);
        pagerLoaderContainer.requst(urlIndex, new PagerLoaderContainer.OnRequestResponseListener<CommonPageItem>() {

            @Override
            public void onRequestResponse(String response, CommonPageItem commonPageItem) {
                pullToRefreshListView.onRefreshComplete();
                // Example: totalPage 2 and curPage 2 means both pages are loaded, so this response
                // is rejected and "no more" is shown.
                if (commonPageItem == null || commonPageItem.getRows().size() == 0 ||  commonPageItem.getTotalPage() <= curPage) {
                    Toast.makeText(context, "没有更多了", Toast.LENGTH_SHORT).show();
                    // The failed-load signal is sent only when the list is still empty, so rows
                    // already shown are not reported as missing.
                    if(list.size()<=0) {
                        pagerLoaderContainer.onLoadFinish(false);
                    }
                } else {
                    for (int i = 0; i < commonPageItem.getRows().size(); i++) {
                        list.add((ADAPTER_BEAN) commonPageItem.getRows().get(i));
                    }
                    // Advances only on an accepted page, so a rejected or failed load asks for the
                    // same page next time.
                    curPage++;
                    pagerLoaderContainer.onLoadFinish(true);
                }
                if (adaper != null) {
                    adaper.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable error) {
                // curPage is unchanged, so retrying LoadMore requests the same page.
                pullToRefreshListView.onRefreshComplete();
            }
        });

    }

    public void switchTo(int position) {
        // Changes the endpoint, then reloads from page one.
        urlIndex = position;
        refresh();
    }

    public void switchMap(Map<String, String> map) {
        // Replaces the parameter map; refresh writes "currPage" and "pageSize" into the new map
        // before requesting.
        this.map = map;
        refresh();
    }

}
