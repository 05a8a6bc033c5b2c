/*
 * Launcher screen: onCreate asks the server for the current advertisement. If an active one comes
 * back, its url and picture url go in the intent that opens AdvertisementActivity. Otherwise, or
 * on any request error, initView picks the next screen from saved preferences: FirstActivity when
 * not logged in, DriverMainActivity for user type 2, and HireMainActivity for types 1 and 3. Each
 * branch that opens a screen finishes this one.
 */
package com.qz.dkwl.control;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.Constant;
import com.qz.dkwl.control.driver.trans_order.DriverMainActivity;
import com.qz.dkwl.control.hirer.find_trans.HireMainActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.AdvertisementResponse;

/**
 * Launcher: asks whether an ad is running and shows it, else opens the main screen of the logged-in
 * role, else FirstActivity.
 */
public class MainActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is set as content, so the screen stays blank until the callback chooses where to
        // go.
        RequestHandler.getActMaterialAndUrl(new BaseMap(this), new CommonCallback<AdvertisementResponse>() {
            @Override
            public void specificOnResponse(String json, AdvertisementResponse response) {
                // Only an actState of 1 counts as running. A null data block or any other state
                // falls through to the normal start.
                if (response.data != null && response.data.actState == 1) {
                    Intent intent = new Intent(MainActivity.this, AdvertisementActivity.class);
                    intent.putExtra(Constant.ADVERTISEMENT_URL, response.data.actUrl);
                    intent.putExtra(Constant.ADVERTISEMENT_PIC_URL, response.data.actMaterial);
                    open(intent);
                } else {
                    initView();
                }
            }

            @Override
            public void specificOnError(Throwable throwable) {
                initView();
            }
        });
    }

    @Override
    protected void initTitleView() {
    }

    @Override
    protected void initView() {
        int userType = preferenceUtils.getInt("key_user_type", 0);
        // Both the flag and a saved user are needed. With has_logined true but no user string, the
        // app still opens FirstActivity.
        if (!preferenceUtils.getBoolean("has_logined", false) || preferenceUtils.getString("user", null) == null) {
            open(new Intent(this, FirstActivity.class));
        } else if (userType == 2) {
            open(new Intent(this, DriverMainActivity.class));
        } else if (userType == 1 || userType == 3) {
            open(new Intent(this, HireMainActivity.class));
        }
    }

    /**
     * Finishing after the start removes the launcher from the back stack, so Back from the next
     * screen does not return here.
     */
    private void open(Intent intent) {
        startActivity(intent);
        finish();
    }

    @Override
    protected void click(View view) {
    }
}
