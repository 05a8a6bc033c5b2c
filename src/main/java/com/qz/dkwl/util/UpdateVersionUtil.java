/*
 * Checks the server for a newer app version and, when its version number is above 20, shows an
 * update dialog. A "MUST" update shows a dialog that cannot be cancelled. A "SELECTABLE" update is
 * offered only when its version is higher than the one saved under "sum", and that version is
 * saved at once so it is offered only once. Confirming the dialog starts a download through
 * UpdateManager and registers a receiver that closes the download's progress dialog when home or
 * recents is pressed. The static fields link these steps: checkLatestVersion sets builder,
 * mContext, url and mustUpgrade, which getAlertDialog and its button listeners read later, so
 * checkLatestVersion must run first.
 */
package com.qz.dkwl.util;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.WebViewResponse;
import com.qz.dkwl.view.dialog.CustomAlertDialog;

import java.util.Map;

public class UpdateVersionUtil {
    /**
     * Progress dialog taken from UpdateManager by downloadNewVersion and closed by
     * mHomeKeyEventReceiver.
     */
    static Dialog dialog_progress;
    static CustomAlertDialog.Builder builder;
    static CustomAlertDialog dialog;
    static Context mContext;
    static PreferenceUtils preferenceUtils;
    static String url;
    static boolean mustUpgrade;
    public static void checkLatestVersion(Context context) {
        preferenceUtils = PreferenceUtils.getInstance(context,"preference_login");
        // "sum" holds the highest selectable version already offered; with the default 0, any
        // selectable version above 20 is offered. It is read once, before the request is sent.
        int sum = preferenceUtils.getInt("sum",0);
        builder = new CustomAlertDialog.Builder(context);
        mContext = context;
        Map<String, String> map = new BaseMap();
        RequestHandler.getLatestVersion(map, new CommonCallback<WebViewResponse>() {
            @Override
            public void specificOnResponse(String response, WebViewResponse mWebViewResponse) {
                // Responses whose version is 20 or lower do nothing. Integer.valueOf throws
                // NumberFormatException if the server sends a non-numeric version.
                if (20 < Integer.valueOf(mWebViewResponse.getData().getAppVersion())) {
                    if (mWebViewResponse.getData().getUpgradeType()
                                         .equals("MUST")) {
                        url = mWebViewResponse.getData().getAndroidUrl();
                        mustUpgrade = true;
                        CustomAlertDialog mustDialog = getAlertDialog();
                        mustDialog.setCancelable(false);
                        mustDialog.show();
                    } else if (mWebViewResponse.getData().getUpgradeType()
                                               .equals("SELECTABLE")) {
                        // Example: with 21 saved and 22 from the server, the dialog shows and 22
                        // is saved, so the next check that returns 22 shows nothing.
                        if (sum < Integer.valueOf(mWebViewResponse.getData().getAppVersion())) {
                            preferenceUtils.put("sum", Integer.valueOf(mWebViewResponse.getData().getAppVersion()));
                            url = mWebViewResponse.getData().getAndroidUrl();
                            LogUtils.e("error","url="+url);
                            mustUpgrade = false;
                            getAlertDialog().show();
                        }
                    } else if (mWebViewResponse.getData().getUpgradeType()
                                               .equals("NO_NEED")) {
                        // "NO_NEED", like any other type not listed above, ends without a dialog.
                        return;
                    }
                }
            }

            @Override
            public void specificOnError(Throwable mThrowable) {

            }
        });
    }
    public static void downloadNewVersion(String url) {
        // Uses the application context, so the download does not depend on the context that showed
        // the dialog.
        UpdateManager mUpdateManager = new UpdateManager(DKWLlApplication.getInstance().getApplicationContext());
        mUpdateManager.downloadAndInstall(url);
        LogUtils.e("error","普通更新url=" + url);
        // The progress dialog is read only after downloadAndInstall has been called.
        dialog_progress = mUpdateManager.getDialog();
    }


    public static CustomAlertDialog getAlertDialog() {
        // The shared builder is reused; each call sets the message and both buttons again before
        // creating a new dialog.
        builder.setMessage(R.string.version_update)
               // A required update offers no cancel button.
               .setPositiveButton(mustUpgrade ? null : "取消", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                       dialog.dismiss();
                   }
               })
               .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                       // Registered on the application context so that home and recents presses
                       // during the download can close the progress dialog; the download itself
                       // uses the static url saved by the callback.
                       mContext.getApplicationContext().registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                       dialog.dismiss();
                       downloadNewVersion(url);
                   }
               });
        dialog = builder.create();
        return dialog;
    }
    private static BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";//home key
        String SYSTEM_HOME_KEY_LONG = "recentapps";//long home key
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                // TextUtils.equals returns false for a missing reason, so other close-dialog
                // broadcasts do nothing.
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
                    LogUtils.e("error","home键");
                    // dialog_progress stays null until a download has started.
                    if (dialog_progress != null) {
                        dialog_progress.dismiss();
                    }
                } else if (TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG)) {
                    if (dialog_progress != null) {
                        dialog_progress.dismiss();
                    }
                }
            }
        }
    };
}
