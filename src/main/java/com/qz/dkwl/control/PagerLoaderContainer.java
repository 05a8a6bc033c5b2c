/*
 * Contract for loading paged data. requst asks for one page and reports the parsed item or an
 * error through the listener. The two finish callbacks report whether more data exists and when
 * the first refresh is done.
 */
package com.qz.dkwl.control;

import com.qz.dkwl.model.gsonbean.CommonPageItem;

public interface PagerLoaderContainer {
     void requst(int page, OnRequestResponseListener onRequestResponseListener);

     void onLoadFinish(boolean hasMoreData);

     void onFirstRefreshFinish();

     public interface OnRequestResponseListener<T extends CommonPageItem> {
          void onRequestResponse(String response, T commonPageItem);
          void onError(Throwable throwable);
     }
}
