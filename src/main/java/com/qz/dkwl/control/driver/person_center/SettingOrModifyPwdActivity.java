/*
 * Screen for setting or changing a login or payment password, with the mode taken from the "type"
 * intent extra. onCreate inflates the layout and injects the views, then initView sets each
 * field's input type, length limit and masking and the title for the mode, and registers this
 * activity for clicks and focus changes. A confirm click goes through click to modifyPassword or
 * updatePayPassword. Each of these first runs Verification, which also stores the trimmed password
 * in pwd, then sends md5(md5(pwd)) with the button disabled until an error re-enables it. In the
 * payment modes, onResume also fetches wallet info and keeps its id in walletid.
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.FirstActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.CommonResponse1;
import com.qz.dkwl.model.gsonbean.NoDataBeen;
import com.qz.dkwl.model.gsonbean.WalletInfoBeen;
import com.qz.dkwl.util.Constants;
import com.qz.dkwl.util.JpushUtil;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.dialog.SingleButtonAlertDialog;

import java.util.Map;

/**
 * 设置密码或修改密码
 */
public class SettingOrModifyPwdActivity extends BaseFragmentActivity implements View.OnFocusChangeListener {

    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.img_clear1)
    ImageView imgClear1;
    @InjectView(R.id.edit_pwd)
    EditText editPwd;
    @InjectView(R.id.img_clear2)
    ImageView imgClear2;
    @InjectView(R.id.edit_confirmpwd)
    EditText editConfirmpwd;

    @InjectView(R.id.confirmbtn)
    Button confirmbtn;

    /**
     * Mode selector compared against Constants.SETSIGN, SETPAY, MODIFYSIGN and MODIFYPAY. It stays
     * 0 when the intent carries no extras.
     */
    private int type = 0;
    /**
     * Holds the most recently created dialog. Each message replaces it, and the success handlers'
     * button listeners dismiss whatever it holds when tapped.
     */
    private SingleButtonAlertDialog dialog;
    /**
     * pwd is written by Verification as the trimmed first field. oldpwd is read only in MODIFYSIGN
     * mode and otherwise stays null.
     */
    private String pwd, oldpwd;

    private PreferenceUtils preferenceUtils;

    /**
     * Stays -1 until a wallet-info response with non-null data arrives.
     */
    private int walletid = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_password_layout);
        ButterKnife.inject(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the wallet id is requested again each time
        // the screen returns to the foreground. type is already set because onCreate runs initView
        // first.
        if (type == Constants.MODIFYPAY || type == Constants.SETPAY) {
            getWalletInfo();
        }
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        // Bundle.getInt returns 0 when the "type" key is absent.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type");
        }
        preferenceUtils = PreferenceUtils.getInstance(this);
        // The login modes use masked text input with no length limit. The payment modes use
        // numeric input masked the same way, and LengthFilter(6) caps each field at six
        // characters.
        switch (type) {
            case Constants.SETSIGN:
                editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editConfirmpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                editConfirmpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                topTitleBar.setTitleText("设置登录密码");
                break;
            case Constants.SETPAY:
                topTitleBar.setTitleText("设置支付密码");
                editPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                editConfirmpwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                // setFilters replaces the field's whole filter array with this single length
                // filter.
                editPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                editPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                editConfirmpwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                editConfirmpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case Constants.MODIFYSIGN:
                topTitleBar.setTitleText("修改登录密码");
                editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editConfirmpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Reads the stored "pwd" value, or "" if none is stored, and modifyPassword sends
                // it unchanged as oldPassword. After a successful change, modifyPassword
                // overwrites this key with the new hashed password.
                oldpwd = preferenceUtils.getString("pwd", "");
                editPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                editConfirmpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case Constants.MODIFYPAY:
                topTitleBar.setTitleText("修改支付密码");
                editPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                editConfirmpwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                editPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                editPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                editConfirmpwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                editConfirmpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
        }
        // The title bar's left button closes the screen without sending anything.
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        confirmbtn.setOnClickListener(this);
        imgClear1.setOnClickListener(this);
        imgClear2.setOnClickListener(this);

        editPwd.setOnFocusChangeListener(this);
        editConfirmpwd.setOnFocusChangeListener(this);
    }

    @Override
    protected void click(View view) {
        if (view.getId() == R.id.confirmbtn) {
            // In SETSIGN mode a confirm click sends no request, and both payment modes share one
            // request.
            if (type == Constants.MODIFYSIGN) {  //修改登录密码
                modifyPassword();
            } else if (type == Constants.SETSIGN) {  //设置登录密码
                //此处不做处理
            } else if (type == Constants.MODIFYPAY) {  //修改支付密码
                updatePayPassword();
            } else if (type == Constants.SETPAY) {  //设置支付密码
                updatePayPassword();
            }
        } else if (view.getId() == R.id.img_clear1) {
            // Each clear icon empties only its own field.
            editPwd.setText("");
        } else if (view.getId() == R.id.img_clear2) {
            editConfirmpwd.setText("");
        }
    }

    /**
     * 设置支付密码接口
     */
    private void updatePayPassword() {
        if (Verification()) {
            Map<String, String> map = new BaseMap();
            // pwd was just filled by Verification, so this must follow that call. The server
            // receives the MD5 of the MD5 of the entered digits.
            map.put("payPwd", Utils.md5(Utils.md5(pwd)));
            // Disabling the button stops repeat taps from sending a second request while one is
            // pending. On success it stays disabled, because the dialog's button closes the
            // screen.
            setButtonEnable(false);
            RequestHandler.updatePayPassword(map, new CommonCallback<CommonResponse1>() {
                @Override
                public void specificOnResponse(String url, CommonResponse1 t) {

                    dialog = new SingleButtonAlertDialog(SettingOrModifyPwdActivity.this,
                            null, tip1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    dialog.show();

                }

                @Override
                public void specificOnError(Throwable error) {
                    // This dialog has no listener, so it only informs the user. Re-enabling the
                    // button lets the user retry.
                    dialog = new SingleButtonAlertDialog(SettingOrModifyPwdActivity.this, null, "设置支付密码失败，请重试");
                    dialog.show();
                    setButtonEnable(true);
                }
            });
        }
    }

    /**
     * 设置修改密码接口
     */
    private void modifyPassword() {
        if (Verification()) {
            // userSource defaults to 0 and phone to "" when the preferences lack them.
            int source = preferenceUtils.getInt("userSource", 0);
            String phone = preferenceUtils.getString("phone", "");
            Map<String, String> map = new BaseMap();
            map.put("userSource", String.valueOf(source));
            map.put("userPhone", phone);
            map.put("oldPassword", oldpwd);
            map.put("userPassword", Utils.md5(Utils.md5(pwd)));
            setButtonEnable(false);
            RequestHandler.modifyPassword(map, new CommonCallback<NoDataBeen>() {

                @Override
                public void specificOnResponse(String url, NoDataBeen t) {
                    // If the body is null, no dialog is shown and the button stays disabled.
                    if (t != null) {
                        dialog = new SingleButtonAlertDialog(SettingOrModifyPwdActivity.this, null, getResources().getString(R.string.tips_reset_password_success), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // On OK, the JPush tag and alias are cleared, FirstActivity is
                                // opened and this screen finishes.
                                Intent intent = new Intent(SettingOrModifyPwdActivity.this, FirstActivity.class);
                                JpushUtil.setEmptyTag(SettingOrModifyPwdActivity.this);
                                JpushUtil.setEmptyAlias(SettingOrModifyPwdActivity.this);
                                startActivity(intent);
                                finish();
                            }
                        });
                        dialog.show();
                        // The new hash is saved as soon as the dialog appears, before the user
                        // taps OK, so later MODIFYSIGN visits send it as oldPassword.
                        PreferenceUtils.getInstance(SettingOrModifyPwdActivity.this).put("pwd", Utils.md5(Utils.md5(pwd)));
                    }
                }

                @Override
                public void specificOnError(Throwable error) {
                    dialog = new SingleButtonAlertDialog(SettingOrModifyPwdActivity.this, null, "修改登录密码失败，请重试");
                    dialog.show();
                    setButtonEnable(true);
                }
            });
        }
    }

    /**
     * 密码校验，不少于6位数字或字符
     */
    public boolean Verification() {
        // Checks run in order: empty password, empty confirmation, mismatch, then the mode's
        // length rule. The first failure shows its dialog and returns false. Both values are
        // trimmed, so surrounding spaces neither count toward length nor cause a mismatch.
        pwd = editPwd.getText().toString().trim();
        String confirmpwd = editConfirmpwd.getText().toString().trim();
        boolean canpost = false;
        if (!Utils.IsNotEmpty(pwd)) {
            dialog = new SingleButtonAlertDialog(this, null, "密码不能为空");
            dialog.show();
        } else if (!Utils.IsNotEmpty(confirmpwd)) {
            dialog = new SingleButtonAlertDialog(this, null, "确认密码不能为空");
            dialog.show();
        } else if (!pwd.equals(confirmpwd)) {
            dialog = new SingleButtonAlertDialog(this, null, "两次输入的密码不一致，请重设");
            dialog.show();
        } else {
            // Example in a payment mode: "12345" has length 5, so the "not less than 6" dialog
            // appears. "123456" has length 6 and is numeric, so the method returns true.
            if (type == Constants.MODIFYPAY || type == Constants.SETPAY) {
                //设置或修改支付密码
                int len = pwd.length();
                // This branch returns directly instead of setting canpost.
                if (len < 6) {
                    dialog = new SingleButtonAlertDialog(this, null, "支付密码不能少于6位");
                    dialog.show();
                } else if (len == 6) {
                    if (!Utils.isNumeric(pwd)) {
                        dialog = new SingleButtonAlertDialog(this, null, "必须为数字");
                        dialog.show();
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            } else if (type == Constants.MODIFYSIGN || type == Constants.SETSIGN) {
                //设置或修改登录密码
                if (pwd.length() >= 6) {
                    canpost = true;
                } else {
                    dialog = new SingleButtonAlertDialog(this, null, "登录密码不能少于6位");
                    dialog.show();
                }
            } else
                canpost = true;
        }
        return canpost;
    }

    /**
     * 获取钱包信息
     */
    public void getWalletInfo() {
        // The request carries only what BaseMap itself puts in.
        Map<String, String> map = new BaseMap();
        RequestHandler.getWalletInfo(map, new CommonCallback<WalletInfoBeen>() {
            @Override
            public void specificOnResponse(String url, WalletInfoBeen t) {
                // Only a response with data updates walletid. Errors are ignored and leave the
                // previous value.
                if (t != null && t.getData() != null) {
                    walletid = t.getData().getId();
                }
            }

            @Override
            public void specificOnError(Throwable error) {

            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        // Each clear icon is visible only while its own field has focus, and it is removed from
        // layout (GONE) when focus leaves. Focus events from other views change nothing.
        if (hasFocus) {
            if (id == R.id.edit_pwd) {
                imgClear1.setVisibility(View.VISIBLE);
            } else if (id == R.id.edit_confirmpwd) {
                imgClear2.setVisibility(View.VISIBLE);
            }
        } else {
            if (id == R.id.edit_pwd) {
                imgClear1.setVisibility(View.GONE);
            } else if (id == R.id.edit_confirmpwd) {
                imgClear2.setVisibility(View.GONE);
            }
        }
    }

    private void setButtonEnable(boolean isEnable) {
        // Both flags change together, so the button looks and acts disabled at the same time.
        confirmbtn.setClickable(isEnable);
        confirmbtn.setEnabled(isEnable);
    }

    String tip = "你的登录密码设置成功,请妥善保管";
    /**
     * Message shown by updatePayPassword's success dialog.
     */
    String tip1 = "你的支付密码已设置成功，请妥善保管";
}
