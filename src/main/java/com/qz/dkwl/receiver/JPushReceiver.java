/*
 * Handles JPush SDK broadcasts. Every broadcast first sends an "action.refresh" broadcast, and
 * then the handling depends on the action. Custom messages are parsed into a JPushOrderResponse,
 * which is posted on EventBus as a PopupOrderEvent only while the driver main screen is on top.
 * Custom messages and notifications are also checked for authentication wording, which updates the
 * stored "Authentication" value. When a notification is opened, the "type" field of its extra JSON
 * chooses the page to open through gotoMessageDetail or gotonewslist. Both helpers read the
 * context field, which onReceive assigns first.
 */
package com.qz.dkwl.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.qz.dkwl.R;
import com.qz.dkwl.control.LoginActivity;
import com.qz.dkwl.control.driver.person_center.MessageDetailActivity;
import com.qz.dkwl.control.driver.person_center.NewsListActivity;
import com.qz.dkwl.control.driver.trans_order.PopupOrderEvent;
import com.qz.dkwl.model.gsonbean.JPushOrderResponse;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.TransformUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class JPushReceiver extends BroadcastReceiver {
    /**
     * Holds the context of the broadcast being handled; it is replaced on each onReceive and used
     * by the navigation helpers.
     */
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        Bundle bundle = intent.getExtras();
        LogUtils.i("JPush", "onReceive - " + intent.getAction());

        // Sent before the action is examined, so "action.refresh" listeners are notified for every
        // push action, including registration and unhandled ones.
        Intent i = new Intent("action.refresh");
        context.sendBroadcast(i);


        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            // 注册ID无需处理
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            LogUtils.i("JPush", "收到了自定义消息。消息内容是：" + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            LogUtils.i("JPush", "收到了自定义消息。消息内容是：" + bundle.getString(JPushInterface.EXTRA_TITLE));
            LogUtils.i("JPush", "收到了自定义消息。消息内容是：" + bundle.getString(JPushInterface.EXTRA_EXTRA));

            // Gson maps the extras JSON onto JPushOrderResponse; a null extras string gives a null
            // resp, which the checks below allow for.
            JPushOrderResponse resp = new Gson().fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), JPushOrderResponse.class);
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the topmost task is requested; an empty list leaves cinfo, pckName and
            // className null.
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            ActivityManager.RunningTaskInfo cinfo = tasks.isEmpty() ? null : tasks.get(0);
            String pckName = cinfo == null ? null : cinfo.topActivity.getPackageName();
            String className = cinfo == null ? null : cinfo.topActivity.getShortClassName();
            LogUtils.i("JPush", "收到了自定义消息。消息内容是：" + (resp == null ? null : resp.orderSendType));

            // Package name and short class name are joined before the comparison, e.g.
            // "com.qz.dkwl" + ".control.driver.trans_order.DriverMainActivity" matches the full
            // name. The event is posted only when that screen is on top and orderSendType is
            // non-empty.
            if (cinfo != null && resp != null && TextUtils.equals(pckName + className, "com.qz.dkwl.control.driver.trans_order.DriverMainActivity") && !TextUtils.isEmpty(resp.orderSendType)) {
                EventBus.getDefault().post(new PopupOrderEvent(resp));
            }

            //更新本地的认证状态
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            // Approval wording stores 5 and failure wording stores 2, while other text leaves the
            // stored value alone. Approval is tested first, so a message containing both kinds of
            // wording counts as approval.
            if ((message.contains("通过认证") || message.contains("认证成功") || message.contains("审核通过"))) {
                PreferenceUtils pu = PreferenceUtils.getInstance(context, "preference_login");
                pu.put("Authentication", 5);
            } else if (message.contains("认证失败")) {
                PreferenceUtils pu = PreferenceUtils.getInstance(context, "preference_login");
                pu.put("Authentication", 2);
            }


        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            LogUtils.i("JPush", "收到了通知");
            //更新本地的认证状态
            String message = bundle.getString(JPushInterface.EXTRA_ALERT);
            if ((message.contains("通过认证") || message.contains("认证成功") || message.contains("审核通过"))) {
                PreferenceUtils pu = PreferenceUtils.getInstance(context, "preference_login");
                pu.put("Authentication", 5);
            } else if (message.contains("认证失败")) {
                PreferenceUtils pu = PreferenceUtils.getInstance(context, "preference_login");
                pu.put("Authentication", 2);
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            LogUtils.i("JPush", "用户点击打开了通知");
            String extraJsonStr = bundle.getString(JPushInterface.EXTRA_EXTRA);
            String message = bundle.getString(JPushInterface.EXTRA_ALERT);

            if (extraJsonStr != null) {
                String type;
                String msId;
                String orderSendType;
                // Both ids stay 0 if the JSON fails to parse before they are assigned.
                int msIdInt = 0;
                int typeInt = 0;
                try {
                    JSONObject json = new JSONObject(extraJsonStr);
                    type = json.optString("type");
                    msId = json.optString("msId");
                    typeInt = TransformUtils.parseInt(type);
                    msIdInt = TransformUtils.parseInt(msId);
                    // 跳转至相应页面
                    switch (typeInt) {
                        case 1:
                            this.gotoMessageDetail(typeInt, msIdInt, 0, 0);
                            break;
                        case 2:
                            String trinId = json.optString("trinId");
                            String trorId = json.optString("trorId");
                            orderSendType = json.optString("orderSendType");
                            int order_send_type = TransformUtils.parseInt(orderSendType);
                            //按orderSendType区分所用的id
                            if (TextUtils.equals(orderSendType, "1")) {
                                int trinIdInt = TransformUtils.parseInt(trinId);
                                this.gotoMessageDetail(typeInt, msIdInt, trinIdInt, order_send_type);
                            } else if (TextUtils.equals(orderSendType, "2")) {
                                int trorIdInt = TransformUtils.parseInt(trorId);
                                this.gotoMessageDetail(typeInt, msIdInt, trorIdInt, order_send_type);
                            }
                            break;
                        case 3:
                            gotoMessageDetail(typeInt, msIdInt, 0, 0);
                            break;
                        case 4:
                            gotonewslist(context.getResources().getString(R.string.title_enquiry_news), 3);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // This branch checks only the first two approval phrases, while the other branches
            // also check "审核通过".
            if ((message.contains("通过认证") || message.contains("认证成功"))) {
                PreferenceUtils pu = PreferenceUtils.getInstance(context, "preference_login");
                pu.put("Authentication", 5);
            } else if (message.contains("认证失败")) {
                PreferenceUtils pu = PreferenceUtils.getInstance(context, "preference_login");
                pu.put("Authentication", 2);
            }
        } else {
            LogUtils.i("JPush", "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Users logged in according to "has_logined" go straight to MessageDetailActivity. Other users
     * go to LoginActivity with the same extras and Target.MESSAGE_DETAIL, so the detail can follow
     * the login. tror_id holds either a trinId or a trorId, depending on the caller.
     */
    private void gotoMessageDetail(int type, int mis_id, int tror_id, int order_send_type) {
        PreferenceUtils pu = PreferenceUtils.getInstance(context, "preference_login");
        boolean hasLogined = pu.getBoolean("has_logined", false);
        if (hasLogined) {
            Intent intent = new Intent(context, MessageDetailActivity.class);
            intent.putExtra("message_type", type);
            intent.putExtra("mis_id", mis_id);
            intent.putExtra("tror_id", tror_id);
            intent.putExtra("order_send_type", order_send_type);
            // NEW_TASK is needed because the activity is started from a receiver context rather
            // than an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("target", LoginActivity.Target.MESSAGE_DETAIL);
            intent.putExtra("message_type", type);
            intent.putExtra("mis_id", mis_id);
            intent.putExtra("tror_id", tror_id);
            intent.putExtra("order_send_type", order_send_type);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Together with NEW_TASK, CLEAR_TASK empties the existing task so the login screen
            // becomes its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Passes the title and type to NewsListActivity under the "TITLE" and "TYPE" keys, in a new
     * task because a receiver starts it.
     */
    private void gotonewslist(String title, int type) {
        Bundle extras = new Bundle();
        extras.putString("TITLE", title);
        extras.putInt("TYPE", type);
        Intent newsListIntent = new Intent(context, NewsListActivity.class);
        newsListIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        newsListIntent.putExtras(extras);
        context.startActivity(newsListIntent);
    }

}
