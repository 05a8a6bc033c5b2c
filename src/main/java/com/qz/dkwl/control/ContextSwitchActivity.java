/*
 * Lets the user pick which of three servers, formal, test or dev, the app talks to, and edit that
 * server's main, image and user-protocol base URLs. The radio group's listener calls the matching
 * HttpUrls setter and showX. showX records the choice in current_item (0, 1, 2) and fills the
 * three fields from HttpUrls. Each update button opens one shared confirmation dialog, whose YES
 * button calls the matching saveX. saveX writes the edited text into the
 * "preference_context_switchs" preferences under a per-server tag and into that server's HttpUrls
 * static field.
 */
package com.qz.dkwl.control;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.util.PreferenceUtils;

import java.net.InetAddress;

/**
 * 域名切换界面
 **/
public class ContextSwitchActivity extends BaseFragmentActivity {
    /**
     * Index of the shown server: 0 formal, 1 test, 2 dev. The saveX methods pick their preference
     * key and HttpUrls field from it, so it must match the checked radio button. showX in initView
     * replaces the starting 1 whenever HttpUrls.server is one of the three servers.
     */
    public int current_item = 1;
    /**
     * The dialog and its two buttons are built once in initDialog and shared by all three update
     * buttons.
     */
    AlertDialog alertDialog;
    Button btn_NO;
    Button btn_YES;

    @InjectView(R.id.radiogroup)
    RadioGroup radiogroup;
    @InjectView(R.id.radiobutton_formal)
    RadioButton radiobutton_formal;
    @InjectView(R.id.radiobutton_test)
    RadioButton radiobutton_test;
    @InjectView(R.id.radiobutton_dev)
    RadioButton radiobutton_dev;
    @InjectView(R.id.edt_content_main)
    EditText edt_content_main;
    @InjectView(R.id.btn_update_main)
    Button btn_update_main;
    @InjectView(R.id.edt_content_image)
    EditText edt_content_image;
    @InjectView(R.id.btn_update_image)
    Button btn_update_image;
    @InjectView(R.id.edt_content_user_protocol)
    EditText edt_content_user_protocol;
    @InjectView(R.id.btn_update_user_protocol)
    Button btn_update_user_protocol;
    @InjectView(R.id.btn_temp)
    Button btn_temp;

