/*
 * Runs the wallet-balance withdrawal screen. On creation it requests the withdrawable balance and
 * whether a payment password exists. The user then picks a payout account in
 * SelectWithdrawalsModeActivity, enters an amount and confirms. Confirm checks the account, the
 * amount format, the lower limit and the balance, then either asks for the password through
 * PasswordView or offers to open SettingOrModifyPwdActivity. transferWalletcash sends the
 * double-hashed password, the amount and the chosen account id, and finishes the screen on status
 * 200. The async callbacks and the click handling share state through the fields totalCash,
 * usacId, ishavpwd, dialog and passwordview.
 */
package com.qz.dkwl.control.driver.person_center;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.NoDataBeen;
import com.qz.dkwl.model.gsonbean.UserAccountBeen;
import com.qz.dkwl.model.gsonbean.WalletInfoBeen;
import com.qz.dkwl.util.Constants;
import com.qz.dkwl.util.DialogUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.PasswordView;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.dialog.CustomAlertDialog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户余额提现
 */
public class WithdrawalsActivity extends BaseFragmentActivity {

    @InjectView(R.id.layout_selector)
    LinearLayout layoutSelector;
    @InjectView(R.id.icon)
    ImageView icon;
    @InjectView(R.id.text_name)
    TextView textName;
    @InjectView(R.id.text_mark)
    TextView textMark;

    @InjectView(R.id.layout_info)
    RelativeLayout layoutInfo;

    @InjectView(R.id.text)
    TextView text;
    @InjectView(R.id.moneycount)
    TextView moneycount;
    @InjectView(R.id.text_btn)
    TextView textBtn;

    @InjectView(R.id.confirmbtn)
    Button confirmbtn;

    @InjectView(R.id.text_explain)
    TextView textExplain;

    @InjectView(R.id.edit_money)
    EditText editMoney;

    /**
     * Withdrawable balance, taken from outCash in the wallet response. It stays 0.0 until
     * getWalletInfo returns, so until then every amount that passes the lower limit fails the
     * balance check in Confirm.
     */
    private double totalCash;

    /**
     * Serves both as the request code for account selection and as the result code
     * onActivityResult expects back.
     */
    private int REQUESTCODE = 1;
    private int walletOwnerId;

    private Dialog dialog;

    private PasswordView passwordview;

    private String passwordstr;

    /**
     * Id of the account chosen in ShowView, sent as userAccountId. It is 0 until an account has
     * been picked.
     */
    private int usacId;

