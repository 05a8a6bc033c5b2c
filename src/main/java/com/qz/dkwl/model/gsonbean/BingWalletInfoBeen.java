package com.qz.dkwl.model.gsonbean;

/**
 * A reply with no data, only status code and message.
 */
public class BingWalletInfoBeen extends CommonResponse {
}
