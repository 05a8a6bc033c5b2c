package com.qz.dkwl.model.gsonbean;

/**
 * A reply with a page address, or with the latest app version and how to upgrade to it.
 */
public class WebViewResponse extends CommonResponse {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        String url;
        String appVersion;
        String upgradeType;
        String androidUrl;

        public String getUrl() {
            return url;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getUpgradeType() {
            return upgradeType;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }
    }
}
