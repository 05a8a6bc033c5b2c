/*
 * Holds a status code, a message and a Data with title, content and link address.
 */
package com.qz.dkwl.model.gsonbean;

public class ShareResponse {

    public Data data;
    public String message;
    public int statusCode;

    public class Data {

        public String content;
        public String linkAddress;
        public String title;

    }
}
