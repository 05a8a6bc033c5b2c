/*
 * Wraps calls of the app's RetrofitAPI service in static methods that take a parameter map and a
 * CommonCallback, queue the request, and pass the outcome on: onResponse for any HTTP reply,
 * onError for a failure. Every method first calls retrofit(). When ContextSwitchUtil.isSwitch is
 * set, retrofit() restores the saved server choice through getContextSwitchData. It then builds a
 * new OkHttpClient and Retrofit service from the current HttpUrls base URL and stores both in
 * static fields. The two upLoad methods also turn file paths into multipart parts named myfiles,
 * plus a files entry that lists the file names. Replies are read as plain strings, and parsing is
 * left to the callers.
 */
package com.qz.dkwl.http;

import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.util.ContextSwitchUtil;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Only static members; callers use the methods on the class directly and keep no instance.
 */
public class RequestHandler {
	/**
	 * Service from the most recent retrofit() call; each call replaces it, so code that reads it
	 * directly gets whichever instance the latest request created.
	 */
	public static RetrofitAPI retrofitAPI;
	/**
	 * Client behind retrofitAPI, also replaced on each retrofit() call; it carries the version
	 * header, logging, timeouts and cookie jar set up there.
	 */
	public static OkHttpClient okHttpClient;

	/**
	 * Builds the client and service afresh on every call and returns the new service. Nothing is
	 * cached, so a server choice restored by getContextSwitchData applies from the next request
	 * on. Both static fields are assigned before the return, so after the call they match the
	 * returned service.
	 */
	public static RetrofitAPI retrofit() {
		// The switch is handled before the builder reads HttpUrls.UTLZBaseImUrl, so any URL change
		// made by getContextSwitchData is already in place when the base URL is taken.
		if (ContextSwitchUtil.isSwitch) {
			getContextSwitchData();
		}
		// Sends OkHttp's log lines to LogUtils under the tag retrofit rather than to the library's
		// default logger.
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
			@Override
			public void log(String message) {
				LogUtils.i("retrofit", message);
			}
		});
		// Request bodies carry passwords and codes, so only request and response lines are logged
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

		// Application interceptor that copies each outgoing request and adds a VersionCode header
		// with the value 20. OkHttp requests are immutable, so a changed copy has to be built with
		// newBuilder and passed on.
		Interceptor mTokenInterceptor = new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				Request originalRequest = chain.request();
				//增加自定义参数
				Request authorised = originalRequest.newBuilder()
						.addHeader("VersionCode", "20")
						.build();
				// addHeader appends rather than replaces, so a request that already had a
				// VersionCode header leaves with two of them; proceed sends the copy on down the
				// chain, not the original.
				return chain.proceed(authorised);
			}
		};
		// Timeouts are 8 seconds to connect, 20 seconds between reads of the reply and 8 seconds
		// between writes; a timeout surfaces as an IOException and reaches callers through
		// onError. The version header is an application interceptor and logging is a network
		// interceptor, so the log shows the request after the header is added. The cookie jar is a
		// new CookieManager over the application context; OkHttp asks it for cookies before each
		// request and passes it those set by each response. A new OkHttpClient is made here each
		// time, so its connection pool and dispatcher are not shared with clients from earlier
		// calls.
		okHttpClient = new OkHttpClient().newBuilder()
				.connectTimeout(8, TimeUnit.SECONDS)
				.readTimeout(20, TimeUnit.SECONDS)
				.writeTimeout(8, TimeUnit.SECONDS)
				.addInterceptor(mTokenInterceptor)
				.addNetworkInterceptor(loggingInterceptor)
				.cookieJar(new CookieManager(DKWLlApplication.getInstance().getApplicationContext()))
				.build();

		// The base URL is HttpUrls.UTLZBaseImUrl as it stands at this moment, and Retrofit throws
		// IllegalArgumentException if its path does not end in a slash. The scalars converter
		// returns the raw response body as a String, matching the Callback<String> used by each
		// wrapper below.
		retrofitAPI = new Retrofit.Builder()
				.baseUrl(HttpUrls.UTLZBaseImUrl)
				.addConverterFactory(ScalarsConverterFactory.create())
				.client(okHttpClient)
				.build().create(RetrofitAPI.class);

		return retrofitAPI;
	}

	/*
	/myfiles
	 */
	public static void upLoad(String imgPath, final CommonCallback commonCallback) {
		// The path is not checked here. File only wraps it, and the bytes are read only when
		// OkHttp writes the request body during the call.
		File file = new File(imgPath);
		// The part is labelled multipart/form-data as its own content type, whatever kind of file
		// it holds.
		RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
		// The form field is myfiles, with the last path segment as the filename; for
		// /sdcard/a/p1.jpg the part is sent as field myfiles with filename p1.jpg.
		MultipartBody.Part body1 = MultipartBody.Part.createFormData("myfiles", file.getName(), requestFile1);
		// uploadManyImage takes an array, so the single part goes into an array of length one,
		// which lets both upLoad overloads use the same endpoint.
		MultipartBody.Part[] parts = {body1};
		// BaseMap is built with the application context before the files entry is added to it.
		BaseMap baseMap = new BaseMap(DKWLlApplication.getInstance().getApplicationContext());
		// files carries only the name, which matches the filename sent in the part, so the entry
		// and the part agree.
		baseMap.put("files", file.getName());
		// The call is queued and this method returns at once. commonCallback must not be null,
		// because it is used only later, when the reply or failure arrives.
		retrofit().uploadManyImage(baseMap, parts).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				// Any HTTP status reaches here, including 4xx and 5xx, so the callback must check
				// response.isSuccessful() or the code itself.
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				// Called for a failed connection, a timeout, a cancelled call or a body that could
				// not be converted, with the cause passed as t.
				commonCallback.onError(t);
			}
		});
	}

	/*
	/myfiles
	 */
	public static void upLoad(String[] imgPath, final CommonCallback commonCallback) {
		// imgPath must be non-null. Its length sets the size of all three arrays below, which are
		// filled by index, so files[i], requestFiles[i] and parts[i] all come from the same path.
		int photoNum = imgPath.length;
		File[] files = new File[photoNum];
		RequestBody[] requestFiles = new RequestBody[photoNum];
		MultipartBody.Part[] parts = new MultipartBody.Part[photoNum];
		for (int i = 0; i < photoNum; i++) {
			files[i] = new File(imgPath[i]);
			requestFiles[i] = RequestBody.create(MediaType.parse("multipart/form-data"), files[i]);
			// Every part uses the same field name myfiles and differs only by filename; the server
			// sees a repeated field, not numbered ones.
			parts[i] = MultipartBody.Part.createFormData("myfiles", files[i].getName(), requestFiles[i]);
		}
		BaseMap baseMap = new BaseMap(DKWLlApplication.getInstance().getApplicationContext());
		// The buffer joins the names with a semicolon after each one. For paths a/x.jpg and
		// b/y.png it holds x.jpg;y.png; before the trim below.
		StringBuffer stringBuffer = new StringBuffer();
		for (int i = 0; i < photoNum; i++) {
			stringBuffer.append(files[i].getName());
			stringBuffer.append(";");
		}
		// Removes the trailing semicolon, leaving x.jpg;y.png. The last semicolon is always the
		// one added after the final name. With an empty imgPath the buffer is empty, lastIndexOf
		// returns -1 and deleteCharAt throws StringIndexOutOfBoundsException before any request is
		// sent, so at least one path is required.
		stringBuffer.deleteCharAt(stringBuffer.lastIndexOf(";"));
		// The names keep the order of the parts, so the nth name in the list is the filename of
		// the nth part.
		baseMap.put("files", stringBuffer.toString());
		// Sends all parts in one request to the same endpoint as the single-file overload, so a
		// failure reports once for the whole batch.
		retrofit().uploadManyImage(baseMap, parts).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				// One response covers every file; any per-file result has to be read from the
				// reply body by the caller.
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/*
	获取验证码
 	*/
	public static void getVerificationCode(Map<String, String> param, final CommonCallback commonCallback) {
		// The map goes to RetrofitAPI as given. This class adds no keys of its own; the
		// VersionCode header comes from the client interceptor.
		retrofit().getVerificationCode(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				// commonCallback also receives the Call, which is the only handle a caller gets on
				// this request, since the wrapper itself returns void.
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/*
	APP用户登录
 	*/
	public static void login(Map<String, String> param, final CommonCallback commonCallback) {
		// Like every call here, this goes through the client's cookie jar, so cookies set on this
		// reply are handed to the CookieManager built for this client.
		retrofit().login(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				// A failure before any reply, such as a connect that takes more than 8 seconds,
				// arrives here rather than in onResponse.
				commonCallback.onError(t);
			}
		});
	}

	/*
	APP查询系统消息列表
 	*/
	public static void getmessage(Map<String, String> param, final CommonCallback commonCallback) {
		// retrofit() runs again for this call, so if the saved server choice changed since the
		// last request, this one goes to the newly set base URL.
		retrofit().getmessage(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	 app查询个人订单列表
 	 */
	public static void getorderlist(Map<String, String> param, final CommonCallback commonCallback) {
		// Asynchronous: the method returns before the request is sent, and results arrive only
		// through commonCallback.
		retrofit().getorderlist(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				// For a 2xx code, response.body() is the reply text. For other codes body() is
				// null and the text is in response.errorBody().
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	APP查询系统消息列表
 	*/
	public static void getsystemlist(Map<String, String> param, final CommonCallback commonCallback) {
		// The same pattern as the wrappers above: one enqueue, with both outcomes passed straight
		// to commonCallback and no retry.
		retrofit().getsystemlist(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
		wallet明细列表
		 */
	public static void getwalletlist(Map<String, String> param, final CommonCallback commonCallback) {
		// There is no retry on failure. A caller that wants one calls this method again, which
		// also builds a new client.
		retrofit().getwalletlist(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * Sends the map as given. Nothing in this method clears cookies or resets retrofitAPI or
	 * okHttpClient.
	 */
	public static void logout(Map<String, String> param, final CommonCallback commonCallback) {
		retrofit().logout(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * Forwards param unchanged and reports through commonCallback in the same way as the other
	 * wrappers.
	 */
	public static void register(Map<String, String> param, final CommonCallback commonCallback) {
		retrofit().register(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * If the server sends nothing for 20 seconds while the reply is awaited, onError receives the
	 * read timeout.
	 */
	public static void findPassword(Map<String, String> param, final CommonCallback commonCallback) {
		retrofit().findPassword(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * The map goes to RetrofitAPI's sign method unchanged; no fields are computed or added in this
	 * class.
	 */
	public static void sign(Map<String, String> param, final CommonCallback commonCallback) {
		retrofit().sign(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/*
	 完善注册信息（司机端）
 	 */
	public static void drivCompleteInfo(Map<String, String> param, final CommonCallback commonCallback) {
		// On Android, Retrofit runs these callbacks on the main thread, so work done in
		// commonCallback must not block.
		retrofit().drivCompleteInfo(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 查询车辆品牌
	 */
	public static void getAppTrucksBrands(Map<String, String> param, final CommonCallback commonCallback) {
		// Each query like this one builds its own client first, so two quick calls in a row use
		// two separate connection pools.
		retrofit().getAppTrucksBrands(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * The reply is passed on without any check of its content; an empty or unexpected body still
	 * arrives in onResponse.
	 */
	public static void getAppTrucks(Map<String, String> param, final CommonCallback commonCallback) {
		retrofit().getAppTrucks(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * The parameter map decides which records the server returns; this method does not inspect or
	 * change it.
	 */
	public static void getMyOrdersByDriverId(Map<String, String> param, final CommonCallback commonCallback) {
		retrofit().getMyOrdersByDriverId(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 我的运单信息-发货方列表
	 */
	public static void getEmployersOrder(Map<String, String> param, final CommonCallback commonCallback) {
		// The whole Retrofit response is passed on, so the caller can read the code, headers and
		// body from it.
		retrofit().getEmployersOrder(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 我的运单信息-订单信息
	 */
	public static void getEmployersOrderDetail(Map<String, String> param, final CommonCallback commonCallback) {
		// The request line and status of this call appear in the log under the tag retrofit,
		// because logging is at BASIC level.
		retrofit().getEmployersOrderDetail(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 查找物流
	 */
	public static void searchTrans(Map<String, String> param, final CommonCallback commonCallback) {
		// Parsing is up to the caller. The scalars converter leaves the body as text, whatever
		// format the server uses.
		retrofit().searchTrans(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 查找司机是否存在
	 */
	public static void getDriverInfo(Map<String, String> param, final CommonCallback commonCallback) {
		// A missing or unknown record still comes back through onResponse if the server answers
		// with any HTTP status.
		retrofit().getDriverInfo(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 我要开单提交订单，即添加物流信息
	 */
	public static void insertTransInformation(Map<String, String> param, final CommonCallback commonCallback) {
		// Data sent this way is not kept by this class. If the request fails, the caller must
		// still hold the map to send it again.
		retrofit().insertTransInformation(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 乙方备注
	 */
	public static void updateTransInformation(Map<String, String> param, final CommonCallback commonCallback) {
		// The same base URL rule applies as for every wrapper: it is read from HttpUrls when
		// retrofit() runs for this call.
		retrofit().updateTransInformation(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 车队接单
	 */
	public static void getNearbyOrders(Map<String, String> param, final CommonCallback commonCallback) {
		// Several calls like this can be in flight at once, each with its own client, and their
		// callbacks may arrive in any order.
		retrofit().getNearbyOrders(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 车队或者司机接单
	 */
	public static void getAllNearByOrders(Map<String, String> param, final CommonCallback commonCallback) {
		// commonCallback gets exactly one of onResponse or onFailure for this call, never both.
		retrofit().getAllNearByOrders(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 获得司机和车辆信息
	 */
	public static void getDriverDetail(Map<String, String> param, final CommonCallback commonCallback) {
		// The VersionCode header goes on this request as on every other, added by the interceptor
		// rather than by the map.
		retrofit().getDriverDetail(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 获取发货方信息以及订单编号
	 */
	public static void getEmployerDetail(Map<String, String> param, final CommonCallback commonCallback) {
		// Nothing from the reply is stored here; any value the caller needs later must be kept by
		// the caller.
		retrofit().getEmployerDetail(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 获取APP默认地址
	 */
	public static void getAppDefaultAddr(Map<String, String> param, final CommonCallback commonCallback) {
		// Passes param through unchanged; an empty map is still sent.
		retrofit().getAppDefaultAddr(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 获取APP地址簿列表
	 */
	public static void getAppAddrs(Map<String, String> param, final CommonCallback commonCallback) {
		// As with every call here, a connect timeout of 8 seconds applies before onError is
		// called.
		retrofit().getAppAddrs(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * APP添加地址簿
	 */
	public static void insertAppAddr(Map<String, String> param, final CommonCallback commonCallback) {
		// The write timeout of 8 seconds covers sending the request body; a stalled upload of the
		// map ends in onError.
		retrofit().insertAppAddr(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * APP修改地址簿
	 */
	public static void updateAppAddr(Map<String, String> param, final CommonCallback commonCallback) {
		// Same flow as insertAppAddr above. Only the RetrofitAPI method differs, and with it the
		// endpoint.
		retrofit().updateAppAddr(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * APP设置默认地址
	 */
	public static void defaultAppAddr(Map<String, String> param, final CommonCallback commonCallback) {
		// The reply is passed on as is; any refresh of addresses the caller holds has to follow
		// from reading it.
		retrofit().defaultAppAddr(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * APP删除地址簿
	 */
	public static void deleteAppAddr(Map<String, String> param, final CommonCallback commonCallback) {
		// The request cannot be cancelled from the caller's side before a callback arrives, since
		// no Call is returned here.
		retrofit().deleteAppAddr(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 获取app订单详情
	 */
	public static void getTransInfo(Map<String, String> param, final CommonCallback commonCallback) {
		// Like the other detail queries, the caller's map must carry whatever keys the endpoint
		// needs; nothing is added here.
		retrofit().getTransInfo(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * APP查询取消订单理由列表
	 */
	public static void getCancelReasonList(Map<String, String> param, final CommonCallback commonCallback) {
		// The list arrives as one text body in onResponse; empty lists and errors both have to be
		// told apart from that body.
		retrofit().getCancelReasonList(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 根据订单id查询物流详情信息
	 */
	public static void getDetailTransOrder(Map<String, String> param, final CommonCallback commonCallback) {
		// The third detail lookup that uses the same wrapper pattern; only the RetrofitAPI method
		// named here differs.
		retrofit().getDetailTransOrder(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 获取app苯果缓存数据
	 */
	public static void getAppCahes(Map<String, String> param, final CommonCallback commonCallback) {
		// Used as named; the pair of methods below differ only in which RetrofitAPI method they
		// call.
		retrofit().getAppCahes(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 获取app安卓缓存数据
	 */
	public static void getAppCahas(Map<String, String> param, final CommonCallback commonCallback) {
		// Same pattern as getAppCahes, routed to a different RetrofitAPI method.
		retrofit().getAppCahas(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 加载车型
	 */
	public static void getAppVanModels(Map<String, String> param, final CommonCallback commonCallback) {
		// Each lookup like this one goes through retrofit() again, so a server switch between two
		// lookups changes where the second one goes.
		retrofit().getAppVanModels(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 获取集装箱列表
	 */
	public static void getAppContainers(Map<String, String> param, final CommonCallback commonCallback) {
		// The reply text is handed back unchanged for the caller to parse.
		retrofit().getAppContainers(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * Forwards param to getStarWithDetail and reports in the same way as the other wrappers.
	 */
	public static void getStarWithDetail(Map<String, String> param, final CommonCallback commonCallback) {
		retrofit().getStarWithDetail(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 判断是否已结接单
	 */
	public static void getReceiveOrder(Map<String, String> param, final CommonCallback commonCallback) {
		// A check whose answer is in the reply body; a network failure here reaches onError and
		// says nothing either way.
		retrofit().getReceiveOrder(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 接单
	 */
	public static void rushOrder(Map<String, String> param, final CommonCallback commonCallback) {
		// Sends once, with no retry. If the reply is lost after the server acted on it, onError
		// fires even though the change may have been applied.
		retrofit().rushOrder(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	修改个人信息
 	*/
	public static void updateUserDataDetail(Map<String, String> param, final CommonCallback commonCallback) {
		// Sends the caller's map unchanged; fields the caller leaves out are simply not sent.
		retrofit().updateUserDataDetail(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/**
	 * 完善注册信息（发货方端）
	 */
	public static void enCompleteInfo(Map<String, String> param, final CommonCallback commonCallback) {
		// The same flow as drivCompleteInfo, routed to a different RetrofitAPI method.
		retrofit().enCompleteInfo(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 修改个人信息及评价
	 */
	public static void updateDriverDataDetail(Map<String, String> param, final CommonCallback commonCallback) {
		// The reply is passed straight to commonCallback. Any change to saved profile data is up
		// to the caller.
		retrofit().updateDriverDataDetail(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 同意、拒绝车轮司机
	 */
	public static void refuseOrAgreeDriver(Map<String, String> param, final CommonCallback commonCallback) {
		// Both outcomes go to the one callback; the caller's map is the only input that decides
		// the request.
		retrofit().refuseOrAgreeDriver(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 确定提货
	 */
	public static void updateTrorPickCommodity(Map<String, String> param, final CommonCallback commonCallback) {
		// Cookies from earlier replies are offered to this request through the cookie jar, as with
		// every call.
		retrofit().updateTrorPickCommodity(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 车轮端查询系统投诉原因
	 */
	public static void getAllComplaintReason(Map<String, String> param, final CommonCallback commonCallback) {
		// The list is returned as text, unchanged.
		retrofit().getAllComplaintReason(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 车轮端投诉提交
	 */
	public static void insertDrivercomplain(Map<String, String> param, final CommonCallback commonCallback) {
		// A body the server rejects still arrives in onResponse with its error status; only
		// transport failures go to onError.
		retrofit().insertDrivercomplain(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 车轮端获取支付接口
	 */
	public static void getPayment(Map<String, String> param, final CommonCallback commonCallback) {
		// No body is checked here; a payment reply goes to the caller exactly as received.
		retrofit().getPayment(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 司机评价完成
	 */
	public static void insertDriverComment(Map<String, String> param, final CommonCallback commonCallback) {
		// Sent once with the caller's map; a repeated call sends it again.
		retrofit().insertDriverComment(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 司机添加货品信息
	 */
	public static void updateTransPoop(Map<String, String> param, final CommonCallback commonCallback) {
		// Forwards param to updateTransPoop and reports through commonCallback.
		retrofit().updateTransPoop(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/**
	 * 实体企业添加货品信息
	 */
	public static void insertTransSendCommodity(Map<String, String> param, final CommonCallback commonCallback) {
		// Same shape as updateTransPoop above, sent through a different RetrofitAPI method.
		retrofit().insertTransSendCommodity(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/**
	 * 获取城市板块信息
	 */
	public static void getCityPlate(Map<String, String> param, final CommonCallback commonCallback) {
		// The base URL for this lookup is whatever HttpUrls held when retrofit() ran for it.
		retrofit().getCityPlate(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/**
	 * 获取司机钱包信息
	 */
	public static void getWalletInfo(Map<String, String> param, final CommonCallback commonCallback) {
		// The reply goes to the caller unchanged; nothing is kept in this class.
		retrofit().getWalletInfo(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/**
	 * 获取司机钱包所有流水
	 */
	public static void getWalletIoCash(Map<String, String> param, final CommonCallback commonCallback) {
		// Any paging keys must already be in the caller's map; this method adds none.
		retrofit().getWalletIoCash(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/**
	 * 查询未读钱包消息
	 */
	public static void readSystemMessage(Map<String, String> param, final CommonCallback commonCallback) {
		// The same flow as the other message calls; the map alone selects the messages.
		retrofit().readSystemMessage(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/**
	 * 删除钱包消息
	 */
	public static void deteleSystemMessage(Map<String, String> param, final CommonCallback commonCallback) {
		// A single request. Whether anything was removed can only be read from the reply.
		retrofit().deteleSystemMessage(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/**
	 * 查询未读订单消息
	 */
	public static void readOrderMessage(Map<String, String> param, final CommonCallback commonCallback) {
		// Mirrors readSystemMessage and differs only in the RetrofitAPI method it calls.
		retrofit().readOrderMessage(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 删除订单消息
	 */
	public static void deteleOrderMessage(Map<String, String> param, final CommonCallback commonCallback) {
		// Mirrors deteleSystemMessage, sent through the order-message method.
		retrofit().deteleOrderMessage(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * app点击读取所有系统信息
	 */
	public static void readAllSystemMessage(Map<String, String> param, final CommonCallback commonCallback) {
		// One of three parallel read-all calls, each of which goes to its own RetrofitAPI method.
		retrofit().readAllSystemMessage(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/**
	 * app点击读取所有订单信息
	 */
	public static void readAllOrderMessage(Map<String, String> param, final CommonCallback commonCallback) {
		// Same flow as readAllSystemMessage above.
		retrofit().readAllOrderMessage(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/**
	 * app点击读取所有钱包信息
	 */
	public static void readAllWalletMessage(Map<String, String> param, final CommonCallback commonCallback) {
		// Same flow as the two read-all calls above.
		retrofit().readAllWalletMessage(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/**
	 * app查询订单详情
	 */
	public static void transferDetail(Map<String, String> param, final CommonCallback commonCallback) {
		// The reply text goes unchanged to the caller, which must parse it.
		retrofit().transferDetail(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/**
	 * app获取提现账户
	 */
	public static void getUserAccount(Map<String, String> param, final CommonCallback commonCallback) {
		// Returns nothing directly; the account data, if any, is in the reply body.
		retrofit().getUserAccount(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	转账提现
	 */
	public static void transferWalletcash(Map<String, String> param, final CommonCallback commonCallback) {
		// Sent once with no retry. A lost reply reaches onError even if the server carried out the
		// request.
		retrofit().transferWalletcash(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	意见与反馈
 	*/
	public static void insertSuggestBack(Map<String, String> param, final CommonCallback commonCallback) {
		// Forwards param unchanged; an empty map is still sent.
		retrofit().insertSuggestBack(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	申请油卡
 	*/
	public static void insertOilCard(Map<String, String> param, final CommonCallback commonCallback) {
		// The map goes out as given; this class adds no fields.
		retrofit().insertOilCard(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	绑定支付宝
 	*/
	public static void bindWalletAlipay(Map<String, String> param, final CommonCallback commonCallback) {
		// The reply is passed straight to the caller, which must check it.
		retrofit().bindWalletAlipay(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	修改登录密码
 	*/
	public static void modifyPassword(Map<String, String> param, final CommonCallback commonCallback) {
		// Passes the caller's map through; nothing here checks or changes its values.
		retrofit().modifyPassword(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	设置支付密码
 	*/
	public static void updatePayPassword(Map<String, String> param, final CommonCallback commonCallback) {
		// Same flow as modifyPassword above, sent through a different RetrofitAPI method.
		retrofit().updatePayPassword(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	忘记支付密码
 	*/
	public static void updateWalletPassword(Map<String, String> param, final CommonCallback commonCallback) {
		// Same wrapper pattern; only the RetrofitAPI method differs from the password calls above.
		retrofit().updateWalletPassword(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	判断验证码是否正确
	 */
	public static void valiVerificationCode(Map<String, String> param, final CommonCallback commonCallback) {
		// The result is in the reply body; a transport failure reaches onError without saying
		// anything about the code.
		retrofit().valiVerificationCode(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * Forwards param to getWalletPassword and reports through commonCallback.
	 */
	public static void getWalletPassword(Map<String, String> param, final CommonCallback commonCallback) {
		retrofit().getWalletPassword(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * Forwards param to signWalletPassword; no value is computed in this class.
	 */
	public static void signWalletPassword(Map<String, String> param, final CommonCallback commonCallback) {
		retrofit().signWalletPassword(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	getServicePhone
 	*/
	public static void getServicePhone(Map<String, String> param, final CommonCallback commonCallback) {
		// The number, if any, comes back in the reply text for the caller to read.
		retrofit().getServicePhone(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	边海进度
	*/
	public static void getOilCardApply(Map<String, String> param, final CommonCallback commonCallback) {
		// Same pattern as insertOilCard, sent through the query method.
		retrofit().getOilCardApply(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 得到首字母排序的城市列表
	 */
	public static void getSortCity(Map<String, String> param, final CommonCallback commonCallback) {
		// Any sorting is done by the server; the list is handed back as text, unchanged.
		retrofit().getSortCity(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * 查询最近订单
	 */
	public static void getNearestOrders(Map<String, String> param, final CommonCallback commonCallback) {
		// The caller's map decides the query; this method adds nothing to it.
		retrofit().getNearestOrders(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	查看系统消息详情
 	*/
	public static void getAppSysMessageDetail(Map<String, String> param, final CommonCallback commonCallback) {
		// A detail lookup that passes its reply straight through.
		retrofit().getAppSysMessageDetail(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	查看订单消息详情
 	*/
	public static void getAppOrderMessageDetail(Map<String, String> param, final CommonCallback commonCallback) {
		// Mirrors getAppSysMessageDetail and differs only in the RetrofitAPI method.
		retrofit().getAppOrderMessageDetail(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	getHireCouponList
 	*/
	public static void getHireCouponList(Map<String, String> param, final CommonCallback commonCallback) {
		// Forwards param to getHireCouponList.
		retrofit().getHireCouponList(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	司机获得的车轮币优惠券数量
 	*/
	public static void getDriverCreditsList(Map<String, String> param, final CommonCallback commonCallback) {
		// The reply is passed on as is.
		retrofit().getDriverCreditsList(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
		Enquiry
	 */
	public static void hireEnquiry(Map<String, String> param, final CommonCallback commonCallback) {
		// The same one-shot flow as the other calls, with no retry.
		retrofit().hireEnquiry(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	getHireEnquiryList
 	*/
	public static void getHireEnquiryList(Map<String, String> param, final CommonCallback commonCallback) {
		// Forwards param to getHireEnquiryList and returns at once.
		retrofit().getHireEnquiryList(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	getHireOrderSubList
 	*/
	public static void getHireOrderSubList(Map<String, String> param, final CommonCallback commonCallback) {
		// Forwards param; the reply goes to commonCallback.
		retrofit().getHireOrderSubList(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	getCustomerEmployersOrder
 	*/
	public static void getCustomerEmployersOrder(Map<String, String> param, final CommonCallback commonCallback) {
		// Forwards param to getCustomerEmployersOrder.
		retrofit().getCustomerEmployersOrder(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	getCancelOrderDetail
 	*/
	public static void getCancelOrderDetail(Map<String, String> param, final CommonCallback commonCallback) {
		// A lookup whose result is only in the reply body.
		retrofit().getCancelOrderDetail(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	hirerCancelOrder
 	*/
	public static void hirerCancelOrder(Map<String, String> param, final CommonCallback commonCallback) {
		// Sent once; the caller learns the outcome only through commonCallback.
		retrofit().hirerCancelOrder(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	driverCancelOrder
 	*/
	public static void driverCancelOrder(Map<String, String> param, final CommonCallback commonCallback) {
		// Same flow as hirerCancelOrder, sent through the driver's method.
		retrofit().driverCancelOrder(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	updateTrorPickAndTransSendCommodity
 	*/
	public static void updateTrorPickAndTransSendCommodity(Map<String, String> param, final CommonCallback commonCallback) {
		// Forwards param to updateTrorPickAndTransSendCommodity and passes the reply on as is.
		retrofit().updateTrorPickAndTransSendCommodity(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	getBillOrderToPay
 	*/
	public static void getBillOrderToPay(Map<String, String> param, final CommonCallback commonCallback) {
		// The reply is passed on unchanged for the caller to read.
		retrofit().getBillOrderToPay(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	getActMaterialAndUrl
 	*/
	public static void getActMaterialAndUrl(Map<String, String> param, final CommonCallback commonCallback) {
		// Forwards param to getActMaterialAndUrl.
		retrofit().getActMaterialAndUrl(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * Forwards param to share and reports through commonCallback.
	 */
	public static void share(Map<String, String> param, final CommonCallback commonCallback) {
		retrofit().share(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * Forwards param to getDriverCreditsTotal; the total is read from the reply by the caller.
	 */
	public static void getDriverCreditsTotal(Map<String, String> param, final CommonCallback commonCallback) {
		retrofit().getDriverCreditsTotal(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	getIsFirstOrder
 	*/
	public static void getIsFirstOrder(Map<String, String> param, final CommonCallback commonCallback) {
		// The answer is in the reply body; onError carries only transport failures.
		retrofit().getIsFirstOrder(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	getBroadcastOrder
 	*/
	public static void getBroadcastOrder(Map<String, String> param, final CommonCallback commonCallback) {
		// Forwards param to getBroadcastOrder.
		retrofit().getBroadcastOrder(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/*
		查询待送
		 */
	public static void getDeliveryOrder(Map<String, String> param, final CommonCallback commonCallback) {
		// Same wrapper pattern as the order queries above.
		retrofit().getDeliveryOrder(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
		getRouteUrl
		 */
	public static void getRouteUrl(Map<String, String> param, final CommonCallback commonCallback) {
		// Any route URL is returned inside the reply text; this method does not read it.
		retrofit().getRouteUrl(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	getLatestVersion
 	*/
	public static void getLatestVersion(Map<String, String> param, final CommonCallback commonCallback) {
		// The reply is passed on unchanged; any comparison with the installed version is up to the
		// caller.
		retrofit().getLatestVersion(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}
	/*
	readAllEnquiryMessage
 	*/

	public static void readAllEnquiryMessage(Map<String, String> param, final CommonCallback commonCallback) {
		// The last wrapper in the class; it follows the same pattern as the other read-all message
		// calls.
		retrofit().readAllEnquiryMessage(param).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, retrofit2.Response<String> response) {
				commonCallback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				commonCallback.onError(t);
			}
		});
	}

	/**
	 * Restores the server choice saved in the preference store preference_context_switchs and
	 * applies it to HttpUrls. retrofit() calls it before building each client, so it runs once per
	 * request while switching is on.
	 */
	private static void getContextSwitchData() {
		// Repeats the caller's check, so the method does nothing when called while switching is
		// off.
		if (ContextSwitchUtil.isSwitch) {
			PreferenceUtils preferenceUtils = PreferenceUtils.getInstance(DKWLlApplication.getInstance(), "preference_context_switchs");
			String CONTEXT_STATE = preferenceUtils.getString("CONTEXT_STATE", ""); // "FORMAL"：正式版；"TEST"：测试版；"DEV"：开发版
			// A null or empty state means no mode has been saved. The current HttpUrls.server then
			// picks the setter, and no stored URL is read. If server is none of the three values,
			// nothing changes.
			if (CONTEXT_STATE == null || CONTEXT_STATE.equals("")) { // 第一次安服务端模式默认
				if (HttpUrls.server == HttpUrls.Server.FORMAL) { // 正式版
					HttpUrls.setFormal(DKWLlApplication.getInstance());
				} else if (HttpUrls.server == HttpUrls.Server.TEST) { // 测试版
					HttpUrls.setTest(DKWLlApplication.getInstance());
				} else if (HttpUrls.server == HttpUrls.Server.DEV) { // 开发版
					HttpUrls.setDev(DKWLlApplication.getInstance());
				}
			} else { // 不是第一次安服务端模式取切换模式
				// Matching is exact and case-sensitive. FORMAL, TEST and DEV are the only values
				// acted on, and any other saved string leaves HttpUrls untouched. In each branch
				// the server enum is set first, then up to three stored URLs replace the matching
				// fields, and only then is the setter called, so the replaced values are already
				// in the fields when it runs.
				if (CONTEXT_STATE.equals("FORMAL")) { // 正式版
					HttpUrls.server = HttpUrls.Server.FORMAL;
					String url;
					// An empty or missing stored value keeps the field's current value. If
					// TagUrlMainFormal holds a URL but TagUrlImageBaseUrlFormal is empty, only
					// URL_MAIN_FORMAL changes.
					url = preferenceUtils.getString(HttpUrls.TagUrlMainFormal, "");
					if (url != null && !url.equals("")) { // 存在
						HttpUrls.URL_MAIN_FORMAL = url;
					}
					url = preferenceUtils.getString(HttpUrls.TagUrlImageBaseUrlFormal, "");
					if (url != null && !url.equals("")) { // 存在
						HttpUrls.URL_IMAGEBASEURL_FORMAL = url;
					}
					url = preferenceUtils.getString(HttpUrls.TagUrlRootUrlFormal, "");
					if (url != null && !url.equals("")) { // 存在
						HttpUrls.URL_ROOTURL_FORMAL = url;
					}
					HttpUrls.setFormal(DKWLlApplication.getInstance());
				} else if (CONTEXT_STATE.equals("TEST")) { // 测试版
					// For example, a saved state of TEST with only TagUrlRootUrlTest stored sets
					// server to TEST, replaces URL_ROOTURL_TEST, keeps the other two test fields
					// and then calls setTest.
					HttpUrls.server = HttpUrls.Server.TEST;
					String url;
					url = preferenceUtils.getString(HttpUrls.TagUrlMainTest, "");
					if (url != null && !url.equals("")) { // 存在
						HttpUrls.URL_MAIN_TEST = url;
					}
					url = preferenceUtils.getString(HttpUrls.TagUrlImageBaseUrlTest, "");
					if (url != null && !url.equals("")) { // 存在
						HttpUrls.URL_IMAGEBASEURL_TEST = url;
					}
					url = preferenceUtils.getString(HttpUrls.TagUrlRootUrlTest, "");
					if (url != null && !url.equals("")) { // 存在
						HttpUrls.URL_ROOTURL_TEST = url;
					}
					HttpUrls.setTest(DKWLlApplication.getInstance());
				} else if (CONTEXT_STATE.equals("DEV")) { // 开发版
					// The same three steps as the other branches. Changing one branch without the
					// others makes the modes restore in different ways.
					HttpUrls.server = HttpUrls.Server.DEV;
					String url;
					url = preferenceUtils.getString(HttpUrls.TagUrlMainDev, "");
					if (url != null && !url.equals("")) { // 存在
						HttpUrls.URL_MAIN_DEV = url;
					}
					url = preferenceUtils.getString(HttpUrls.TagUrlImageBaseUrlDev, "");
					if (url != null && !url.equals("")) { // 存在
						HttpUrls.URL_IMAGEBASEURL_DEV = url;
					}
					url = preferenceUtils.getString(HttpUrls.TagUrlRootUrlDev, "");
					if (url != null && !url.equals("")) { // 存在
						HttpUrls.URL_ROOTURL_DEV = url;
					}
					HttpUrls.setDev(DKWLlApplication.getInstance());
				}
			}
		}
	}
}
