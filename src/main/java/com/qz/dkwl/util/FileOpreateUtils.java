/*
 * Copies a file, creating the target's folders first, and wraps any IOException in a
 * CopyFailedException. copy moves data in 8 KB chunks and closes both streams even when reading or
 * writing fails.
 */
package com.qz.dkwl.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileOpreateUtils {
    /** Copies from to to; an existing to is replaced only when rewrite is true. */
    public static void copyfile(File from, File to, boolean rewrite) throws CopyFailedException {
        if (!from.isFile()) {
            throw new CopyFailedException("no such file: " + from);
        }
        if (to.exists() && !rewrite) {
            throw new CopyFailedException("file exists: " + to);
        }
        to.getParentFile().mkdirs();
        try {
            FileInputStream in = new FileInputStream(from);
            FileOutputStream out;
            try {
                out = new FileOutputStream(to);
            } catch (IOException e) {
                // copy has not yet taken charge of in, so it is closed here before the exception
                // is rethrown to the outer catch.
                in.close();
                throw e;
            }
            copy(in, out);
        } catch (IOException e) {
            // Only the IOException's text is kept in the new exception, not its stack or cause.
            throw new CopyFailedException(e.toString());
        }
    }

    /** Copies everything from in to out, then closes both. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int read;
        try {
            while ((read = in.read(buf)) != -1) {
                out.write(buf, 0, read);
            }
        } finally {
            // The nested finally closes in even if closing out throws.
            try {
                out.close();
            } finally {
                in.close();
            }
        }
    }

    public static class CopyFailedException extends Exception {
        public CopyFailedException(String message) {
            super(message);
        }
    }
}
