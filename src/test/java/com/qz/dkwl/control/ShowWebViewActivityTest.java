package com.qz.dkwl.control;

import android.content.Intent;
import android.webkit.WebView;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.constant.WebViewType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowWebViewActivityTest {

    @Test
    public void registerScreenOpensTheUserProtocol() throws Exception {
        int port = AppTestSupport.useStandInServer();
        AppTestSupport.open(MainActivity.class, new Intent());
        AppTestSupport.next().findViewById(R.id.btn_register).performClick();
        RegisterActivity register = (RegisterActivity) AppTestSupport.next();
        register.findViewById(R.id.txt_protocol).performClick();
        ShowWebViewActivity protocol = (ShowWebViewActivity) AppTestSupport.next();
        assertEquals(WebViewType.USER_PROTOCOL, protocol.getIntent().getSerializableExtra("web_view_type"));
        assertEquals("http://127.0.0.1:" + port + "/appPage/userProtocol.html",
                shadowOf((WebView) protocol.findViewById(R.id.wbv)).getLastLoadedUrl());
        assertTrue(AppTestSupport.texts(protocol.findViewById(R.id.topTitleBar)).contains("用户协议"));
    }
}
