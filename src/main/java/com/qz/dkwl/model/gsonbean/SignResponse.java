package com.qz.dkwl.model.gsonbean;

/**
 * The signed order string handed to the payment service.
 */
public class SignResponse extends CommonResponse {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        String signStr;

        public String getSignStr() {
            return signStr;
        }
    }
}
