/*
 * Gson reply whose data is a CommonPageItem of AddressInResponse rows plus the total page count.
 */
package com.qz.dkwl.model.gsonbean;

/**
 * One page of saved addresses.
 */
public class GetAppAddrsResponse extends CommonResponse {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends CommonPageItem<AddressInResponse> {
    }
}
