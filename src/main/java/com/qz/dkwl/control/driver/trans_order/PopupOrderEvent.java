/*
 * Carries either a text message or a push order response. Each constructor sets only one of them,
 * so the other getter returns null.
 */
package com.qz.dkwl.control.driver.trans_order;

import com.qz.dkwl.model.gsonbean.JPushOrderResponse;

public class PopupOrderEvent {

    private String mMsg;
    private JPushOrderResponse mJPushOrderResponse;

    public PopupOrderEvent(String msg) {
        mMsg = msg;
    }

    public PopupOrderEvent(JPushOrderResponse jPushOrderResponse) {
        mJPushOrderResponse = jPushOrderResponse;
    }

    public String getMsg() {
        return mMsg;
    }

    public JPushOrderResponse getJPushOrderResponse() {
        return mJPushOrderResponse;
    }
}
