// Stand-in for the Umeng WeChat callback activity: an empty Activity.
package com.umeng.weixin.callback;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
