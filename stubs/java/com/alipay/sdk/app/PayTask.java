// Stand-in for the Alipay SDK's PayTask: billing, so every payment answers unpaid (6001, user cancelled). Only
// when a test has set it to paid does it, as Alipay's server would, post the trade number and amount to the
// notify URL the signed order string carries before it answers.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Test hook: only test code may set this to "9000" (paid); the app never sets it. */
    public static String resultStatus = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        if ("9000".equals(resultStatus)) {
            notifyPaid(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "paid" : "user cancelled");
        return result;
    }

    /** The payment's notice: out_trade_no and total_amount of the order string, posted to its notify_url. */
    private static void notifyPaid(String orderInfo) {
        try {
            Map<String, String> order = new HashMap<>();
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            byte[] body = ("out_trade_no=" + encode(order.get("out_trade_no")) + "&total_amount="
                    + encode(order.get("total_amount")) + "&trade_status=TRADE_SUCCESS").getBytes(StandardCharsets.UTF_8);
            HttpURLConnection post = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            try (OutputStream out = post.getOutputStream()) {
                out.write(body);
            }
            Log.i("PayTask", "notify " + order.get("notify_url") + ": HTTP " + post.getResponseCode());
            post.disconnect();
        } catch (IOException e) {
            Log.w("PayTask", "notify failed", e);
        }
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }
}