    private boolean istotal = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdrawals_layout);
        ButterKnife.inject(this);
        // Both requests run asynchronously. Their callbacks fill totalCash and ishavpwd later, so
        // the views set up below can be used before either response arrives.
        getWalletInfo();
        getWalletPassword();

        initTitleView();
        initView();
    }

    @Override
    protected void initTitleView() {
        TopTitleBar topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setTitleText(getResources().getString(R.string.top_tixian));
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        layoutSelector.setOnClickListener(this);
        layoutInfo.setOnClickListener(this);
        confirmbtn.setOnClickListener(this);
        textExplain.setOnClickListener(this);
        textBtn.setOnClickListener(this);
        // Gaining focus restores the normal balance hint and dark text, undoing the red warning
        // that Confirm applies when the amount exceeds the balance.
        editMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    String str = getResources().getString(R.string.moneycount);
                    // String.valueOf on a double always keeps a decimal part: a balance of 100
                    // shows as 100.0, and 12.5 shows as 12.5.
                    String moneystr = String.format(str,String.valueOf(totalCash));
                    moneycount.setText(moneystr);
                    moneycount.setTextColor(Color.parseColor("#2D2F30"));
                    editMoney.setTextColor(Color.parseColor("#2D2F30"));
                }
            }
        });
    }

    @Override
    protected void click(View view) {
        // Handles clicks from the five views registered in initView. Both the empty selector and
        // the shown account row reopen account selection, so the chosen account can be changed.
        int id = view.getId();
        if (R.id.layout_selector == id) {
            gotoselectaccount();
        } else if (R.id.layout_info == id) {
            gotoselectaccount();
        } else if (R.id.confirmbtn == id) {
            Confirm();
        } else if (R.id.text_explain == id) {
            ShowToast("此功能正在开发");
        } else if (R.id.text_btn == id) {
            // Fills the amount with the whole balance as String.valueOf formats it, e.g. "12.5".
            // Confirm later parses that text back.
            istotal = true;
            editMoney.setText(String.valueOf(totalCash));
        }
    }

    private void Confirm() {
        // An account counts as chosen when textMark, which ShowView fills with the account string,
        // is not empty after trimming.
        String account = textMark.getText().toString().trim();
        if (!Utils.IsNotEmpty(account)) {
            ShowToast(getResources().getString(R.string.withdrawals_choice_zh));
        } else {
            final String wmoney = editMoney.getText().toString().trim();
            if (!(wmoney != null && !"".equals(wmoney))) {
                ShowToast(getResources().getString(R.string.withdrawals_edit_money));
            } else {
                double money;
                try {
                    // Non-numeric input gets the same prompt as an empty field and stops here.
                    // Double.valueOf also accepts forms such as 1e2, read as 100.
                    money = Double.valueOf(wmoney);
                } catch (NumberFormatException e) {
                    ShowToast(getResources().getString(R.string.withdrawals_edit_money));
                    return;
                }
                // The amount must be above 0.1: 0.1 itself is rejected, while 0.11 passes. An
                // amount over totalCash, such as 50 against a balance of 30, turns the hint and
                // the input red instead of sending anything.
                if (money <= 0.1) {
                    ShowToast(getResources().getString(R.string.withdrawals_little_money));
                } else if (money > totalCash) {
                    moneycount.setText(R.string.tip1);
                    moneycount.setTextColor(Color.parseColor("#FF0000"));
                    editMoney.setTextColor(Color.parseColor("#FF0000"));
                    ShowToast(getResources().getString(R.string.withdrawals_big_money));
                } else {
                    // The handler runs once a password is entered. It stores the password for
                    // transferWalletcash, starts the request with the typed text wmoney, and shows
                    // a progress dialog that the request callback later dismisses.
                    passwordview = new PasswordView(this, new PasswordView.ResultHandler() {
                        @Override
                        public void handle(String password) {
                            if (password != null || !"".equals(password)) {
                                passwordstr = password;
                                transferWalletcash(wmoney);
                                dialog = DialogUtils.getCenterProgressDialog(WithdrawalsActivity.this, "正在处理中...", true);
                                dialog.show();
                            }

                        }
                    });
                    // The prompt shows the amount exactly as typed, not the parsed number.
                    String str = String.format(getString(R.string.moneycount1),wmoney);
                    // ishavpwd comes from getWalletPassword. While it is false, including before
                    // that response arrives, the set-password dialog appears instead of the
                    // password view.
                    if (ishavpwd){
                        passwordview.show(str);
                    }else {
                        showDialog();
                    }
                }
            }
        }
    }

    private void gotoselectaccount() {
        Intent intent = new Intent(this, SelectWithdrawalsModeActivity.class);
        startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from account selection that also come back with REQUESTCODE as the result
        // code are handled. Any other result leaves the current account display unchanged.
        if (requestCode == REQUESTCODE) {
            if (resultCode == REQUESTCODE) {
                if (data.getExtras() != null) {
                    UserAccountBeen.DataBean been = (UserAccountBeen.DataBean) data.getExtras().getSerializable("been");
                    ShowView(been);
                }
            }
        }
    }

    /**
     * A non-null account hides the selector, shows the info row and records the account id. A null
     * bean brings the selector back and hides the info row.
     */
    private void ShowView(UserAccountBeen.DataBean been) {
        if (been != null) {
            layoutInfo.setVisibility(View.VISIBLE);
            layoutSelector.setVisibility(View.INVISIBLE);

            // Every account returned here gets the Alipay icon.
            icon.setImageResource(R.drawable.icon_pay_alipay);
            textName.setText(been.getUsacAccountname());
            textMark.setText(been.getUsacAccount());

            usacId = been.getUsacId();
        } else {
            layoutSelector.setVisibility(View.VISIBLE);
            layoutInfo.setVisibility(View.GONE);
        }
    }

    public void getWalletInfo() {
        Map<String, String> map = new BaseMap();
        RequestHandler.getWalletInfo(map, new CommonCallback<WalletInfoBeen>() {
            @Override
            public void specificOnResponse(String response, WalletInfoBeen walletInfoBeen) {
                if (walletInfoBeen != null) {
                    // Only outCash and walletOwnerId are read from the response. A null bean
                    // leaves the balance at its previous value.
                    totalCash = walletInfoBeen.getData().getOutCash();
                    String str = getResources().getString(R.string.moneycount);
                    String moneystr = String.format(str,String.valueOf(totalCash));
                    moneycount.setText(moneystr);
                    walletOwnerId = walletInfoBeen.getData().getWalletOwnerId();
                }
            }

            @Override
            public void specificOnError(Throwable e) {

            }
        });
    }


    private void transferWalletcash(String money) {
        Map<String, String> map = new BaseMap();
        // The password goes through Utils.md5 twice before it is sent. The amount is sent as the
        // raw trimmed text from the input.
        map.put("payPwd", Utils.md5(Utils.md5(passwordstr)));
        map.put("outCash", money);
        map.put("userAccountId", "" + usacId);
        RequestHandler.transferWalletcash(map, new CommonCallback<NoDataBeen>() {
            @Override
            public void specificOnResponse(String response, NoDataBeen noDataBeen) {
                // Any parsed response, success or not, closes both the progress dialog and the
                // password view. Only statusCode 200 finishes the activity.
                dialog.dismiss();
                passwordview.dismissDialog();
                if (noDataBeen != null) {
                    if (200 == noDataBeen.getStatusCode()) {
                        ShowToast(getResources().getString(R.string.withdrawals_success_submit));
                        finish();
                    } else {
                        ShowToast(getResources().getString(R.string.withdrawals_fail_submit));
                    }
                } else {
                    ShowToast(getResources().getString(R.string.withdrawals_fail_submit));
                }
            }

            @Override
            public void specificOnError(Throwable e) {
                // On a network error only the progress dialog is closed; the password view is not
                // dismissed here.
                dialog.dismiss();
            }
        });
    }

    /**
     * Defaults to false, so Confirm offers the set-password dialog until the status request
     * reports 200.
     */
    private boolean ishavpwd = false;
    public void getWalletPassword() {
        Map<String, String> map = new BaseMap();
        RequestHandler.getWalletPassword(map, new CommonCallback<WalletInfoBeen>() {
            @Override
            public void specificOnError(Throwable e) {
            }

            @Override
            public void specificOnResponse(String response, WalletInfoBeen walletInfoBeen) {
                try {
                    // The raw response is parsed directly for statusCode, and the typed bean is
                    // not read. A missing key or bad JSON is only logged, which leaves ishavpwd as
                    // it was.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("statusCode");
                    jsonObject.getString("message");
                    if (code == 200) {
                        //获取支付密码完成
                        ishavpwd = true;
                    } else {
                        //未设置支付密码
                        ishavpwd = false;
                        // Any code other than 200 prompts at once to set a payment password. This
                        // happens on start and again after each restart.
                        showDialog();
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }

    private void showDialog() {
        // The negative button opens password setup, and the positive button only closes the
        // dialog.
        CustomAlertDialog alert = new CustomAlertDialog.Builder(this).setTitle(R.string.tip4)
                .setMessage(R.string.withdrawals_setpayma)
                .setNegativeButton(R.string.setnow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        togoSettingPayPwd();
                    }
                })
                .setPositiveButton(R.string.cancelbtn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alert.show();
    }

    private void togoSettingPayPwd(){
        Intent intent = new Intent(this, SettingOrModifyPwdActivity.class);
        intent.putExtra("type", Constants.SETPAY);
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        // Rechecks the password state when the user comes back, for example from
        // SettingOrModifyPwdActivity, so that Confirm sees a newly set password.
        super.onRestart();
        getWalletPassword();
    }
}
