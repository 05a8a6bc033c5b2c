package com.qz.dkwl.constant;

import android.os.Environment;

/**
 * Where the app keeps its pictures and downloads.
 */
public class StorageConstant {
    public static final String STORAGE_DIR = Environment.getExternalStorageDirectory().getPath() + "/dkwl/";
}
