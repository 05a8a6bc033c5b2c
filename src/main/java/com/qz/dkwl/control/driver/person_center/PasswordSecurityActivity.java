/*
 * Shows the password-security screen, which has one row for the sign-in password and one for the
 * payment password. Each time the screen resumes, it re-reads the stored user type and source,
 * which decide whether the payment row is visible and what a tap on the sign-in row does. The
 * payment row asks the server whether a payment password exists. It then opens either the modify
 * flow with the wallet id or, after a dialog, the set-password flow. Every path that opens another
 * screen also finishes this one.
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.MyHttpThrowable;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.WalletInfoBeen;
import com.qz.dkwl.util.Constants;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.ShowDialog;
import com.qz.dkwl.view.TopTitleBar;

import java.util.Map;

public class PasswordSecurityActivity extends BaseFragmentActivity {

    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.sign_layout)
    RelativeLayout signLayout;
    @InjectView(R.id.payment_layout)
    RelativeLayout paymentLayout;

    /**
     * Read again on every resume: usertype drives the payment row's visibility and usersource
     * decides what the sign-in row does.
     */
    PreferenceUtils preference;
    int usertype;
    // 0 为矿粉网
    int usersource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_security_layout);
        ButterKnife.inject(this);
    }

    @Override
    protected void onResume() {
        // Setup runs here rather than in onCreate, so the listeners are set again and the
        // preference values re-read whenever the user comes back to this screen.
        super.onResume();
        initTitleView();
        initView();
    }

    @Override
    protected void initTitleView() {
        topTitleBar.setTitleText("密码安全");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        signLayout.setOnClickListener(this);
        paymentLayout.setOnClickListener(this);

        preference = PreferenceUtils.getInstance(this);
        usertype = preference.getInt("key_user_type", 0);
        // Type 2 shows the payment row and type 3 hides it; any other value, including the default
        // 0, leaves the layout's own visibility.
        if(2==usertype){
            paymentLayout.setVisibility(View.VISIBLE);
        }else if(3==usertype){
            paymentLayout.setVisibility(View.GONE);
        }

        usersource = preference.getInt("userSource", 0);

    }

    @Override
    protected void click(View view) {
        if (view.getId() == R.id.sign_layout) {
            gotomodifysign();
        } else if (view.getId() == R.id.payment_layout) {
            getWalletPassword();
        }
    }

    private void gotoModifyPayPwdPrev(int walletid) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("id", walletid);
        intent.putExtras(bundle);
        intent.setClass(this, ModifyPayPwdPrevActivity.class);
        startActivity(intent);
        // Because this screen finishes here, pressing back on the next screen does not return to
        // it.
        finish();
    }

    private void gotomodifysign() {
        // Source 0, which is also the default when nothing is stored, only shows a notice; any
        // value other than 0 or 1 does nothing.
        if (usersource == 0) {
            ShowToast("您是矿粉网注册用户，请去矿粉网修改密码");
        } else if (usersource == 1) {

            Intent intent = new Intent(this, ModifySignPwdActivity.class);
            startActivity(intent);
            finish();

        }
    }

    /**
     * @Title: getWalletPassword
     * @Description: 检查是否设置支付密码
     */
    public void getWalletPassword() {
        Map<String, String> map = new BaseMap();
        RequestHandler.getWalletPassword(map, new CommonCallback<WalletInfoBeen>() {
            @Override
            public void specificOnResponse(String content, WalletInfoBeen been) {
                // Status 200 carries the wallet whose id the modify screen needs, and 415 shows
                // the server's message; a null body or any other code is ignored.
                if (been != null) {
                    if (been.getStatusCode() == 200) {
                        gotoModifyPayPwdPrev(been.getData().getId());
                    } else if (been.getStatusCode() == 415) {
                        ShowToast(been.getMessage());
                    }
                }
            }

            @Override
            public void specificOnError(Throwable error) {
                // The cast assumes every error passed here is a MyHttpThrowable. Only code 416
                // gets a response: a dialog offering to set a payment password.
                MyHttpThrowable httpThrowable = (MyHttpThrowable) error;
                if (httpThrowable.getStatucode() == 416) {
                    ShowDialog.ShowCustomAlert(PasswordSecurityActivity.this, getString(R.string.tip4), TIP,
                            getString(R.string.confirmbtn), listener);
                }
            }
        });
    }

    /**
     * Field initialisers run before onCreate, so TIP and listener are ready whenever the error
     * callback fires.
     */
    private String TIP = "尚未设置支付密码，是否前去设置";
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            dialogInterface.dismiss();
            Intent intent = new Intent();
            intent.setClass(PasswordSecurityActivity.this, SettingOrModifyPwdActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", Constants.SETPAY);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
    };
}
