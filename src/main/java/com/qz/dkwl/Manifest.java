/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package com.qz.dkwl;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.qz.dkwl.permission.JPUSH_MESSAGE";
    }
}
