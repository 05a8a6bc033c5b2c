/*
 * Downloads a file from a URL on a background thread and then launches the package installer on
 * it. A horizontal progress dialog stays on screen throughout. downloadAndInstall creates and
 * shows the dialog, then starts the thread. download streams the file to disk and posts every
 * dialog change (progress, failure toast, final dismissal) to the main-thread handler, since both
 * threads use the same dialog.
 */
package com.qz.dkwl.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Toast;

import com.qz.dkwl.constant.StorageConstant;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new APK with a progress dialog, then opens the system installer on it.
 */
public class UpdateManager {
    private final Context context;
    /**
     * Bound to the main looper, so the progress, failure and install steps posted from the
     * background thread run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until downloadAndInstall runs; each call replaces it with a new dialog.
     */
    private ProgressDialog dialog;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void downloadAndInstall(final String url) {
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage("正在下载新版本");
        // Not cancelable, so the dialog stays until download dismisses it on success or failure.
        dialog.setCancelable(false);
        // shown on the application context, as the app's other such dialogs are
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
        dialog.show();
        new Thread() {
            @Override
            public void run() {
                download(url);
            }
        }.start();
    }

    private void download(String url) {
        // Always the same file name, so each download overwrites the previous APK.
        final File apk = new File(StorageConstant.STORAGE_DIR, "dkwl.apk");
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            apk.getParentFile().mkdirs();
            conn = (HttpURLConnection) new URL(url).openConnection();
            // This is -1 when the server sends no length; then no progress is posted and the bar
            // stays at 0.
            final int length = conn.getContentLength();
            in = conn.getInputStream();
            out = new FileOutputStream(apk);
            byte[] buf = new byte[8192];
            int read;
            long done = 0;
            while ((read = in.read(buf)) != -1) {
                out.write(buf, 0, read);
                done += read;
                if (length > 0) {
                    // done is a long, so done * 100 cannot overflow for large files; e.g. 500000
                    // of 2000000 bytes gives 25.
                    final int percent = (int) (done * 100 / length);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dialog.setProgress(percent);
                        }
                    });
                }
            }
            // Closed here on success; the finally block closes again without error and also covers
            // the failure path.
            out.close();
            in.close();
            conn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                }
            });
            // Returning skips the installer launch below, while finally still runs.
            return;
        } finally {
            closeQuietly(out);
            closeQuietly(in);
            if (conn != null) {
                conn.disconnect();
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                // Needed because the context may not be an activity, and an activity cannot be
                // started from such a context without a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Swallows close errors so cleanup in finally never replaces the outcome of the download.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