    String IPAddress = "";
    InetAddress ReturnStr = null;

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_context_switch);
        // Views are bound before initView uses them, and initDialog runs before any click can show
        // alertDialog.
        ButterKnife.inject(this);

        initView();
        initDialog();

    }

    @Override
    protected void initView() {
        btn_update_main.setOnClickListener(this);
        btn_update_image.setOnClickListener(this);
        btn_update_user_protocol.setOnClickListener(this);

        // Moving initial focus onto btn_temp means none of the three EditTexts holds focus when
        // the screen opens.
        btn_temp.setFocusable(true);
        btn_temp.setFocusableInTouchMode(true);
        btn_temp.requestFocus();
        btn_temp.requestFocusFromTouch();

        // This listener is registered before the initial showX below. If that showX checks a
        // button that was not already checked, the listener fires and calls the HttpUrls setter
        // for the server already in use. Inside the listener the button is already checked, so the
        // setChecked in showX does not fire it again.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radiobutton_formal.getId()) {
                    showFormal();
                    current_item = 0;
                    HttpUrls.setFormal(ContextSwitchActivity.this);
                } else if (checkedId == radiobutton_test.getId()) {
                    showTest();
                    current_item = 1;
                    HttpUrls.setTest(ContextSwitchActivity.this);
                } else if (checkedId == radiobutton_dev.getId()) {
                    showDev();
                    current_item = 2;
                    HttpUrls.setDev(ContextSwitchActivity.this);
                }
            }
        });

        // Puts the current HttpUrls.server on screen. If the server matches none of the three,
        // nothing is shown and current_item keeps 1.
        if (HttpUrls.server == HttpUrls.Server.FORMAL) {
            showFormal();
        } else if (HttpUrls.server == HttpUrls.Server.TEST) {
            showTest();
        } else if (HttpUrls.server == HttpUrls.Server.DEV) {
            showDev();
        }


    }

    /**
     * The dialog uses a transparent theme with dialog_bg as its window background. YES and NO are
     * looked up from its inflated view so click can rebind them for each update button.
     */
    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(this, R.style.Theme_Transparent));
        View dialog_view = View.inflate(this, R.layout.dialog_view, null);
        builder.setView(dialog_view);
        alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(
                getResources().getDrawable(R.drawable.dialog_bg));
        btn_YES = (Button) dialog_view.findViewById(R.id.btn_YES);
        btn_NO = (Button) dialog_view.findViewById(R.id.btn_NO);
    }

    /**
     * Each showX sets the index, checks its radio button and copies that server's three URLs into
     * the fields. The fields therefore show the selected server's stored values until the user
     * edits them.
     */
    private void showFormal() {
        current_item = 0;
        radiobutton_formal.setChecked(true);
        edt_content_main.setText(HttpUrls.URL_MAIN_FORMAL);
        edt_content_image.setText(HttpUrls.URL_IMAGEBASEURL_FORMAL);
        edt_content_user_protocol.setText(HttpUrls.URL_ROOTURL_FORMAL);
    }

    private void showTest() {
        current_item = 1;
        radiobutton_test.setChecked(true);
        edt_content_main.setText(HttpUrls.URL_MAIN_TEST);
        edt_content_image.setText(HttpUrls.URL_IMAGEBASEURL_TEST);
        edt_content_user_protocol.setText(HttpUrls.URL_ROOTURL_TEST);
    }

    private void showDev() {
        current_item = 2;
        radiobutton_dev.setChecked(true);
        edt_content_main.setText(HttpUrls.URL_MAIN_DEV);
        edt_content_image.setText(HttpUrls.URL_IMAGEBASEURL_DEV);
        edt_content_user_protocol.setText(HttpUrls.URL_ROOTURL_DEV);
    }

    @Override
    protected void click(View view) {

        switch (view.getId()) {
            // The YES and NO listeners are replaced on every press, so YES saves only the field
            // whose button opened the dialog. For example, pressing the image update button then
            // YES runs saveImage with the current index. NO only dismisses the dialog, leaving any
            // edit in the field unsaved.
            case R.id.btn_update_main:
                alertDialog.show();
                btn_YES.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        saveMain();
                        alertDialog.dismiss();

                    }
                });
                btn_NO.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        alertDialog.dismiss();

                    }
                });
                break;
            case R.id.btn_update_image:

                alertDialog.show();
                btn_YES.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        saveImage();
                        alertDialog.dismiss();

                    }
                });
                btn_NO.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        alertDialog.dismiss();

                    }
                });
                break;
            case R.id.btn_update_user_protocol:
                alertDialog.show();
                btn_YES.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        saveRootUrl();
                        alertDialog.dismiss();

                    }
                });
                btn_NO.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        alertDialog.dismiss();

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Writes the user-protocol field as typed, including empty text, for the selected server. For
     * example, index 1 stores it under TagUrlRootUrlTest and also sets URL_ROOTURL_TEST. Any other
     * index saves nothing and shows no toast.
     */
    private void saveRootUrl() {
        PreferenceUtils instance = PreferenceUtils.getInstance(this, "preference_context_switchs");
        if (current_item == 0) {//正式
            instance.put(HttpUrls.TagUrlRootUrlFormal, edt_content_user_protocol.getText().toString());
            HttpUrls.URL_ROOTURL_FORMAL = edt_content_user_protocol.getText().toString();
            Toast.makeText(this, R.string.contextswitchactivity_update_success, Toast.LENGTH_SHORT).show();
        } else if (current_item == 1) {//测试
            instance.put(HttpUrls.TagUrlRootUrlTest, edt_content_user_protocol.getText().toString());
            HttpUrls.URL_ROOTURL_TEST = edt_content_user_protocol.getText().toString();
            Toast.makeText(this, R.string.contextswitchactivity_update_success, Toast.LENGTH_SHORT).show();
        } else if (current_item == 2) {//开发
            instance.put(HttpUrls.TagUrlRootUrlDev, edt_content_user_protocol.getText().toString());
            HttpUrls.URL_ROOTURL_DEV = edt_content_user_protocol.getText().toString();
            Toast.makeText(this, R.string.contextswitchactivity_update_success, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same scheme as saveRootUrl for the image field. For example, index 0 stores it
     * under TagUrlImageBaseUrlFormal and sets URL_IMAGEBASEURL_FORMAL.
     */
    private void saveImage() {
        PreferenceUtils instance = PreferenceUtils.getInstance(this, "preference_context_switchs");
        if (current_item == 0) {//正式
            instance.put(HttpUrls.TagUrlImageBaseUrlFormal, edt_content_image.getText().toString());
            HttpUrls.URL_IMAGEBASEURL_FORMAL = edt_content_image.getText().toString();
            Toast.makeText(this, R.string.contextswitchactivity_update_success, Toast.LENGTH_SHORT).show();
        } else if (current_item == 1) {//测试
            instance.put(HttpUrls.TagUrlImageBaseUrlTest, edt_content_image.getText().toString());
            HttpUrls.URL_IMAGEBASEURL_TEST = edt_content_image.getText().toString();
            Toast.makeText(this, R.string.contextswitchactivity_update_success, Toast.LENGTH_SHORT).show();
        } else if (current_item == 2) {//开发
            instance.put(HttpUrls.TagUrlImageBaseUrlDev, edt_content_image.getText().toString());
            HttpUrls.URL_IMAGEBASEURL_DEV = edt_content_image.getText().toString();
            Toast.makeText(this, R.string.contextswitchactivity_update_success, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same scheme for the main field. The formal branch shows its toast through the
     * application instance rather than this activity.
     */
    private void saveMain() {
        PreferenceUtils instance = PreferenceUtils.getInstance(this, "preference_context_switchs");
        if (current_item == 0) {//正式
            instance.put(HttpUrls.TagUrlMainFormal, edt_content_main.getText().toString());
            HttpUrls.URL_MAIN_FORMAL = edt_content_main.getText().toString();
            Toast.makeText(DKWLlApplication.getInstance(), R.string.contextswitchactivity_update_success, Toast.LENGTH_SHORT).show();
        } else if (current_item == 1) {//测试
            instance.put(HttpUrls.TagUrlMainTest, edt_content_main.getText().toString());
            HttpUrls.URL_MAIN_TEST = edt_content_main.getText().toString();
            Toast.makeText(this, R.string.contextswitchactivity_update_success, Toast.LENGTH_SHORT).show();
        } else if (current_item == 2) {//开发
            instance.put(HttpUrls.TagUrlMainDev, edt_content_main.getText().toString());
            HttpUrls.URL_MAIN_DEV = edt_content_main.getText().toString();
            Toast.makeText(this, R.string.contextswitchactivity_update_success, Toast.LENGTH_SHORT).show();
        }
    }
}
