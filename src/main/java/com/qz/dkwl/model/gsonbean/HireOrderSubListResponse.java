package com.qz.dkwl.model.gsonbean;

/**
 * One page of the transport orders under a hirer's order.
 */
public class HireOrderSubListResponse extends CommonResponse {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends CommonPageItem<HireOrderSubListBean> {
    }
}
