package com.qz.dkwl.constant;

/**
 * Which page ShowWebViewActivity shows.
 */
public enum WebViewType {
    USER_PROTOCOL, ABOUTUS, BUSINESSDYNAMICS
}
