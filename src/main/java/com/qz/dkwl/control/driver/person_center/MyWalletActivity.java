/*
 * Shows the driver's wallet: the balance, a tip about whether the wallet is open, and entries for
 * bank card and withdrawal. Each onResume rebuilds the title bar, rechecks the stored
 * authentication status, and requests the wallet info again. The server response sets totalcash,
 * and gotoWithdrawals reads totalcash to decide whether withdrawal may start. The bank card and
 * withdrawal layouts reach onClick through the injector's listeners. The title bar's right button
 * opens the wallet detail screen.
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.WalletInfoBeen;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.dialog.CustomAlertDialog;
import com.qz.dkwl.view.dialog.SingleButtonAlertDialog;

import java.util.Map;

public class MyWalletActivity extends BaseFragmentActivity {

    @InjectView(R.id.text_money)
    TextView textMoney;
    @InjectView(R.id.text_count)
    TextView textCount;
    @InjectView(R.id.bankcard_layout)
    RelativeLayout bankcardLayout;
    @InjectView(R.id.withdrawals_layout)
    RelativeLayout withdrawalsLayout;
    @InjectView(R.id.text_tip)
    TextView textTip;
    @InjectView(R.id.tip_layout)
    RelativeLayout tipLayout;


    /**
     * Latest balance from the server. It stays 0 until the first successful response, and after
     * that it keeps its last value.
     */
    double totalcash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_wallet_layout);
        ButterKnife.inject(this);

    }

    @Override
    protected void initTitleView() {
        TopTitleBar topTitleBar = (TopTitleBar) this.findViewById(R.id.topTitleBar);
        topTitleBar.setTitleText("我的钱包");
        topTitleBar.setRightText("明细");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoWalletDetail();
            }
        });
    }

    /**
     * These run on every resume, so the tip and the balance refresh when the user returns from the
     * identity or withdrawal screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initTitleView();
        initView();
        getWalletInfo();
    }

    @Override
    protected void initView() {
        // The status comes from preferences, where -1 means none is stored. With -1 the tip keeps
        // its layout default. With 0, the tip shows and the verify dialog opens. With 5, the tip
        // is hidden. Any other value shows the tip plus a single-button notice that verification
        // is in progress.
        int status = PreferenceUtils.getInstance(this).getInt("Authentication", -1);
        if (status == -1)
            return;
        if (status == 0) {
            tipLayout.setVisibility(View.VISIBLE);
            textTip.setText("尚未开通钱包");
            showDialog();
        } else if (status == 5) {
            tipLayout.setVisibility(View.GONE);
        } else {
            tipLayout.setVisibility(View.VISIBLE);
            textTip.setText("尚未开通钱包");
            SingleButtonAlertDialog dialog = new SingleButtonAlertDialog(this,
                    null, "身份认证中，请耐心等待结果");
            dialog.show();
        }
    }

    /**
     * The negative button carries the verify label and opens DriverIdentifyActivity after
     * dismissing. The positive button only dismisses.
     */
    private  void showDialog() {
        final com.qz.dkwl.view.dialog.CustomAlertDialog Alert = new com.qz.dkwl.view.dialog.CustomAlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您尚未进行身份认证，请进行身份认证")
                .setNegativeButton("立即认证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                        togoDriverIdentify();

                    }
                })
                .setPositiveButton("取消",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
        Alert.show();
    }

    private void togoDriverIdentify() {
        Intent intent = new Intent(this, DriverIdentifyActivity.class);
        startActivity(intent);
    }


    @Override
    protected void click(View view) {

    }

    /**
     * 钱包明细
     */
    private void gotoWalletDetail() {
        Intent intent = new Intent(this, WalletIoCashActivity.class);
        startActivity(intent);
    }

    /**
     * The error callback is empty, so a failed request leaves both the shown amount and totalcash
     * as they were.
     */
    public void getWalletInfo() {
        Map<String, String> map = new BaseMap();
        RequestHandler.getWalletInfo(map, new CommonCallback<WalletInfoBeen>() {
            @Override
            public void specificOnError(Throwable ex) {

            }

            @Override
            public void specificOnResponse(String result, WalletInfoBeen bean) {
                // An answer without data is ignored in the same way as an error.
                if (bean != null && bean.getData() != null) {
                    // Kept in a field as well as shown, because gotoWithdrawals checks it later.
                    totalcash = bean.getData().getTotalCash();
                    textMoney.setText(String.valueOf(totalcash));
                }
            }
        });
    }

    /**
     * Shared handler for both layouts. Any other view id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.bankcard_layout, R.id.withdrawals_layout})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bankcard_layout:
                Utils.ShowToast(this, "此功能正在开发");
                break;
            case R.id.withdrawals_layout:
                gotoWithdrawals();
                break;
        }
    }

    private void gotoWithdrawals() {
        // The balance must be strictly above 0.1. A balance of 0.1 gets the toast and 0.11 opens
        // WithdrawalsActivity. Before the first response, totalcash is 0, so the toast shows.
        if (totalcash <= 0.1) {
            ShowToast("钱包余额不足，不能进行提现操作");
        } else {
            Intent intent = new Intent(this, WithdrawalsActivity.class);
            startActivity(intent);
        }
    }
}
