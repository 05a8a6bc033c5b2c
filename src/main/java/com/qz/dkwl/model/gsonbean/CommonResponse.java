package com.qz.dkwl.model.gsonbean;

/**
 * A reply that carries only its status code and message.
 */
public class CommonResponse {
    int statusCode;
    String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
