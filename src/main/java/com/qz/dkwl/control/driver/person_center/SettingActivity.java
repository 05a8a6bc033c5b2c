/*
 * Settings screen for a driver: it shows the cache size and clears the cache, opens the password,
 * feedback and version screens, and logs the user out. Taps reach click, which either starts an
 * activity or opens a confirmation dialog. The dialog's shared listener decides what to run from
 * the showdialog field, which is set just before the dialog opens. On Android M and later, reading
 * or clearing the cache first needs write storage permission, and the grant result comes back
 * through onRequestPermissionsResult under request code 2. A logout that succeeds clears the login
 * flag and the push tag and alias, exits the app and opens FirstActivity.
 */
package com.qz.dkwl.control.driver.person_center;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.FirstActivity;
import com.qz.dkwl.control.person_center_common.AdviceFeedbackActivity;
import com.qz.dkwl.control.person_center_common.VersionInfoActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.NoDataBeen;
import com.qz.dkwl.util.DataManager;
import com.qz.dkwl.util.JpushUtil;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.ShowDialog;
import com.qz.dkwl.view.TopTitleBar;

import java.util.Map;

public class SettingActivity extends BaseFragmentActivity {
    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.modify_layout)
    RelativeLayout modifyLayout;
    @InjectView(R.id.text_size)
    TextView textSize;
    @InjectView(R.id.clear_layout)
    RelativeLayout clearLayout;
    @InjectView(R.id.feedback_layout)
    RelativeLayout feedbackLayout;
    @InjectView(R.id.recommend_layout)
    RelativeLayout recommendLayout;
    @InjectView(R.id.about_layout)
    RelativeLayout aboutLayout;
    @InjectView(R.id.outbtn)
    Button outbtn;
    /**
     * Keeps initView from asking for the permission again after a denial, because the permission
     * dialog pauses the activity and onResume runs once more when it closes.
     */
    private boolean storagePermissionRequested;
    /**
     * Set to 1 for clear cache or 2 for logout by click. The initial value 0, or any other value,
     * only dismisses the dialog.
     */
    int showdialog;
    /**
     * One listener serves both confirmations, so its action depends on whichever value click
     * stored last.
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (showdialog == 1) {
                ClearCache();
            } else if (showdialog == 2) {
                LogOut();
            }
            dialog.dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_layout);
        ButterKnife.inject(this);
        // initData must run before any logout, because LogOut writes through the preferenceUtils
        // it assigns.
        initData();
        initTitleView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running initView here instead of in onCreate refreshes the cache size each time the user
        // returns to this screen, for example after the permission prompt. The click listeners are
        // set again on each resume.
        initView();
    }

    @Override
    protected void initTitleView() {
        topTitleBar.setTitleText(getResources().getString(R.string.title_setting));
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        modifyLayout.setOnClickListener(this);
        clearLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        recommendLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        outbtn.setOnClickListener(this);
        // Below M, storage permission is granted at install time, so the size is read directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWRITE_EXTERNAL_STORAGEPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasWRITE_EXTERNAL_STORAGEPermission == PackageManager.PERMISSION_GRANTED) {
                try {
                    textSize.setText(DataManager.getTotalCacheSize(SettingActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!storagePermissionRequested) {
                storagePermissionRequested = true;
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        } else {
            try {
                textSize.setText(DataManager.getTotalCacheSize(SettingActivity.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void click(View view) {
        // Ids with no case here, such as the recommend layout, fall to default and do nothing.
        switch (view.getId()) {
            case R.id.modify_layout:
                togoPwdSec();
                break;
            case R.id.clear_layout:
                showdialog = 1;
                ShowDialog.ShowCustomAlert(this, getString(R.string.tip4), getString(R.string.tips_clean_cache),
                        getString(R.string.confirmbtn), listener);

                break;
            case R.id.feedback_layout:
                gotoFeedBack();
                break;
            case R.id.about_layout:
                gotoAbout();
                break;
            case R.id.outbtn:
                showdialog = 2;
                // This message is a literal string, unlike the resource strings used for the cache
                // dialog.
                ShowDialog.ShowCustomAlert(this, getString(R.string.tip4), "确定退出吗？",
                        getString(R.string.confirmbtn), listener);
                break;
            default:
                break;
        }
    }

    private void gotoAbout() {
        Intent intent = new Intent(SettingActivity.this, VersionInfoActivity.class);
        startActivity(intent);
    }

    private void gotoFeedBack() {
        Intent intent = new Intent(SettingActivity.this, AdviceFeedbackActivity.class);
        startActivity(intent);
    }

    private void togoPwdSec() {
        Intent intent = new Intent(SettingActivity.this, PasswordSecurityActivity.class);
        startActivity(intent);
    }

    /**
     * BaseMap supplies the request parameters. A null response body does nothing, and a status
     * other than 200 only shows the server's message. The login flag is cleared before the app
     * exits, so FirstActivity starts in a logged-out state.
     */
    private void LogOut() {
        Map<String, String> map = new BaseMap();
        RequestHandler.logout(map, new CommonCallback<NoDataBeen>() {
            @Override
            public void specificOnResponse(String re, NoDataBeen noDataBeen) {
                if (noDataBeen != null) {
                    if (noDataBeen.getStatusCode() == 200) {
                        preferenceUtils.put("has_logined", false);
                        JpushUtil.setEmptyTag(SettingActivity.this);
                        JpushUtil.setEmptyAlias(SettingActivity.this);
                        DKWLlApplication.exit();
                        Intent intent = new Intent(SettingActivity.this, FirstActivity.class);
                        startActivity(intent);
                    } else {
                        ShowToast(noDataBeen.getMessage());
                    }
                }
            }

            @Override
            public void specificOnError(Throwable throwable) {

            }
        });
    }

    private void initData() {
        // The store is named preference_login, and its has_logined key is what LogOut resets.
        preferenceUtils = PreferenceUtils.getInstance(this,
                "preference_login");
    }

    private void ClearCache() {
        // Without permission on M and later, this requests it with code 2 and does not use the
        // storagePermissionRequested flag. A grant only refreshes the size shown, so the cache is
        // cleared only after the user confirms again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWRITE_EXTERNAL_STORAGEPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasWRITE_EXTERNAL_STORAGEPermission == PackageManager.PERMISSION_GRANTED) {
                try {
                    DataManager.clearAllCache(this);
                    // The size is read again after clearing, so the label shows what is left
                    // rather than the old total.
                    textSize.setText(DataManager.getTotalCacheSize(SettingActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        } else {
            DataManager.clearAllCache(this);
            try {
                textSize.setText(DataManager.getTotalCacheSize(SettingActivity.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                // grantResults can be empty when the request is interrupted, so the length check
                // comes before indexing. Only the first entry is checked, because the request asks
                // for a single permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        textSize.setText(DataManager.getTotalCacheSize(SettingActivity.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ShowToast("请授权SD卡访问权限");
                }
                break;
            default:
                break;
        }
    }
}
