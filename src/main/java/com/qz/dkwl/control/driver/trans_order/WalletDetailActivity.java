/*
 * Shows the details of one wallet transaction for a driver, either a withdrawal or an income
 * entry, and offers a call to customer service. onCreate sets the layout, binds the views and
 * starts fetching the service phone number. Each onResume reads the record id from the intent,
 * wires the back button and the phone text, then requests the record. When the record arrives,
 * Show fills the withdrawal or the income layout according to its in-or-out flag, and the income
 * branch links the order number to the driver's order screen. The phone number is shared state:
 * click skips dialing while it is empty, and Show checks it before writing the hint.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.TransOrder;
import com.qz.dkwl.control.driver.person_center.DriverTransOrderActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.TransferDetailBeen;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.TopTitleBar;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletDetailActivity extends BaseFragmentActivity {
    @InjectView(R.id.text_titel)
    TextView textTitel;
    @InjectView(R.id.text_money)
    TextView textMoney;
    @InjectView(R.id.text1)
    TextView text1;
    @InjectView(R.id.text2)
    TextView text2;
    @InjectView(R.id.text_mode)
    TextView textMode;
    @InjectView(R.id.text_time)
    TextView textTime;
    @InjectView(R.id.text_status)
    TextView textStatus;
    @InjectView(R.id.text_oddnum)
    TextView textOddnum;
    @InjectView(R.id.text_balance)
    TextView textBalance;
    @InjectView(R.id.text13)
    TextView text13;
    @InjectView(R.id.text_remark)
    TextView textRemark;
    @InjectView(R.id.recharge_layout)
    RelativeLayout rechargeLayout;
    @InjectView(R.id.text_accnum)
    TextView textAccnum;
    @InjectView(R.id.text_witt)
    TextView textWitt;
    @InjectView(R.id.text_arrt)
    TextView textArrt;
    @InjectView(R.id.text_wstatus)
    TextView textWstatus;
    @InjectView(R.id.text_woddn)
    TextView textWoddn;
    @InjectView(R.id.text_wbal)
    TextView textWbal;
    @InjectView(R.id.text_wrem)
    TextView textWrem;
    @InjectView(R.id.withdrawals_layout)
    RelativeLayout withdrawalsLayout;
    @InjectView(R.id.text_phonenum)
    TextView textPhonenum;
    private TopTitleBar topTitleBar;
    /**
     * Customer service number, written asynchronously by getServicePhone. It stays null until a
     * response with statusCode 200 arrives.
     */
    private String Servicephone;
    /**
     * Id of the wallet record to request, taken from the "iocaId" intent extra.
     */
    private int iocaId;
    /**
     * Format for the help hint. %1$s receives the kind of transaction and %2$s the phone number,
     * which is wrapped in a font tag so that Html.fromHtml renders it in its own color.
     */
    private String tip = "对此次%1$s有疑问？请联系客服：<font color='#499BF7'>%2$s</font>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_detail_layout);
        ButterKnife.inject(this);
        // Started once per activity instance rather than on each resume. The detail request made
        // in onResume may complete before this one does.
        getServicePhone();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three run on every resume, so returning to this screen re-reads the id and requests
        // the record again.
        initTitleView();
        initView();
        gettransferDetail();
    }

    @Override
    protected void initTitleView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is missing, and the request is then sent with id 0.
            iocaId = extras.getInt("iocaId");
        }
        topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // Registers the activity as the listener for the phone text, whose id click checks for.
        textPhonenum.setOnClickListener(this);

    }

    @Override
    protected void click(View v) {
        if (v.getId() == R.id.text_phonenum) {
            if (!TextUtils.isEmpty(Servicephone)) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Servicephone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    private void gettransferDetail() {
        BaseMap baseMap = new BaseMap();
        // The id is sent as a string under the same "iocaId" key that was used for the intent
        // extra.
        baseMap.put("iocaId", String.valueOf(iocaId));
        RequestHandler.transferDetail(baseMap, new CommonCallback<TransferDetailBeen>() {
            @Override
            public void specificOnResponse(String successInfo, TransferDetailBeen data) {
                // Only a response that carries a data record reaches Show. Empty responses and
                // errors leave the screen as the layout defined it.
                if (data != null && data.getData() != null)
                    Show(data.getData());
            }

            @Override
            public void specificOnError(Throwable ex) {

            }
        });
    }

    /**
     * Fills the screen from one transfer record and does nothing when it is null. Only one of the
     * two layouts is made visible here.
     */
    private void Show(final TransferDetailBeen.DataBean data) {
        if (data != null) {
            // A false in-or-out flag selects the withdrawal branch, and true selects the income
            // branch.
            if (!data.isIocaInorout()) {
                withdrawalsLayout.setVisibility(View.VISIBLE);
                textTitel.setText("提现金额");
                textMoney.setTextColor(Color.parseColor("#FF0000"));
                // The withdrawal branch shows the amount in red with a minus sign, and the income
                // branch shows it in dark grey with a plus sign. For example, a cash value of 50
                // appears as -50 here and as +50 there.
                textMoney.setText("-" + data.getIocaCash());
                int Status = data.getIocaStatus();
                textAccnum.setText(data.getUserName());
                textWitt.setText(TransformUtils.getFormatTime2(data.getIocaApplytime(), TimeUnit.MILLISECOND));
                // The arrival time is shown only for status 2. Any other status clears the field,
                // so no time is left over from an earlier call on resume.
                if (Status == 2) {
                    textArrt.setText(TransformUtils.getFormatTime2(data.getIocaFinishtime(), TimeUnit.MILLISECOND));
                } else {
                    textArrt.setText("");
                }
                // The status code is used directly as an index into the Status string array, so it
                // must lie within that array's bounds.
                textWstatus.setText(getResources().getStringArray(R.array.Status)[Status]);
                textWoddn.setText(data.getIocaTransctionnumber());
                textWbal.setText(String.valueOf(data.getTotalCash()));
                textWrem.setText("提现到支付宝");
                topTitleBar.setTitleText("提现详情");
                // If the phone number has not arrived yet, the hint keeps the text it already had.
                if (Utils.IsNotEmpty(Servicephone)) {
                    String trip = String.format(tip, "提现", Servicephone);
                    textPhonenum.setText(Html.fromHtml(trip));
                }
            } else {
                rechargeLayout.setVisibility(View.VISIBLE);
                textTitel.setText("入账金额");
                textMoney.setTextColor(Color.parseColor("#2D2F30"));
                textMoney.setText("+" + data.getIocaCash());
                text2.setText("到账时间");
                textTime.setText(TransformUtils.getFormatTime2(data.getIocaFinishtime(), TimeUnit.MILLISECOND));
                textStatus.setText(getResources().getStringArray(R.array.Status)[data.getIocaStatus()]);
                textOddnum.setText(data.getIocaTransctionnumber());
                textOddnum.setTextColor(Color.parseColor("#4990E2"));
                // Tapping the order number opens the related transport order, using the order id
                // of the record captured by this listener.
                textOddnum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoDriverTransOrder(data.getTrorId());
                    }
                });
                textBalance.setText(String.valueOf(data.getTotalCash()));
                // text13 and textRemark are made visible only on the income branch.
                text13.setVisibility(View.VISIBLE);
                textRemark.setVisibility(View.VISIBLE);
                textRemark.setText("运费报酬");
                topTitleBar.setTitleText("收款详情");
                if (Utils.IsNotEmpty(Servicephone)) {
                    String trip = String.format(tip, "收款", Servicephone);
                    textPhonenum.setText(Html.fromHtml(trip));
                }
            }
        }
    }

    /**
     * Opens the driver's order screen with task state DRIVER_WAIT_RANK and the order id passed
     * as "tror_id".
     */
    private void gotoDriverTransOrder(int trorid) {
        Intent in = new Intent(this, DriverTransOrderActivity.class);
        in.putExtra("trans_task_state", TransOrder.DRIVER_WAIT_RANK);
        in.putExtra("tror_id", trorid);
        startActivity(in);
    }

    public void getServicePhone() {
        Map<String, String> baseMap = new BaseMap();
        RequestHandler.getServicePhone(baseMap, new CommonCallback<Object>() {
            @Override
            public void specificOnResponse(String successInfo, Object data) {
                try {
                    // The raw response text is parsed as JSON again instead of using the typed
                    // data argument. Only a statusCode of 200 stores the "data" string.
                    JSONObject object = new JSONObject(successInfo);
                    if (object.getInt("statusCode") == 200) {
                        Servicephone = object.getString("data");
                    } else {
                        ShowToast("获取客服电话失败");
                    }
                } catch (JSONException e) {
                    // A malformed body only prints the stack trace and leaves Servicephone
                    // unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void specificOnError(Throwable ex) {

            }
        });
    }
}
