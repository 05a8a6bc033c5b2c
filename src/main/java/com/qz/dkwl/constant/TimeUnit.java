package com.qz.dkwl.constant;

/**
 * Unit of a time value handed to the formatting helpers.
 */
public enum TimeUnit {
    SECOND, MILLISECOND
}
