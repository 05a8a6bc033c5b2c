package com.qz.dkwl.constant;

/**
 * Switches for development builds.
 */
public class DevelopParam {
    public static boolean testUI = false;
}
