package com.qz.dkwl.control;

import com.qz.dkwl.model.gsonbean.CommonPageItem;

public interface PagerLoaderContainer {
     void requst(int page, OnRequestResponseListener onRequestResponseListener);

     void onLoadFinish(boolean hasMoreData);

     void onFirstRefreshFinish();

     public interface OnRequestResponseListener {
          void onRequestResponse(String response, CommonPageItem commonPageItem);
          void onError(Throwable throwable);
     }
}
