/*
 * Saves bitmaps as JPEG files and shrinks large pictures on disk. compressBySize first reads only
 * the picture's bounds and picks a power-of-two sample size. It then decodes at that size, writes
 * a JPEG at quality 80 to a temporary file and renames the temporary file onto the original path.
 * If compressing or renaming fails, the temporary file is deleted and the original stays as it
 * was.
 */
package com.qz.dkwl.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    private static final int MAX_SIDE = 1280;

    /** Writes the bitmap as dir/name (JPEG); a null bitmap writes nothing. */
    public static void savePhotoToSDCard(Bitmap bitmap, String dir, String name) {
        if (bitmap == null) {
            return;
        }
        new File(dir).mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(new File(dir, name));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Shrinks the picture at path in place so that its longer side is at most MAX_SIDE pixels. */
    public static void compressBySize(String path) throws FileNotFoundException {
        if (!new File(path).isFile()) {
            throw new FileNotFoundException(path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: for 4000x3000 the longer side gives 4000, then 2000, then 1000 at sample 4, so
        // the picture decodes near 1000x750. Unreadable bounds make outWidth negative, which
        // leaves sample at 1, and the method returns early.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        if (sample == 1) {
            return;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return;
        }
        File tmp = new File(path + ".tmp");
        try {
            FileOutputStream out = new FileOutputStream(tmp);
            boolean ok;
            try {
                ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } finally {
                out.close();
            }
            if (!ok || !tmp.renameTo(new File(path))) {
                tmp.delete();
            }
        } catch (IOException e) {
            tmp.delete();
            e.printStackTrace();
        }
        // Reached after both success and a caught write error, so the decoded bitmap's memory is
        // released either way.
        bitmap.recycle();
    }
}
