package com.qz.dkwl.model.gsonbean;

/**
 * One page of the hirer's orders.
 */
public class GetEmployersOrderResponse extends CommonResponse {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends CommonPageItem<EmployerOrder> {
    }
}
