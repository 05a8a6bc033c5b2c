/*
 * Tells whether external storage is mounted with read and write access.
 */
package com.qz.dkwl.util;

import android.os.Environment;

public class PhoneUtils {
    public static boolean existSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
