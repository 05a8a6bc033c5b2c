// Stand-in for the Alipay SDK's EnvUtils: stores the chosen environment.
package com.alipay.sdk.app;

public class EnvUtils {
    static EnvEnum env;

    public enum EnvEnum {
        ONLINE
    }

    public static void setEnv(EnvEnum env) {
        EnvUtils.env = env;
    }
}
