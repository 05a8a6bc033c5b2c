/*
 * Checks the edit screen opened in NAME mode. It shows the title, the confirm text and the given
 * value; a click on the title's right button returns the edited text with RESULT_OK; and an empty
 * value gives a toast instead.
 */
package com.qz.dkwl.control;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditStrActivityTest {

    /** Opens the screen as the person-info screens do for the name (request 18). */
    private EditStrActivity open(String str) {
        Intent intent = new Intent().putExtra("str", str).putExtra("str_type", EditStrActivity.StrType.NAME);
        return AppTestSupport.open(EditStrActivity.class, intent);
    }

    @Test
    public void editedNameIsReturned() {
        EditStrActivity edit = open("张三");
        // texts() walks the view tree depth-first and keeps only visible, non-empty TextViews, one
        // per line, so this string fixes both their order and the value shown at start.
        assertEquals("编辑姓名\n确定\n张三\n", AppTestSupport.texts(edit.getWindow().getDecorView()));
        ((EditText) edit.findViewById(R.id.edt_address)).setText("李四");
        edit.findViewById(R.id.rll_title_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("李四", shadowOf(edit).getResultIntent().getStringExtra("str"));
    }

    @Test
    public void emptyNameShowsHint() {
        // With a null "str" extra the field starts empty, so the confirm click takes the
        // empty-input path and only toasts.
        EditStrActivity edit = open(null);
        edit.findViewById(R.id.rll_title_right).performClick();
        assertEquals("请输入姓名", AppTestSupport.toast());
    }
}
