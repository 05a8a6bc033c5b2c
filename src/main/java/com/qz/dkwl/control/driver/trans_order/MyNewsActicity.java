/*
 * Shows four message categories (system, wallet, order and enquiry), each with its latest text,
 * send time and an unread dot. On every resume it reads the stored user type to show or hide rows
 * and requests a message summary from the server; the reply arrives later and filldata rewrites
 * all four rows. Tapping a row opens NewsListActivity with that category's title and type code.
 * onCreate must inflate and inject before onResume runs, because both initView and filldata write
 * to the injected fields.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.driver.person_center.NewsListActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.MessageResponse;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.view.TopTitleBar;

import java.util.Map;

/**
 * 我的消息
 */

public class MyNewsActicity extends BaseFragmentActivity {


    @InjectView(R.id.text_content)
    TextView textContent;
    @InjectView(R.id.text_time)
    TextView textTime;
    @InjectView(R.id.systemnews_layout)
    RelativeLayout systemnewsLayout;
    @InjectView(R.id.text_content1)
    TextView textContent1;
    @InjectView(R.id.text_time1)
    TextView textTime1;
    @InjectView(R.id.welletnews_layout)
    RelativeLayout welletnewsLayout;
    @InjectView(R.id.text_content2)
    TextView textContent2;
    @InjectView(R.id.text_time2)
    TextView textTime2;
    @InjectView(R.id.ordernews_layout)
    RelativeLayout ordernewsLayout;
    @InjectView(R.id.mynews_layout)
    LinearLayout mynewsLayout;

    @InjectView(R.id.img_point)
    ImageView imgPoint;
    @InjectView(R.id.img_point1)
    ImageView imgPoint1;
    @InjectView(R.id.img_point2)
    ImageView imgPoint2;
    @InjectView(R.id.img_point3)
    ImageView imgPoint3;
    @InjectView(R.id.text_content3)
    TextView textContent3;
    @InjectView(R.id.text_time3)
    TextView textTime3;
    @InjectView(R.id.enquiryNews_layout)
    RelativeLayout enquiryNews;

    /**
     * Cached from preferences on each initView call; only 2 and 3 change which rows are shown.
     */
    private int usertype;


