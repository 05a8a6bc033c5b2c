/*
 * Opens person_center_common's SettingActivity and ChangePwdActivity straight from intents. It
 * checks that the settings list has six rows, with "意见反馈" at row 2 leading to
 * AdviceFeedbackActivity and a "退出登录" view last, and that the change-password screen's title-bar
 * button finishes it at once. This SettingActivity is a different class from the
 * driver.person_center one that the hirer menu opens.
 */
package com.qz.dkwl.control.person_center_common;

import android.content.Intent;
import android.widget.ListView;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old settings and change-password screens: nothing starts them; they open by their intent. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void oldSettingsAndChangePasswordOpenByIntent() throws Exception {
        SettingActivity setting = AppTestSupport.open(SettingActivity.class, new Intent());
        ListView lsv = (ListView) setting.findViewById(R.id.lsv);
        assertTrue(AppTestSupport.texts(setting.getWindow().getDecorView()).endsWith("退出登录\n"));
        assertEquals(6, lsv.getCount());
        assertEquals("意见反馈\n", AppTestSupport.texts(lsv.getAdapter().getView(2, null, lsv)));
        lsv.performItemClick(lsv.getAdapter().getView(2, null, lsv), 2, 2);
        assertEquals(AdviceFeedbackActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        ChangePwdActivity changePwd = AppTestSupport.open(ChangePwdActivity.class, new Intent());
        assertEquals("修改密码\n提交\n", AppTestSupport.texts(changePwd.getWindow().getDecorView()));
        changePwd.findViewById(R.id.rll_title_right).performClick();
        // Nothing has been typed, yet the submit button finishes the screen synchronously.
        assertTrue(changePwd.isFinishing());
    }
}
