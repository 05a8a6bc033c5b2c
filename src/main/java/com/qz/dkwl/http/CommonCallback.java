/*
 * Turns a Retrofit string response into either a typed bean passed to specificOnResponse or a
 * Throwable passed to specificOnError. onResponse rejects a null response or body, then reads
 * statusCode and message from the JSON. It handles 406, 405 (logout to the login screen) and 426
 * (force-update dialog), and treats any other non-200 code as an error. Only a 200 body reaches
 * Gson, which parses it into the class the subclass fixes for T. Every path dismisses the shared
 * application dialog, and failures are reported through MobclickAgent.
 */
package com.qz.dkwl.http;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.control.LoginActivity;
import com.qz.dkwl.util.JpushUtil;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.dialog.CustomAlertDialog;
import com.qz.dkwl.view.dialog.ForceUpdateDialogBuild;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 业务请求相关回调封装类
 * 
 * @param <T>
 *            请求下来后json转换成的bean
 */

public abstract class CommonCallback<T> {
	/**
	 * Static, so one value is shared by every callback. It is true only when the latest response
	 * with a readable statusCode was 426, and it is left unchanged by null bodies and JSON errors.
	 */
	public static boolean isForce = false;

	/**
	 * 请求响应
	 * 
	 * @param call
	 * @param response
	 */
	void onResponse(Call<String> call, Response<String> response) {

		// A missing response or body gives specificOnError a plain Throwable rather than
		// MyHttpThrowable, so subclasses can tell these apart from server status codes with
		// instanceof.
		if (response == null) {
			LogUtils.i("error", "response为空1");
			ViewUtils.dismissApplicationDialog();
			Utils.ShowToast(DKWLlApplication.getInstance()
					.getApplicationContext(), "网络连接失败");
			MobclickAgent.reportError(DKWLlApplication.getInstance()
					.getApplicationContext(),
					call.request().toString() + ">>>连接错误，response为空");
			specificOnError(new Throwable("连接错误，response为空"));
			return;
		}
		if (response.body() == null) {
			LogUtils.i("error", "response为空2");
			ViewUtils.dismissApplicationDialog();
			Utils.ShowToast(DKWLlApplication.getInstance()
					.getApplicationContext(), "网络连接失败");
			MobclickAgent.reportError(DKWLlApplication.getInstance()
					.getApplicationContext(),
					call.request().toString() + ">>>连接错误，response.body( )为空");
			specificOnError(new Throwable("连接错误，response为空"));
			return;
		}
		LogUtils.i("error", response.body());

		Object obj = null;
		JSONObject jsonObject;
		int statuscode = -1;
		String message = null;
		try {
			jsonObject = new JSONObject(response.body());
			// getInt and getString throw JSONException when statusCode or message is absent, so
			// such a body ends in the catch below as a parse error.
			statuscode = jsonObject.getInt("statusCode");
			message = jsonObject.getString("message");
			Log.e("error", "statusCode=" + statuscode);
			Log.e("error", "message=" + message);

			if (statuscode==426) {
				isForce = true;
			}else {
				isForce = false;
			}
			// 406 only toasts and reports the message and returns early, so it skips the generic
			// non-200 branch and the error is delivered once.
			if (statuscode == 406) {
				ViewUtils.dismissApplicationDialog();
				Utils.ShowToast(DKWLlApplication
						.getInstance().getApplicationContext(), message==null?"":message);
				MobclickAgent.reportError(
						DKWLlApplication.getInstance()
								.getApplicationContext(),
						call.request().toString() + ">>>"
								+ statuscode + ">>>"
								+ (message==null?"":message));
				specificOnError(new MyHttpThrowable(
						statuscode, message));
				return;
			}
			
			// For 405, specificOnError runs first. Then the push tag and alias are emptied,
			// need_others_login_alert is cleared and returnLogin restarts at the login screen, all
			// before the report.
			if (statuscode == 405) {
				ViewUtils.dismissApplicationDialog();
				PreferenceUtils preferenceUtils = PreferenceUtils.getInstance(DKWLlApplication
						.getInstance().getBaseContext(), "preference_login");
				specificOnError(new MyHttpThrowable(statuscode, message));
				JpushUtil.setEmptyTag(DKWLlApplication.getInstance().getApplicationContext());
				JpushUtil.setEmptyAlias(DKWLlApplication.getInstance().getApplicationContext());
				preferenceUtils.put("need_others_login_alert", false);
				Utils.ShowToast(DKWLlApplication.getInstance().getApplicationContext(), message);
				returnLogin();
				MobclickAgent.reportError(
						DKWLlApplication.getInstance()
								.getApplicationContext(),
						call.request().toString() + ">>>"
								+ statuscode + ">>>"
								+ (message==null?"":message));
				return;
			}
			// 426 shows the update dialog and then falls through to the branch below, so the
			// caller still receives a MyHttpThrowable with code 426.
			if (statuscode == 426) {
				new ForceUpdateDialogBuild(DKWLlApplication.getInstance().getApplicationContext()).showDialog();
			}
			// Any remaining code, e.g. 500 or 426, becomes MyHttpThrowable(statuscode, message),
			// so subclasses can read the code with getStatucode.
			if (statuscode != 200) {
				ViewUtils.dismissApplicationDialog();
				Utils.ShowToast(DKWLlApplication
						.getInstance().getApplicationContext(), message==null?"":message);
				LogUtils.i("error", message==null?"":message + " statusCode:" + statuscode);
				specificOnError(new MyHttpThrowable(
						statuscode, message));
				MobclickAgent.reportError(
						DKWLlApplication.getInstance()
								.getApplicationContext(),
						call.request().toString() + ">>>"
								+ statuscode + ">>>"
								+ (message==null?"":message));
				return;
			}
		} catch (JSONException e0) {
			e0.printStackTrace();
			ViewUtils.dismissApplicationDialog();
			LogUtils.i("request", "Gson解析出错");
			MobclickAgent.reportError(DKWLlApplication.getInstance()
					.getApplicationContext(),
					call.request().toString() + ">>>Gson解析出错");
			MobclickAgent.reportError(DKWLlApplication.getInstance()
					.getApplicationContext(), e0);
			specificOnError(new Throwable("Gson解析出错"));
			return;
		}

		try {
			// 解析json数据;
			Type type = getClass().getGenericSuperclass();
			Class<T> clazz = (Class<T>) (((ParameterizedType) type)
					.getActualTypeArguments()[0]);
			obj = new Gson().fromJson(response.body(),
					clazz);
			if (obj == null) {
				LogUtils.i("request", "Gson解析失败，结果为空");
				ViewUtils.dismissApplicationDialog();
				MobclickAgent.reportError(DKWLlApplication.getInstance()
						.getApplicationContext(),
						call.request().toString() + ">>>Gson解析失败，结果为空");
				specificOnError(new Throwable("Gson解析失败，结果为空"));
				return;
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			LogUtils.i("request", "Gson解析出错");
			ViewUtils.dismissApplicationDialog();
			MobclickAgent.reportError(DKWLlApplication.getInstance()
					.getApplicationContext(),
					call.request().toString() + ">>>Gson解析出错");
			MobclickAgent.reportError(DKWLlApplication.getInstance()
					.getApplicationContext(), e);

		}

		// 正常情况处理
		if (obj == null) {
			// Reached only after a JsonSyntaxException, because a null Gson result already
			// returned above.
			LogUtils.i("error", "Gson解析出错");
			ViewUtils.dismissApplicationDialog();
			MobclickAgent.reportError(DKWLlApplication.getInstance()
					.getApplicationContext(),
					call.request().toString() + ">>>Gson解析出错");
			specificOnError(new Throwable("Gson解析出错"));
			return;
		} else {
			ViewUtils.dismissApplicationDialog();
			// The subclass gets both the raw body, for fields the bean lacks, and the parsed bean.
			specificOnResponse(response.body(), (T) obj);
		}
	}

	/**
	 * 请求出错
	 * 
	 * @param throwable
	 */
	void onError(Throwable throwable) {
		// Error path for a failed call. It uses a placeholder when getMessage() is null, forwards
		// the original throwable unchanged, and, unlike onResponse, dismisses the dialog only
		// after specificOnError has run.
		LogUtils.i(
				"error",
				throwable.getMessage() == null ? "throwable without message"
						: throwable.getMessage());
		Utils.ShowToast(DKWLlApplication.getInstance()
				.getApplicationContext(), "网络连接失败");
		specificOnError(throwable);
		MobclickAgent.reportError(DKWLlApplication.getInstance()
				.getApplicationContext(), "连接出错");
		MobclickAgent.reportError(DKWLlApplication.getInstance()
				.getApplicationContext(), throwable);
		ViewUtils.dismissApplicationDialog();
	}

	/**
	 * 当请求成功之后调用
	 * 
	 * @param rspdata
	 *            请求响应内容
	 * @param response
	 *            响应数据转换成的bean,如果不为空就是请求成功
	 */
	public abstract void specificOnResponse(String rspdata, T response);

	/**
	 * 当请求出错回调
	 * 
	 * @param throwable
	 *            异常
	 */
	public abstract void specificOnError(Throwable throwable);

	/**
	 * Marks has_logined false in the default preferences, runs DKWLlApplication.exit() and then
	 * starts LoginActivity from the application context.
	 */
	private void returnLogin() {
		PreferenceUtils.getInstance(DKWLlApplication.getAppContext())
				.put("has_logined", false);
		Intent intent = new Intent(DKWLlApplication
				.getInstance().getApplicationContext(),
				LoginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 用Application的Context启动Activity必须设置
		DKWLlApplication.exit();
		DKWLlApplication
				.getInstance().getApplicationContext()
				.startActivity(intent);
	}

	/**
	 * Shows a non-cancelable dialog. "重新登录" goes through returnLogin. "退出" exits and sets
	 * need_others_login_alert to true, the same flag that 405 handling sets false.
	 */
	public void showAlertDialog(String alert) {
		CustomAlertDialog dialog = new CustomAlertDialog.Builder(
				DKWLlApplication.getInstance().getApplicationContext())
				.setTitle("提示")
				.setMessage(alert)
				.setPositiveButton("重新登录",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								returnLogin();
							}
						})
				.setNegativeButton("退出",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								DKWLlApplication.exit();
								PreferenceUtils preferenceu = PreferenceUtils.getInstance(
										DKWLlApplication.getInstance().getApplicationContext(), 
										"preference_login");
								preferenceu.put("need_others_login_alert", true);
							}
						}).create();
		dialog.setCancelable(false);
		Window window = dialog.getWindow();
		// The window type lets a dialog built on the application context, which has no Activity
		// window, be shown.
		window.setType(WindowManager.LayoutParams.TYPE_TOAST);
		dialog.show();
	}
}