    /**
     * Category codes passed as the "TYPE" extra to the list screen, one per clickable row.
     */
    public int MSYSTEM = 0;
    public int MWALLET = 1;
    public int MORDER = 2;
    public int ENQUIRY=3; //询价消息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mynews_layout);
        // Injection happens before initTitleView and before onResume, so the fields are set by the
        // time any code touches them.
        ButterKnife.inject(this);
        initTitleView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getmessage only starts an asynchronous request, so initView runs first and the row texts
        // change later when the reply arrives.
        getmessage();
        initView();
    }



    @Override
    protected void initTitleView() {
        TopTitleBar topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setTitleText("我的消息");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initView() {

        // With the default 0, or any type other than 2 or 3, neither branch runs and row
        // visibility stays as the layout defines it.
        usertype = PreferenceUtils.getInstance(this).getInt("key_user_type", 0);

        // For user type 3, the wallet and order rows are hidden and only the system and enquiry
        // rows remain.
        if (usertype == 3) {//如果用户身份为询价人
            welletnewsLayout.setVisibility(View.GONE);
            ordernewsLayout.setVisibility(View.GONE);
            enquiryNews.setVisibility(View.VISIBLE);
        }else if //如果用户身份为承运人
                (usertype == 2) {
            // For user type 2, the wallet and order rows are shown and the enquiry row is hidden.
            welletnewsLayout.setVisibility(View.VISIBLE);
            ordernewsLayout.setVisibility(View.VISIBLE);
            enquiryNews.setVisibility(View.GONE);
        }

    }

    @Override
    protected void click(View view) {

    }

    /**
     * The same method is bound to all four rows, and the view id picks the title string and
     * category code.
     */
    @OnClick({R.id.systemnews_layout, R.id.welletnews_layout, R.id.ordernews_layout, R.id.enquiryNews_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.systemnews_layout:
                gotonewslist(getResources().getString(R.string.title_system_news), MSYSTEM);
                break;
            case R.id.welletnews_layout:
                gotonewslist(getResources().getString(R.string.title_wallet_news), MWALLET);
                break;
            case R.id.ordernews_layout:
                gotonewslist(getResources().getString(R.string.title_order_news), MORDER);
                break;
            case R.id.enquiryNews_layout:
                gotonewslist(getResources().getString(R.string.title_enquiry_news), ENQUIRY);
                break;

            default:
                break;
        }
    }

    /**
     * Wraps the title under "TITLE" and the category code under "TYPE" in a Bundle, then starts
     * the list screen.
     */
    private void gotonewslist(String title, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putInt("TYPE", type);
        Intent intent = new Intent(this, NewsListActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * 获得消息
     */
    public void getmessage() {

        Map<String, String> map = new BaseMap();
        // The stored userSource int is sent as a string; when no value is stored it is sent as
        // "0".
        map.put("userSource", String.valueOf(PreferenceUtils.getInstance(this).getInt("userSource", 0)));
        RequestHandler.getmessage(map, new CommonCallback<MessageResponse>() {
            @Override
            public void specificOnResponse(String result, MessageResponse messageResponse) {
                // A null response or null data leaves the rows unchanged, and errors are ignored,
                // so the rows keep their previous content.
                if (messageResponse != null && messageResponse.getData() != null) {

                    filldata(messageResponse);

                }
            }

            @Override
            public void specificOnError(Throwable throwable) {
            }
        });
    }

    /**
     * 填充数据
     */
    private void filldata(MessageResponse messageResponse) {

        // For each category, the dot, text and time are filled only when its count is nonzero and
        // its latest-message object is present. Otherwise the dot is hidden, the text shows the
        // "no messages" string and the time is cleared. For example, a count of 3 with a null
        // object still shows the placeholder.
        MessageResponse.DataBean.SymePojoBean symepojobeen = messageResponse.getData().getSymePojo();
        MessageResponse.DataBean.UsorPojoBean usorpojobeen = messageResponse.getData().getUsorPojo();
        MessageResponse.DataBean.WalletSymePojoBean walletsysmepojobeen = messageResponse.getData().getWalletSymePojo();
        MessageResponse.DataBean.AskForPayPojo askForPayPojoBean = messageResponse.getData().askForPayPojo;
        if (messageResponse.getData().getSymeCount() != 0 && symepojobeen != null) {
            imgPoint.setVisibility(View.VISIBLE);
            textContent.setText(symepojobeen.getSymeContent());
            // The send time is formatted as milliseconds by TransformUtils.getFormatTime6.
            textTime.setText(TransformUtils.getFormatTime6(symepojobeen.getSymeSendtime(), TimeUnit.MILLISECOND));
        } else {
            textContent.setText(getResources().getString(R.string.not_have_system_news));
            imgPoint.setVisibility(View.GONE);
            textTime.setText("");
        }


        if (messageResponse.getData().getWalletCount() != 0 && walletsysmepojobeen != null) {
            imgPoint1.setVisibility(View.VISIBLE);
            textContent1.setText(walletsysmepojobeen.getSymeContent());
            textTime1.setText(TransformUtils.getFormatTime6(walletsysmepojobeen.getSymeSendtime(), TimeUnit.MILLISECOND));
        } else {
            imgPoint1.setVisibility(View.GONE);
            textContent1.setText(getResources().getString(R.string.not_have_wallet_news));
            textTime1.setText("");
        }

        if (messageResponse.getData().getUsorCount() != 0 && usorpojobeen != null) {
            imgPoint2.setVisibility(View.VISIBLE);
            // Order messages come from the usor object, whose getters use the Orme prefix instead
            // of Syme.
            textContent2.setText(usorpojobeen.getOrmeContent());
            textTime2.setText(TransformUtils.getFormatTime6(usorpojobeen.getOrmeSendtime(), TimeUnit.MILLISECOND));
        } else {
            imgPoint2.setVisibility(View.GONE);
            textContent2.setText(getResources().getString(R.string.not_have_order_news));
            textTime2.setText("");
        }

        // The enquiry count and object are read as public fields of the response, not through
        // getters.
        if (messageResponse.getData().asforPayCount != 0 && askForPayPojoBean != null) {
            imgPoint3.setVisibility(View.VISIBLE);
            textContent3.setText(askForPayPojoBean.symeContent);
            textTime3.setText(TransformUtils.getFormatTime6(askForPayPojoBean.symeSendtime, TimeUnit.MILLISECOND));
        } else {
            imgPoint3.setVisibility(View.GONE);
            textContent3.setText(getResources().getString(R.string.not_have_enquiry_news));
            textTime3.setText("");
        }

    }
}
