/*
 * Builds request-parameter maps. The Context and no-argument constructors read the stored login
 * token and userId from the "preference_login" preferences and pre-fill sign, userId and callTime.
 * The capacity and copy constructors add none of these keys. Callers then put their own request
 * keys on top.
 */
package com.qz.dkwl.http;

import android.content.Context;

import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BaseMap extends HashMap<String, String> implements Serializable {
    private static final long serialVersionUID = 1L;

	/**
	 * Transient, so Java serialization of the map skips the Context and it comes back null after
	 * deserialization.
	 */
	private transient Context context;
	
	
	public BaseMap(Context context) {
		super();
		this.context = context;
		PreferenceUtils preferenceu = PreferenceUtils.getInstance(context, "preference_login");
		
		// One timestamp feeds both Utils.sign and the callTime entry, so the signature and the
		// time it was computed over always match.
		long callTime = System.currentTimeMillis();
		String token = preferenceu.getString("token", "");//登录后返回的token
		// When no user is stored the default -1 is sent as the string "-1".
		int userId = preferenceu.getInt("userId", -1);
		String sign = Utils.sign(token, callTime);
		preferenceu.getInt("userSource", -1);
		put("sign", sign);//当前时间+token签名
		put("userId", userId+"");//登录后返回的userId
		put("callTime", callTime+"");//当前时间,毫秒
	}

	/**
	 * Same steps as the Context constructor, but it uses the application context and leaves the
	 * context field null.
	 */
	public BaseMap() {
		super();
		PreferenceUtils preferenceu = PreferenceUtils.getInstance(DKWLlApplication.getInstance().getApplicationContext(), "preference_login");
		
		long callTime = System.currentTimeMillis();
		String token = preferenceu.getString("token", "");//登录后返回的token
		int userId = preferenceu.getInt("userId", -1);
		String sign = Utils.sign(token, callTime);
		preferenceu.getInt("userSource", -1);
		put("sign", sign);//当前时间+token签名
		put("userId", userId+"");//登录后返回的userId
		put("callTime", callTime+"");//当前时间,毫秒
	}
	public BaseMap(int capacity, float loadFactor) {
		super(capacity, loadFactor);
	}

	public BaseMap(int capacity) {
		super(capacity);
	}

	public BaseMap(Map<? extends String, ? extends String> map) {
		super(map);
	}
}
