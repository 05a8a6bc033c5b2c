/*
 * Shows one web page, chosen by intent extras, inside a WebView with a progress bar and a tappable
 * failure view that replaces the page when loading fails. onCreate sets the layout and binds the
 * views. initData then picks the URL and title, and after that initView applies the title and
 * initWeb loads the page. The WebViewClient and WebChromeClient callbacks set the shared
 * mIsLoadError flag and call setViewVisible, which swaps the two views. A tap on the failure view
 * clears the flag and reloads.
 */
package com.qz.dkwl.control;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.WebViewType;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.view.TopTitleBar;

/**
 * 用于展示WebView内容的Activity
 */
public class ShowWebViewActivity extends BaseFragmentActivity{

    /**
     * Both start empty, so a type the switch does not list keeps an empty title and only the
     * 'web_view' URL.
     */
    String title="";
    String url="";
    WebViewType webViewType;
    @InjectView(R.id.topTitleBar)TopTitleBar topTitleBar;
    @InjectView(R.id.webProgress)ProgressBar webProgress;
    @InjectView(R.id.wbv)WebView wbv;
    @InjectView(R.id.ll_failure_view) LinearLayout ll_failure_view;

    /**
     * Any error callback sets this, and only a retry tap clears it, so onPageFinished keeps
     * showing the failure view after a failed load.
     */
    private boolean mIsLoadError = false;    //是否加载出错

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_web_view);
        // Must follow setContentView, because the views are looked up in the layout just set.
        ButterKnife.inject(this);
        // Runs before initView because the title bar and the initWeb load read title and url.
        initData();
        initTitleView();
        initView();
    }

    private void initData(){
        webViewType=(WebViewType) getIntent().getSerializableExtra("web_view_type");
        url=getIntent().getStringExtra("web_view");
        switch (webViewType){
            case USER_PROTOCOL:
                // Ignores the 'web_view' extra and builds the address from HttpUrls.RootUrl.
                url= HttpUrls.RootUrl+"appPage/userProtocol.html";
                title="用户协议";
                break;
            case ABOUTUS:
                url=getIntent().getStringExtra("web_view");
                title="关于我们";
                break;
            case BUSINESSDYNAMICS:
                url=getIntent().getStringExtra("web_view");
                title="业务动态";
                break;
        }
    }

    @Override
    protected void initTitleView(){

    }

    @Override
    protected void initView() {
        topTitleBar.setTitleText(title);
        ll_failure_view.setOnClickListener(this);

        initWeb();
    }

    private void initWeb(){
        WebSettings webSettings = wbv.getSettings();  //属性设置
        webSettings.setJavaScriptEnabled(true);//允许JavaScript 执行
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false); //不显示缩放工具
        //通知系统视图内容已加载并显示
        wbv.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                mIsLoadError = true;
                setViewVisible();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors from sub-resources such as images or scripts are ignored, so only a
                // failed main page shows the failure view.
                if (!request.isForMainFrame()) {
                    return;
                }
                mIsLoadError = true;
                setViewVisible();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setViewVisible();
            }
        });

        //监听WebView的加载进度和页面标题
        wbv.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                    webProgress.setProgress(newProgress);
                    // The bar is hidden once loading reaches 100, and the retry tap makes it
                    // visible again.
                    if(newProgress==100){
                        webProgress.setVisibility(View.GONE);
                    }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page that loads but has a title such as '404 Not Found' also counts as a
                // failure.
                if (title.contains("404") || title.contains("500")) {
                    mIsLoadError = true;
                    setViewVisible();
                }
            }
        });
        wbv.loadUrl(url);
    }

    private void setViewVisible() {
        if (mIsLoadError) {
            wbv.setVisibility(View.GONE);
            ll_failure_view.setVisibility(View.VISIBLE);
        } else {
            wbv.setVisibility(View.VISIBLE);
            ll_failure_view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void click(View view) {
        switch (view.getId()){
            case R.id.ll_failure_view:
                // Clearing the flag first lets onPageFinished bring the WebView back after a
                // successful reload.
                mIsLoadError = false;
                wbv.reload();
                webProgress.setVisibility(View.VISIBLE);
                break;
        }
    }



}
