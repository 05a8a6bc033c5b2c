/*
 * Starts an Alipay payment and reports its outcome. payV2 first asks RequestHandler.sign for a
 * signed order string. On failure it reports false at once; on success a new thread runs the
 * blocking Alipay PayTask and posts the result map to mHandler, which shows a toast and tells the
 * optional listener true or false. The constructor sets the SDK to its online environment and must
 * run on a thread with a Looper, normally the main thread, because mHandler binds to the
 * constructing thread's Looper and shows toasts from it.
 */
package com.qz.dkwl.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.SignResponse;

import java.util.Map;

public class PayHandler {

    public static final String APPID = "";

    // 商户RSA2私钥
    public static final String RSA2_PRIVATE = "";

    // 商户私钥
    public static final String RSA_PRIVATE = "";


    /**
     * The listener is read only when a result arrives, so it may be set or changed after payV2 is
     * called; with null, no callback is made.
     */
    public void setOnPayResultListener(OnPayResultListener onPayResultListener) {
        this.onPayResultListener = onPayResultListener;
    }

    OnPayResultListener onPayResultListener;
    Activity activity;

    public PayHandler(Activity activity) {
        EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
        this.activity = activity;
    }

    public void payV2(Map<String, String> bizContent) {
        RequestHandler.sign(bizContent, new CommonCallback<SignResponse>() {
            @Override
            public void specificOnError(Throwable throwable) {
                // CommonCallback has already shown the error and closed the loading dialog.
                if (PayHandler.this.onPayResultListener != null)
                    onPayResultListener.onPayResult(false);
            }

            @Override
            public void specificOnResponse(String url, final SignResponse response) {
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // Runs off the main thread because PayTask.payV2 blocks until the Alipay
                        // flow ends; the true argument lets the SDK show its loading UI.
                        PayTask alipay = new PayTask(activity);
                        Map<String, String> result = alipay.payV2(response.getData().getSignStr(), true);
                        Log.i("msp", result.toString());

                        // The result map cannot touch views from this worker thread, so it travels
                        // back to mHandler as msg.obj, tagged with SDK_PAY_FLAG.
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        });
    }


    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only status 9000 counts as success; any other status, or a missing one, goes
                    // to the failure branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        if (PayHandler.this.onPayResultListener != null)
                            onPayResultListener.onPayResult(true);
                    } else {
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        if (PayHandler.this.onPayResultListener != null)
                            onPayResultListener.onPayResult(false);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public interface OnPayResultListener {
        void onPayResult(boolean isSuccess);
    }

}
