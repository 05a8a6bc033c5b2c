/*
 * Shows a splash advertisement with a five-second countdown, then sends the user on. onCreate
 * binds the views, loads the ad image from the intent's picture path and settles READ_PHONE_STATE.
 * onPermissionResult then starts a visual CountDownTimer and posts an ADRunnable that calls next()
 * after 5000 ms. Tapping the image opens the ad page, and tapping the label skips straight to
 * judgeHasLogin. judgeHasLogin picks the driver main screen, the hirer main screen or
 * FirstActivity from the stored login state. onDestroy stops both timers.
 */
package com.qz.dkwl.control;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.Constant;
import com.qz.dkwl.control.driver.trans_order.DriverMainActivity;
import com.qz.dkwl.control.hirer.find_trans.HireMainActivity;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.model.gsonbean.RegisterResponse;
import com.qz.dkwl.util.PreferenceUtils;
import com.umeng.analytics.MobclickAgent;

public class AdvertisementActivity extends BaseFragmentActivity {


    @InjectView(R.id.iv_ad_picture)
    ImageView ad_picture;
    @InjectView(R.id.start_skip_count_down)
    TextView countDownTextView;


    private Handler handler;
    private ADRunnable adRunnable;
    private MyCountDownTimer countDownTimer;
    private String mAdUrl;
    /**
     * Runs when the 5000 ms delay ends. If the ad was tapped, this screen only finishes itself;
     * otherwise it goes on to the login check.
     */
    private void next() {
        if (showAdvertisement) {
            handler.removeCallbacks(adRunnable);
            finish();
        } else {
            judgeHasLogin();
        }
    }



    /**
     * Time of the last back press that showed the exit prompt. It stays 0 until the first press,
     * so the first press always shows the prompt.
     */
    private long exitTime;

    private boolean showAdvertisement=false;

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        ad_picture.setOnClickListener(this);
        countDownTextView.setOnClickListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_advertisement);
        ButterKnife.inject(this);
        adRunnable = new ADRunnable();
        initView();
        initData();
    }

    private void initData() {
        mAdUrl = getIntent().getStringExtra(Constant.ADVERTISEMENT_URL);
        mActMaterial = getIntent().getStringExtra(Constant.ADVERTISEMENT_PIC_URL);
        Glide.with(this).load(HttpUrls.ImageBaseUrl + mActMaterial).into(ad_picture);
        requestPemision();

        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
    }

    /**
     * On API 23 and above, READ_PHONE_STATE is requested only if it is not yet granted. When it is
     * already granted, or on older versions, the countdown starts at once; otherwise it starts
     * from onRequestPermissionsResult.
     */
    private void requestPemision() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED){
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},REQUESTCODE);
            }else {

                onPermissionResult(true);
            }
        }else {
            onPermissionResult(true);
        }

    }
    static final int REQUESTCODE = 200;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The countdown starts in both branches, so the user moves on whether or not the
        // permission was granted. The flag passed is not read by onPermissionResult.
        if (requestCode==REQUESTCODE){
            if (grantResults!=null && grantResults.length>0){
                onPermissionResult(false);
            }else {
                onPermissionResult(true);
            }

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A press more than 2000 ms after the last prompt only re-shows the prompt. For
            // example, a press at 10000 ms and another at 11500 ms differ by 1500. The second
            // press therefore removes the pending runnable, reports the kill to MobclickAgent and
            // exits the app.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                handler.removeCallbacks(adRunnable);
                MobclickAgent.onKillProcess(this);
                DKWLlApplication.exit();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void click(View view) {

        switch (view.getId()) {
            case R.id.iv_ad_picture:
                showAdvertisement = true;
                Intent intent = new Intent(AdvertisementActivity.this, ShowAdvertisementActivity.class);
                intent.putExtra(Constant.ADVERTISEMENT_URL, mAdUrl);
                startActivity(intent);
                finish();
                break;
            case R.id.start_skip_count_down:
                // Removing the pending ADRunnable keeps next() from navigating a second time after
                // the skip.
                handler.removeCallbacks(adRunnable);
                judgeHasLogin();
                break;
            default:
                break;
        }

    }

    private void onPermissionResult(boolean denied) {
        countDownTextView.setVisibility(View.VISIBLE);
        countDownTextView.setText(getResources().getString(R.string.second_skip));
        // Using 5500 ms rather than 5000 makes the first tick read 5 (5500 / 1000 with integer
        // division) instead of 4. The 5000 ms runnable then fires before the timer finishes.
        countDownTimer = new MyCountDownTimer(5500, 1000);
        countDownTimer.start();
        handler = new Handler();
        handler.postDelayed(adRunnable, 5000);
    }

    boolean hasLogined;
    RegisterResponse.Data.User user;
    /**
     * 进入下一个界面：已登录则按用户类型进入主界面，否则进入 FirstActivity
     */
    private void judgeHasLogin() {
        // The has_logined flag and the stored user object must both be present. A missing user
        // sends the user to FirstActivity even when the flag is set.
        hasLogined = preferenceUtils.getBoolean("has_logined", false);
        user =(RegisterResponse.Data.User) preferenceUtils.getObject("user",RegisterResponse.Data.User.class);
        if (hasLogined && user!=null) {
            Intent intent = new Intent();
            goToCorrespondingModule(intent);
        } else {
            Intent intent = new Intent(this,FirstActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void goToCorrespondingModule(Intent intent) {
        // Type 2 opens DriverMainActivity, and types 1 and 3 open HireMainActivity. Any other
        // value, including the default 0, starts nothing and leaves this screen open.
        int usertype = preferenceUtils.getInt("key_user_type", 0);
        if (usertype==2){
            intent.setClass(this, DriverMainActivity.class);
            startActivity(intent);
            finish();
        }else if (usertype==3 || usertype==1){
            intent.setClass(this, HireMainActivity.class);
            startActivity(intent);
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        // The timer and the posted runnable can outlive the activity, so they are stopped here to
        // keep onFinish and next() from running after destruction. Either may be null if the
        // permission result never arrived.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacks(adRunnable);
        }
        super.onDestroy();
    }

    class ADRunnable implements Runnable {

        @Override
        public void run() {
            next();
        }
    }

    ///////广告
    private String mActMaterial;

    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            countDownTextView.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left come from integer division. For example, 3400 ms shows 3,
            // followed by the skip string.
            countDownTextView.setText((millisUntilFinished / DateUtils.SECOND_IN_MILLIS) + getResources().getString(R.string.skip));
        }
    }

}
