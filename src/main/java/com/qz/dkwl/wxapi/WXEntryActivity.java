/*
 * Takes all WeChat callback handling from Umeng's WXCallbackActivity, adding nothing.
 */
package com.qz.dkwl.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
