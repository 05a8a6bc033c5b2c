/*
 * Shows a six-box PIN screen with an on-screen keypad grid for verifying the current wallet
 * payment password. Taps on the grid fill the boxes left to right or clear the last one, tracked
 * by currentIndex. The tap that fills the sixth box joins the digits and passes them to
 * signWalletPassword. That method sends the wallet id and a doubly MD5-hashed password through
 * RequestHandler: statusCode 200 opens SettingOrModifyPwdActivity in payment mode and closes this
 * screen, while an error clears the boxes and shows the remaining attempt count. onCreate reads
 * walletid through initTitleView before any tap can send a request.
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.KeybordGridViewAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.NoDataBeen;
import com.qz.dkwl.util.Constants;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.TopTitleBar;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证身份，密码验证
 */
public class ModifyPayPwdActivity extends BaseFragmentActivity {

    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.text1)
    TextView text1;
    @InjectView(R.id.tv_pass1)
    TextView tvPass1;
    @InjectView(R.id.tv_pass2)
    TextView tvPass2;
    @InjectView(R.id.tv_pass3)
    TextView tvPass3;
    @InjectView(R.id.tv_pass4)
    TextView tvPass4;
    @InjectView(R.id.tv_pass5)
    TextView tvPass5;
    @InjectView(R.id.tv_pass6)
    TextView tvPass6;
    @InjectView(R.id.layout)
    LinearLayout layout;
    @InjectView(R.id.text_tip)
    TextView textTip;
    @InjectView(R.id.gv_keybord)
    GridView gvKeybord;
    private KeybordGridViewAdapter kbAdapter;
    /**
     * Index of the last filled box, from -1 when all are empty to 5 when all six are filled. The
     * next digit goes to currentIndex + 1.
     */
    private int currentIndex = -1;//用于记录当前输入密码格位置
    /**
     * Boxes in display order, so tvList[i] holds the i-th digit of the password.
     */
    private TextView[] tvList;//用数组保存6个TextView
    private String strPassword;
    /**
     * Count shown in the tip after each failed check. It is decremented only while positive, so it
     * never goes below 0.
     */
    private int remainingAttempts = 5;
    /**
     * Wallet id from the intent extra "id". It stays 0 when there are no extras or the key is
     * absent.
     */
    int walletid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.current_paymentpwd_layout);
        ButterKnife.inject(this);
        initTitleView();
        initView();
    }
    @Override
    protected void onResume() {
        super.onResume();

    }
    @Override
    protected void initTitleView() {
        if (getIntent().getExtras() != null) {
            walletid = getIntent().getExtras().getInt("id", 0);
        }
        topTitleBar.setTitleText("验证身份");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        //初始化键盘
        kbAdapter = new KeybordGridViewAdapter(this);
        gvKeybord.setAdapter(kbAdapter);
        //将这六个TextView放入集合，方便后续对其进行操作
        tvList = new TextView[]{tvPass1, tvPass2, tvPass3, tvPass4, tvPass5, tvPass6};
        //为GridView注册一个监听器
        gvKeybord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Saved so the check below can tell the tap that filled the sixth box apart from
                // later taps made while already full.
                int previousIndex = currentIndex;
                //当点击的是0-9时，就把数值赋给当前的TextView
                if (position < 11 && position != 9) {
                    // Keeping currentIndex below 5 makes the pre-increment land on 0 to 5. Once
                    // all six boxes are filled, further digits are ignored.
                    if (currentIndex >= -1 && currentIndex < 5) { //判断输入位置
                        String number = "";
                        if (position == 10) { //点击的是 0
                            number = "0";
                        } else {
                            number = String.valueOf(position + 1);
                        }
                        tvList[++currentIndex].setText(number);
                    }
                } else {
                    if (position == 11) { //点击退格键
                        // Same as currentIndex >= 0: clears the last filled box and steps back
                        // one. With all boxes empty, backspace does nothing.
                        if (currentIndex - 1 >= -1) {
                            tvList[currentIndex--].setText("");
                        }
                    }

                }
                // Fires once per completed entry. After the 4 to 5 step, further digits are
                // ignored and previousIndex is 5, so no second request is sent. Backspacing to 4
                // and typing again sends a new one.
                if (currentIndex == 5 && previousIndex == 4) {//输入6个密码进行校验
                    strPassword = "";
                    for (int i = 0; i < 6; i++) {
                        // Joins the six boxes in order. Example: boxes 1, 2, 3, 4, 5, 6 give
                        // "123456".
                        strPassword = strPassword + tvList[i].getText().toString().trim();
                    }
                    //请求后端校验
                    signWalletPassword(strPassword);
                }
            }
        });
    }

    /**
     * 校验钱包密码
     * @param psw 输入的6位密码
     */
    private void signWalletPassword(String psw) {
        //id：钱包id  oldPassword：钱包旧密码（两次md5）
        Map<String, String> params = new BaseMap();
        params.put("id", String.valueOf(walletid));

        // The server receives md5(md5(psw)) as oldPassword rather than the typed digits.
        params.put("oldPassword", Utils.md5(Utils.md5(psw)));
        RequestHandler.signWalletPassword(params, new CommonCallback<NoDataBeen>() {
            @Override
            public void specificOnResponse(String jsonResult, NoDataBeen responseBeen) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonResult);
                    int code = jsonObject.getInt("statusCode");
                    // Only statusCode 200 moves on. Any other code leaves the boxes filled and
                    // currentIndex at 5, so the user must backspace before another check is sent.
                    if (code == 200) {
                        Intent intent = new Intent(ModifyPayPwdActivity.this, SettingOrModifyPwdActivity.class);
                        Bundle bundle = new Bundle();
                        // Constants.MODIFYPAY tells SettingOrModifyPwdActivity which password to
                        // set. finish keeps this verification screen out of the back stack.
                        bundle.putInt("type", Constants.MODIFYPAY);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }

                } catch (JSONException e) {
                    // A body that cannot be parsed is only logged, and the screen stays as it is.
                    e.printStackTrace();
                }
            }

            @Override
            public void specificOnError(Throwable ex) {
                // Empties all six boxes so the next digit starts again at the first box.
                for (int i = 0; i < 6; i++) {
                    tvList[i].setText("");
                }
                currentIndex = -1; //重置输入位置（输入密码有误）
                // Example: the first error lowers 5 to 4 and formats R.string.tip3 with "4". Once
                // the count reaches 0, the boxes are still cleared but the tip is no longer
                // updated.
                if (remainingAttempts > 0) {
                    remainingAttempts--;
                    String content = String.format(getResources().getString(R.string.tip3), String.valueOf(remainingAttempts));
                    textTip.setText(content);
                    textTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    protected void click(View v) {

    }
}
