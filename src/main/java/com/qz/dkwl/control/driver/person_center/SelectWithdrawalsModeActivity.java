/*
 * Lets the user pick the account that receives a withdrawal. On every resume it fetches the user's
 * account from the server, keeps it in databeen and redraws the Alipay group from it. With no data
 * or an id of -1, only the entry text is shown; a real account shows its account name and account
 * plus a check box. Checking that box returns the account to the calling screen with result code 1
 * and closes this one. Tapping either entry text or either modify link opens the account-info
 * screen, passing the current account when one is loaded.
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.UserAccountBeen;
import com.qz.dkwl.view.TopTitleBar;

import java.util.Map;

public class SelectWithdrawalsModeActivity extends BaseFragmentActivity {

    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.text_wechat)
    TextView textWechat;
    @InjectView(R.id.wechat_check)
    CheckBox wechatCheck;
    @InjectView(R.id.wechat_layout)
    RelativeLayout wechatLayout;
    @InjectView(R.id.wechatname)
    TextView wechatname;
    @InjectView(R.id.wechatmark)
    TextView wechatmark;
    @InjectView(R.id.wechatmodify)
    TextView wechatmodify;
    @InjectView(R.id.layout1)
    RelativeLayout layout1;
    @InjectView(R.id.text_alipay)
    TextView textAlipay;
    @InjectView(R.id.alipay_check)
    CheckBox alipayCheck;
    @InjectView(R.id.alipay_layout)
    RelativeLayout alipayLayout;
    @InjectView(R.id.alipayname)
    TextView alipayname;
    @InjectView(R.id.alipaymark)
    TextView alipaymark;
    @InjectView(R.id.alipaymodify)
    TextView alipaymodify;
    @InjectView(R.id.layout2)
    RelativeLayout layout2;

    /**
     * Holds the latest account from the server; it is null before the first reply or when the
     * reply has no data. Both back and togoAccountInfo hand it on.
     */
    private UserAccountBeen.DataBean databeen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectaccount_layout);
        ButterKnife.inject(this);
        initTitleView();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the account is fetched on each resume, edits made on the account-info screen
        // appear when the user returns.
        getUserAccount();
    }

    @Override
    protected void initTitleView() {
        // Looks the title bar up by id again instead of using the injected field; both refer to
        // the same id.
        TopTitleBar topBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        topBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.setTitleText("选择收款账号");
    }

    @Override
    protected void initView() {

        textWechat.setOnClickListener(this);
        textAlipay.setOnClickListener(this);

        wechatmodify.setOnClickListener(this);
        alipaymodify.setOnClickListener(this);


        alipayCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Only checking the box returns; unchecking does nothing. While no account has
                // loaded, back does nothing, so the box stays checked and the screen stays open.
                if (isChecked) {
                    back();
                }
            }
        });

        wechatCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }

    private void back() {
        if (databeen != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("been", databeen);
            intent.putExtras(bundle);
            // The caller receives result code 1 together with the serialized account under the key
            // "been".
            setResult(1, intent);
            finish();
        }
    }

    @Override
    protected void click(View view) {
        // All four ids open the same screen; the WeChat and Alipay entries are not told apart.
        int i = view.getId();
        if (i == R.id.text_wechat) {
            togoAccountInfo();
        } else if (i == R.id.text_alipay) {
            togoAccountInfo();
        } else if (i == R.id.wechatmodify) {
            togoAccountInfo();
        } else if (i == R.id.alipaymodify) {
            togoAccountInfo();
        }
    }

    public void togoAccountInfo() {

        Intent intent = new Intent(this, AccountInfoActivity.class);
        // Without loaded data, the account-info screen opens with no extras.
        if (databeen != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("been", databeen);
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    private void getUserAccount() {
        Map<String, String> map = new BaseMap();
        RequestHandler.getUserAccount(map, new CommonCallback<UserAccountBeen>() {
            @Override
            public void specificOnResponse(String content, UserAccountBeen been) {
                // The data part is stored and drawn even when it is null, which clears an earlier
                // account from databeen.
                if (been != null) {
                    databeen = been.getData();
                    ShowView(been.getData());
                }
            }

            @Override
            public void specificOnError(Throwable error) {
            }
        });
    }

    private void ShowView(UserAccountBeen.DataBean databean) {

        // A null account hides both the check box and layout2. An id of -1 hides only the check
        // box and leaves layout2 as it was, so a row drawn for an earlier account can stay
        // visible.
        if (databean == null) {
            textAlipay.setVisibility(View.VISIBLE);
            alipayCheck.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
        } else if (databean.getUsacId() == -1) {
            alipayCheck.setVisibility(View.GONE);
            textAlipay.setVisibility(View.VISIBLE);
        } else {
            //支付宝
            alipayCheck.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            textAlipay.setVisibility(View.GONE);
            alipayname.setText(databean.getUsacAccountname());
            alipaymark.setText(databean.getUsacAccount());
        }

    }
}
