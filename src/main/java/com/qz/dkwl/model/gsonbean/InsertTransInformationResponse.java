package com.qz.dkwl.model.gsonbean;

/**
 * The reply to a published request: the new order's number.
 */
public class InsertTransInformationResponse extends CommonResponse {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        String trinNumber;

        public String getTrinNumber() {
            return trinNumber;
        }
    }
}
