/*
 * Bottom dialog for entering a six-digit password with an on-screen keypad. The constructor builds
 * the dialog, then binds its views and the keypad. Each keypad tap moves currentIndex forward or
 * back over six digit boxes, and the tap that fills the sixth box joins the digits and passes them
 * to ResultHandler. show writes a message into tv_show and opens the dialog, and clearPassword
 * empties the boxes. The cancel image closes the dialog, and the forget link closes it and opens
 * PasswordSecurityActivity.
 */
package com.qz.dkwl.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.KeybordGridViewAdapter;
import com.qz.dkwl.control.driver.person_center.PasswordSecurityActivity;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;

/**
 * @describe 密码输入框
 */
public class PasswordView implements View.OnClickListener {

    // 提示操作的文本框
    protected TextView txt_title;

    /**
     * Six digit boxes filled left to right. currentIndex is the last filled box: -1 when all are
     * empty and 5 when all are full.
     */
    private TextView[] tvList;
    private ImageView imgCancel;
    private GridView keyBordView;
    private TextView tvForget;
    private TextView tv_show;
    private KeybordGridViewAdapter kbAdapter;
    // 当前输入位置
    private int currentIndex = -1;
    private Context context;
    private ResultHandler handler;
    private String strPassword;
    // 输入密码框
    protected Dialog passwordDialog;

    /**
     * context must be an Activity, because initDialog casts it to read the screen width.
     */
    public PasswordView(Context context, ResultHandler handler) {
        super();
        this.context = context;
        this.handler = handler;
        initDialog();
        initView();
    }

    /**
     * Overridable switches for showing tv_show and the forget link. They are called from the
     * constructor, so an override runs before the subclass's own fields are initialised.
     */
    protected boolean showTxtshow() {
        return true;
    }

    protected boolean showTxtForget() {
        return true;
    }

    private void initDialog() {
        if (passwordDialog == null) {
            passwordDialog = new Dialog(context, R.style.time_dialog);
            passwordDialog.setCancelable(true);
            // The window feature must be requested before setContentView.
            passwordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            passwordDialog.setContentView(R.layout.dialog_input_password);
            Window dialogWindow = passwordDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.MenuDialogAnimation);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The dialog width is set to the full screen width.
            int width = Utils.getScreenWidth((Activity) context);
            lp.width = width; // 宽度
            dialogWindow.setAttributes(lp);
        }
    }

    private void initView() {
        tvList = new TextView[6];
        imgCancel = (ImageView) passwordDialog.findViewById(R.id.img_cancel);
        imgCancel.setOnClickListener(this);
        tvForget = (TextView) passwordDialog.findViewById(R.id.tv_forgetPwd);
        tvForget.setOnClickListener(this);
        ViewUtils.visibleOrInvisible(tvForget, showTxtForget());

        tv_show = (TextView) passwordDialog.findViewById(R.id.tv_show);
        ViewUtils.visibleOrInvisible(tv_show, showTxtshow());

        txt_title = (TextView) passwordDialog.findViewById(R.id.txt_title);

        tvList[0] = (TextView) passwordDialog.findViewById(R.id.tv_pass1);
        tvList[1] = (TextView) passwordDialog.findViewById(R.id.tv_pass2);
        tvList[2] = (TextView) passwordDialog.findViewById(R.id.tv_pass3);
        tvList[3] = (TextView) passwordDialog.findViewById(R.id.tv_pass4);
        tvList[4] = (TextView) passwordDialog.findViewById(R.id.tv_pass5);
        tvList[5] = (TextView) passwordDialog.findViewById(R.id.tv_pass6);

        keyBordView = (GridView) passwordDialog.findViewById(R.id.gv_keybord);
        setKeybord();
    }

    private void setKeybord() {
        kbAdapter = new KeybordGridViewAdapter(context);
        keyBordView.setAdapter(kbAdapter);
        keyBordView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int previousIndex = currentIndex;
                // Keypad positions 0 to 8 enter digits 1 to 9, position 10 enters 0, position 11
                // deletes, and position 9 or anything above 11 does nothing. Example: tapping
                // positions 0 then 10 from empty fills "1" then "0" and leaves currentIndex at 1.
                if (position < 11 && position != 9) {
                    // Digits are ignored once all six boxes are full.
                    if (currentIndex >= -1 && currentIndex < 5) {
                        String number = "";
                        if (position == 10) {
                            number = "0";
                        } else {
                            number = String.valueOf(position + 1);
                        }
                        tvList[++currentIndex].setText(number);
                    }
                } else if (position == 11) {
                    // Deleting from empty does nothing. Otherwise the last filled box is cleared
                    // and the index steps back, for example from 1 to 0.
                    if (currentIndex - 1 >= -1) {
                        tvList[currentIndex--].setText("");
                    }
                }
                // Runs once, when the sixth digit fills the last box.
                if (currentIndex == 5 && previousIndex == 4) {
                    strPassword = "";
                    for (int i = 0; i < 6; i++) {
                        // Trimming keeps only the digit characters of each box.
                        strPassword = strPassword + tvList[i].getText().toString().trim();
                    }
                    // The boxes stay filled after the callback until clearPassword is called.
                    handler.handle(strPassword);
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                dismissDialog();
                break;

            case R.id.tv_forgetPwd:
                passwordDialog.dismiss();
                Intent intent = new Intent(context, PasswordSecurityActivity.class);
                context.startActivity(intent);
                break;
        }
    }

    public void show(String red_txt) {
        // A dialog that is already showing keeps its current message.
        if (passwordDialog != null && !passwordDialog.isShowing()) {
            tv_show.setText(red_txt);
            passwordDialog.show();
        }
    }

    public void clearPassword() {
        // Resets the input without closing the dialog.
        for (int i = 0; i <= 5; i++) {
            tvList[i].setText("");
        }
        currentIndex = -1;
    }

    public void dismissDialog() {
        passwordDialog.dismiss();
    }

    /**
     * @Description 按键输入检测回调
     */
    public interface ResultHandler {
        public void handle(String str);
    }
}
