package com.qz.dkwl.model.gsonbean;

/**
 * One page of the driver's transport orders.
 */
public class GetMyOrdersByDriverIdResponse extends CommonResponse {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends CommonPageItem<TransportOrder> {
    }
}
