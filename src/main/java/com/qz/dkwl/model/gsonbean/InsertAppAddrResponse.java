package com.qz.dkwl.model.gsonbean;

/**
 * A reply with no data, only status code and message.
 */
public class InsertAppAddrResponse extends CommonResponse {
}
