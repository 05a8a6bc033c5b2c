package com.qz.dkwl.constant;

/**
 * Runtime permission requests; the ordinal is the request code.
 */
public enum PermissionRequest {
    PERMISSION_REQUEST_ACCESS_COARSE_LOCATION
}
