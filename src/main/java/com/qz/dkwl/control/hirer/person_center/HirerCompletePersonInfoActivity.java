/*
 * Reuses the hirer identification screen but puts a skip action in the title bar. Tapping it reads
 * the stored "key_user_type". Type 2 opens the driver main screen and type 3 the hirer main
 * screen, and both finish this activity so Back does not return to it. Any other type leaves the
 * user here, including the default 0 when nothing is stored.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.content.Intent;
import android.view.View;

import com.qz.dkwl.R;
import com.qz.dkwl.control.driver.trans_order.DriverMainActivity;
import com.qz.dkwl.control.hirer.find_trans.HireMainActivity;

/**
 * 描述信息 : 完善雇主个人信息 - 跳过
 */

public class HirerCompletePersonInfoActivity extends HirerIdentifyActivity{

    @Override
    protected void initTitleView() {
        //注册标题栏
        topTitleBar.setTitleText(getResources().getString(R.string.title_identify));
        topTitleBar.setRightText("跳过");
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToCorrespondingModule();
            }
        });
    }

    /**
     * Reads the preference once per branch, so a value of 3 costs two reads.
     */
    private void goToCorrespondingModule(){
        if(preferenceUtils.getInt("key_user_type", 0) == 2){
            //乙方用户
            Intent intent = new Intent(HirerCompletePersonInfoActivity.this, DriverMainActivity.class);
            startActivity(intent);
            finish();
        }else if(preferenceUtils.getInt("key_user_type", 0) == 3){
            //雇主用户
            Intent intent = new Intent(HirerCompletePersonInfoActivity.this, HireMainActivity.class);
            startActivity(intent);
            finish();
        }
    }

}
