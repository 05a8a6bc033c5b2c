/*
 * Lets a driver enter or edit an Alipay receiving account and the account holder's name, then
 * submits both to the server. onCreate sets the layout, binds views with ButterKnife, wires the
 * title bar and prefills the two fields from an optional "been" extra. The right title button runs
 * bindWalletAlipay, which validates the fields, posts them, and closes the screen only when the
 * server answers with status 200.
 */
package com.qz.dkwl.control.driver.person_center;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.BingWalletInfoBeen;
import com.qz.dkwl.model.gsonbean.UserAccountBeen;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.TopTitleBar;

import java.util.Map;

/**
 * 司机收款账号信息
 */
public class AccountInfoActivity extends BaseFragmentActivity{

    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.text1)
    TextView text1;
    @InjectView(R.id.edit_name)
    EditText editName;
    @InjectView(R.id.text2)
    TextView text2;
    @InjectView(R.id.edit_account)
    EditText editAccount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accountinfo_layout);
        // inject must follow setContentView so the annotated views exist. initTitleView and
        // initView then rely on the bound fields.
        ButterKnife.inject(this);
        initTitleView();
        initView();

    }

    @Override
    protected void initTitleView() {
        topTitleBar.setTitleText("收款账号信息");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitleBar.setRightText("完成");
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping done does not close the screen directly. Closing waits for a successful
                // reply in bindWalletAlipay.
                bindWalletAlipay();
            }
        });
    }

    @Override
    protected void initView() {
        // The prefill runs only when the intent carries extras. The serialized
        // UserAccountBeen.DataBean under "been" supplies the current account name and account.
        if(getIntent().getExtras()!=null){
            Bundle bundle=getIntent().getExtras();
            UserAccountBeen.DataBean been=(UserAccountBeen.DataBean)bundle.getSerializable("been");
            editName.setText(been.getUsacAccountname());
            editAccount.setText(been.getUsacAccount());
        }
    }
    @Override
    protected void click(View view) {

    }
    /**
     * 绑定支付宝
     */
    private void bindWalletAlipay() {
        String account=editAccount.getText().toString().trim();
        String name=editName.getText().toString().trim();
        // A field passes only when Utils.IsNotEmpty returns true for it. Otherwise the empty-field
        // toast is shown and nothing is sent. Account is checked before name.
        if (!Utils.IsNotEmpty(account)){
            ShowToast("支付宝账号不能为空");
            return;
        }else if (!Utils.IsNotEmpty(name)){
            ShowToast("真是姓名不能为空");
            return;
        }

        Map<String, String> cmap = new BaseMap();
        // The trimmed values are sent, so spaces typed around the account or the name never reach
        // the server.
        cmap.put("usacAccount", account);
        cmap.put("usacAccountname", name);
        RequestHandler.bindWalletAlipay(cmap, new CommonCallback<BingWalletInfoBeen>() {
            @Override
            public void specificOnResponse(String requestJson, BingWalletInfoBeen json) {
                // Only a non-null reply with status 200 shows the server message and finishes. Any
                // other status, a null reply or an error leaves the screen open with no feedback,
                // so the user can edit and tap again.
                if (json != null) {
                    if (json.getStatusCode() == 200) {
                        ShowToast(json.getMessage()); finish();
                    }
                }
            }

            @Override
            public void specificOnError(Throwable error) {
            }
        });
    }


}
