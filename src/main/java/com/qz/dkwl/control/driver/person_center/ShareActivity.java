/*
 * Shows a share screen whose background, reward amount, unit and tip depend on which entry point
 * opened it, fetches a share link from the server, and sends that link to WeChat, WeChat Moments,
 * QQ, QQ Zone or Weibo through the Umeng share SDK. onCreate reads the intent extras and the
 * stored user type, lays out the screen with refreshUI, requests runtime permissions, starts the
 * link request in initData and wires the title bar and buttons. The server reply fills url,
 * urlTitle and urlDescription; click reads them, builds the web object in shareLink and hands it
 * to a ShareAction whose outcome reaches umShareListener. Until a successful reply arrives, url
 * stays empty and every share tap only shows a failure toast.
 */
package com.qz.dkwl.control.driver.person_center;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.driver.trans_order.DriverMainActivity;
import com.qz.dkwl.control.hirer.find_trans.HireMainActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.ShareResponse;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.view.TopTitleBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

/**
 * 分享页
 */
public class ShareActivity extends BaseFragmentActivity {
    /**
     * The first five buttons are the normal share buttons and the five tv_finish_ ones are the
     * order-complete buttons; click handles both sets the same way, platform by platform.
     */
    @InjectView(R.id.tv_qq_share)
    TextView tv_qq_share;//普通的QQ分享

    @InjectView(R.id.tv_qqzone_share)
    TextView tv_qqzone_share;//普通QQ空间分享

    @InjectView(R.id.tv_wechat_share)
    TextView tv_wechat_share;//普通微信分享

    @InjectView(R.id.tv_circle_share)
    TextView tv_circle_share;//普通微信朋友圈分享

    @InjectView(R.id.tv_weibo_share)
    TextView tv_weibo_share;//普通微博分享

    @InjectView(R.id.tv_finish_qq_share)
    TextView tv_finish_qq_share;//订单完成QQ分享

    @InjectView(R.id.tv_finish_qqzone_share)
    TextView tv_finish_qqzone_share;//订单完成QQ空间分享

    @InjectView(R.id.tv_finish_wechat_share)
    TextView tv_finish_wechat_share;//订单完成微信分享

    @InjectView(R.id.tv_finish_circle_share)
    TextView tv_finish_circle_share;//订单完成微信朋友圈分享

    @InjectView(R.id.tv_finish_weibo_share)
    TextView tv_finish_weibo_share;//订单完成微博分享

    /**
     * tv_count, tv_unit and tv_tips are filled by refreshUI from the deserved extra and string
     * resources, except in the hire_complete_order case, which leaves them untouched.
     */
    @InjectView(R.id.tv_count)
    TextView tv_count;//金额数字

    @InjectView(R.id.tv_unit)
    TextView tv_unit;//金额单位

    @InjectView(R.id.tv_tips)
    TextView tv_tips;//提示

    @InjectView(R.id.rl_share_bg)
    RelativeLayout share_bg;//背景图片

    @InjectView(R.id.ll_red_packet_bg)
    LinearLayout red_packet_bg;//红包背景

    /**
     * Only the hire_complete_order case in refreshUI changes these two: it hides share_normal and
     * shows share_order_complete, while every other case keeps the layout's own visibility.
     */
    @InjectView(R.id.lnl_share_normal)
    LinearLayout share_normal;//上面一层分享

    @InjectView(R.id.lnl_share_order_complete)
    LinearLayout share_order_complete;//下面一层分享

    /**
     * Set from the title extra and shown in the title bar; it is null when the extra is absent.
     */
    private String title;//标题
    /**
     * User type from the preference_login store, 0 when none was saved; only the back button in
     * initTitleView reads it.
     */
    private int usertype;
    /**
     * Sent as the type parameter of the share link request.
     */
    private String shareType;//分享什么类型
    private String orderNumber;//哪一单的 订单号
    /**
     * url, urlTitle and urlDescription stay null until the share request returns statusCode 200;
     * click treats an empty url as not ready.
     */
    private String url;
    private String urlTitle;
    private String urlDescription;
    /**
     * Rebuilt by shareLink on every tap and read right after that by the ShareAction in click.
     */
    private UMWeb web;//分享链接

