package com.qz.dkwl.model.gsonbean;

/**
 * The reply to a grab: data.status (101 taken, 102 no goods left, 103 expired) and a content text.
 */
public class RushOrderResponse extends CommonResponse {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        int status;
        String content;

        public int getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }
    }
}
