/*
 * Reuses the identity form with a different title bar, whose right-hand "跳过" button sends the user
 * straight to the main screen for the user type stored in preferences.
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.Intent;
import android.view.View;

import com.qz.dkwl.R;
import com.qz.dkwl.control.driver.trans_order.DriverMainActivity;
import com.qz.dkwl.control.hirer.find_trans.HireMainActivity;

/**
 * 功能：司机(雇主)信息补全
 */
public class DriverCompletePersonInfoActivity extends DriverIdentifyActivity {

    @Override
    protected void initTitleView() {
        topTitleBar.setTitleText(getResources().getString(R.string.title_identify));
        topTitleBar.setRightText("跳过");
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               goToCorrespondingModule();
            }
        });
    }

    /**
     * Reads key_user_type with a default of 0. A value of 2 opens DriverMainActivity and 3 opens
     * HireMainActivity, each closing this screen; any other value, including a missing key, does
     * nothing and the user stays here.
     */
    private void goToCorrespondingModule(){
        if (preferenceUtils.getInt("key_user_type",0) == 2) {
            Intent intent = new Intent(DriverCompletePersonInfoActivity.this,DriverMainActivity.class);
            startActivity(intent);
            finish();
        }else if (preferenceUtils.getInt("key_user_type",0) == 3) {
            Intent intent = new Intent(DriverCompletePersonInfoActivity.this,HireMainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