    /**
     * Amount text from the deserved extra, shown as-is in tv_count; it is null when the extra is
     * missing.
     */
    private String deserved;//分享获得的金额


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Binds the @InjectView fields. refreshUI and initView touch those fields, so this must
        // run after setContentView and before both of them.
        ButterKnife.inject(this);
        Intent intent = getIntent();
        // to_share picks the screen variant in refreshUI and must be present, because switching on
        // a null String throws NullPointerException.
        String to_share = intent.getStringExtra("to_share");//字段含义 -- 哪个点击分享进来的按钮
        title = intent.getStringExtra("title");
        shareType = intent.getStringExtra("share_type");//字段含义 -- 分享的类型
        orderNumber = intent.getStringExtra("order_number");//字段含义 -- 第几单的订单号
        // Must be read before refreshUI runs, since refreshUI copies it into tv_count.
        deserved = intent.getStringExtra("deserved");//字段含义 -- 分享获得的金额
        preferenceUtils = PreferenceUtils.getInstance(this,"preference_login");//获取用户类型
        usertype = preferenceUtils.getInt("key_user_type", 0);
        //刷新
        refreshUI(to_share);
        //授权
        requestPermissionsMethod();
        //数据
        initData();
        //初始化
        initTitleView();
        initView();
    }

    /**
     * 授权
     */
    private void requestPermissionsMethod() {
        // Runtime permission requests exist only from Android 6.0 (API 23); on older versions
        // nothing is asked here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //动态注册权限
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS};
            // Identifies this request when the permission results come back to the activity.
            int permsRequestCode = 123;
            ActivityCompat.requestPermissions(ShareActivity.this, mPermissionList, permsRequestCode);
        }
    }

    /**
     * 刷新UI
     */
    private void refreshUI(String to_share) {
        // An unknown value matches no case, so the screen keeps the layout's default background
        // and texts. For example, "hire_identify" sets the hire background, puts deserved in
        // tv_count, the yuan string in tv_unit and the hire tip in tv_tips, while
        // "driver_identify" differs only in its background, the credits unit and the credits tip.
        switch (to_share){
            //属于G拍档 -- 注册的分享
            case "driver_identify":
                share_bg.setBackgroundResource(R.drawable.driver_identify_share_bg);
                tv_count.setText(deserved);//分享获得的金额
                tv_unit.setText(getResources().getString(R.string.credits));//unit:积分
                tv_tips.setText(getResources().getString(R.string.credits_tips));//提示
                break;
            //属于有单帮 -- 注册的分享
            case "hire_identify":
                share_bg.setBackgroundResource(R.drawable.hire_identify_share_bg);
                tv_count.setText(deserved);//分享获得的金额
                tv_unit.setText(getResources().getString(R.string.yuan));//unit:元
                tv_tips.setText(getResources().getString(R.string.hire_identify_share_tips));//提示
                break;
            //属于G拍档 -- 第一次完成订单的分享
            case "driver_complete_first_order":
                share_bg.setBackgroundResource(R.drawable.driver_first_order_share_bg);
                tv_count.setText(deserved);//分享获得的金额
                tv_unit.setText(getResources().getString(R.string.credits));//unit:积分
                // The order cases clear the tip instead of keeping the layout's default text.
                tv_tips.setText("");//无提示
                break;
            //属于G拍档 -- 不是第一次完成订单的分享
            case "driver_complete_order":
                share_bg.setBackgroundResource(R.drawable.driver_order_share_bg);
                tv_count.setText(deserved);//分享获得的金额
                tv_unit.setText(getResources().getString(R.string.credits));//unit:积分
                tv_tips.setText("");//无提示
                break;
            //属于有单帮 -- 第一次完成订单的分享
            case "hire_complete_first_order":
                share_bg.setBackgroundResource(R.drawable.hire_first_order_share_bg);
                tv_count.setText(deserved);//分享获得的金额
                tv_unit.setText(getResources().getString(R.string.yuan));//unit:元
                tv_tips.setText("");//无提示
                break;
            //属于有单帮 -- 不是第一次完成订单的分享
            case "hire_complete_order":
                share_bg.setBackgroundResource(R.drawable.hire_complete_order_share_bg);
                // Only this case swaps the visible share row and hides the red packet area;
                // tv_count, tv_unit and tv_tips are not set here.
                red_packet_bg.setVisibility(View.GONE);
                share_normal.setVisibility(View.GONE);
                share_order_complete.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 请求网络
     */
    private void initData() {
        //请求网络 获取链接
        Map<String, String> map = new BaseMap();
        map.put("type", shareType);
        // A null or empty order number is sent as an empty string, so the orderNumber key is
        // always present in the request.
        if (TextUtils.isEmpty(orderNumber)) {
            map.put("orderNumber", "");
        } else {
            map.put("orderNumber", orderNumber);
        }

        // The reply arrives later through this callback, so url can still be null if the user taps
        // a button right after the screen opens.
        RequestHandler.share(map, new CommonCallback<ShareResponse>() {
            @Override
            public void specificOnResponse(String url, ShareResponse shareResponse) {

                // A null reply or any statusCode other than 200 leaves the link fields unset, and
                // taps then keep showing share_failure.
                if (shareResponse != null) {
                    //数据处理
                    if (shareResponse.statusCode == 200) {
                        //获取三个字段 URL 和 标题 和 描述
                        ShareActivity.this.url = shareResponse.data.linkAddress;
                        ShareActivity.this.urlTitle = shareResponse.data.title;
                        ShareActivity.this.urlDescription = shareResponse.data.content;
                    }

                }
            }

            // Failures show share_failure, and the link fields keep their previous values.
            @Override
            public void specificOnError(Throwable error) {
                Toast.makeText(ShareActivity.this, getResources().getString(R.string.share_failure),Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * 初始化标题栏
     */
    @Override
    protected void initTitleView() {
        TopTitleBar topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        //点击事件
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, usertype 2 opens DriverMainActivity and 1 or 3 opens
                // HireMainActivity, and in both cases this screen finishes so it does not stay
                // under the new one. Any other value, including the default 0, makes the button do
                // nothing.
                if (usertype == 2) {
                    Intent intent = new Intent(ShareActivity.this, DriverMainActivity.class);
                    startActivity(intent);
                    finish();
                } else if (usertype == 3 || usertype == 1) { //老板和司机的Activity跳转不一样，这里是老板页
                    Intent intent = new Intent(ShareActivity.this, HireMainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        topTitleBar.setTitleText(title);
    }


    /**
     * 初始化界面内容
     */
    @Override
    protected void initView() {
        //普通的
        tv_qq_share.setOnClickListener(this);
        // The activity itself is the listener for all ten buttons in both sets, so taps are told
        // apart only by view id.
        tv_qqzone_share.setOnClickListener(this);
        tv_wechat_share.setOnClickListener(this);
        tv_circle_share.setOnClickListener(this);
        tv_weibo_share.setOnClickListener(this);
        //订单完成的
        tv_finish_qq_share.setOnClickListener(this);
        tv_finish_qqzone_share.setOnClickListener(this);
        tv_finish_wechat_share.setOnClickListener(this);
        tv_finish_circle_share.setOnClickListener(this);
        tv_finish_weibo_share.setOnClickListener(this);
    }


    /**
     * Checks url first: with no link yet, every button shows share_failure and nothing is sent.
     * Otherwise each case rebuilds web from the stored link and shares it to the button's platform
     * with umShareListener as the callback. shareLink must run before withMedia(web), or the
     * ShareAction would get the previous link object, or null on the first tap. For example,
     * tapping tv_finish_qq_share with a link loaded shares to SHARE_MEDIA.QQ, exactly as
     * tv_qq_share does.
     */
    @Override
    protected void click(View view) {
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(ShareActivity.this, getResources().getString(R.string.share_failure),Toast.LENGTH_LONG).show();
            return;
        }
        switch (view.getId()) {
            case R.id.tv_wechat_share:  //普通微信分享
                shareLink(url, urlTitle,urlDescription);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;
            case R.id.tv_circle_share:  //普通微信朋友圈分享
                shareLink(url, urlTitle,urlDescription);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;
            case R.id.tv_qq_share: //普通QQ分享
                shareLink(url, urlTitle,urlDescription);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;
            case R.id.tv_qqzone_share://普通QQ空间分享
                shareLink(url, urlTitle,urlDescription);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;
            case R.id.tv_weibo_share:  //普通微博分享
                shareLink(url, urlTitle,urlDescription);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;


            // 以下是订单完成  ===================================

            case R.id.tv_finish_wechat_share:  //订单完成微信分享
                // The order-complete buttons repeat the normal cases one for one; only the tapped
                // id differs.
                shareLink(url, urlTitle,urlDescription);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;
            case R.id.tv_finish_circle_share:  //订单完成微信朋友圈分享
                shareLink(url, urlTitle,urlDescription);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;
            case R.id.tv_finish_qq_share: //订单完成QQ分享
                shareLink(url, urlTitle,urlDescription);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;
            case R.id.tv_finish_qqzone_share://订单完成QQ空间分享
                shareLink(url, urlTitle,urlDescription);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;
            case R.id.tv_finish_weibo_share:  //订单完成微博分享
                shareLink(url, urlTitle,urlDescription);
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                break;
        }
    }

    /**
     * Receives the outcome of every ShareAction started in click. onStart does nothing, and each
     * of the other three callbacks shows a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ShareActivity.this, getResources().getString(R.string.share_success),Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The error text is checked for the 2008 code marker. When it appears, the toast puts
            // the platform name between the unInstall and app strings; otherwise the generic
            // share_failure is shown.
            if (t.toString().contains("错误码：2008")){
                Toast.makeText(ShareActivity.this, getResources().getString(R.string.unInstall) + platform + getResources().getString(R.string.app),Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(ShareActivity.this, getResources().getString(R.string.share_failure),Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ShareActivity.this, getResources().getString(R.string.share_cancel),Toast.LENGTH_LONG).show();
        }
    };


    /**
     * Creates a new UMWeb for each share from the server's link, title and description, uses the
     * launcher icon as the thumbnail, and stores the result in web for click to pass to withMedia.
     */
    private void shareLink(String url, String urlTitle, String urlDescription) {
        //分享链接
        web = new UMWeb(url);
        web.setTitle(urlTitle);//标题
        web.setThumb(new UMImage(this, R.mipmap.ic_launcher));  //缩略图
        web.setDescription(urlDescription);//描述
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to UMShareAPI so the SDK can process replies from the share
        // screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
