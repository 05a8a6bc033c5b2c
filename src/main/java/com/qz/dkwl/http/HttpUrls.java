/*
 * Keeps the environment-specific base URLs as mutable statics. The static block fills
 * UTLZBaseImUrl, ImageBaseUrl, RootUrl and the trace fields from the initial server value, and
 * setFormal, setTest or setDev switch them at runtime. Each setter records its environment under
 * CONTEXT_STATE in the "preference_context_switchs" preferences and writes its three URLs there
 * under the Tag keys. It then reads those keys back to rebuild the fields. Anything reading these
 * statics sees whichever environment was set last.
 */
package com.qz.dkwl.http;

import android.content.Context;

import com.qz.dkwl.util.PreferenceUtils;

public class HttpUrls {
	
	public enum Server{TEST,FORMAL,DEV};
	/**
	 * Read by the static block once, at class load. Assigning server directly afterwards does not
	 * rebuild the URLs; only the setters do.
	 */
	public static Server server = Server.FORMAL;

	public static String ImageBaseUrl1;
	public static String UTLZBaseImUrl1;
	public static String UTLZBaseImUrl2;
	public static String UTLZBaseImUrl3;
	public static String UTLZBaseImUrl4;

	//正式
	public static String URL_MAIN_FORMAL = "https://app.logistics.example";
	public static String URL_IMAGEBASEURL_FORMAL = URL_MAIN_FORMAL;
	public static String URL_ROOTURL_FORMAL = URL_MAIN_FORMAL;
	//测试
	public static String URL_MAIN_TEST = "http://203.0.113.10:17880";
	public static String URL_IMAGEBASEURL_TEST = "http://203.0.113.10:17889";
	public static String URL_ROOTURL_TEST = "http://203.0.113.10:17882";
	//研发
	public static String URL_MAIN_DEV = "http://192.168.8.185:8080";
	public static String URL_IMAGEBASEURL_DEV = "http://192.168.8.182:8989";
	public static String URL_ROOTURL_DEV = "http://192.168.8.185:8082";
	
	/**
	 * Preference keys named after the URL fields; each setter stores the matching URL under its
	 * own three keys.
	 */
	public static String TagUrlMainFormal = "URL_MAIN_FORMAL";
	public static String TagUrlImageBaseUrlFormal = "URL_IMAGEBASEURL_FORMAL";
	public static String TagUrlRootUrlFormal = "URL_ROOTURL_FORMAL";
	public static String TagUrlMainTest = "URL_MAIN_TEST";
	public static String TagUrlImageBaseUrlTest = "URL_IMAGEBASEURL_TEST";
	public static String TagUrlRootUrlTest = "URL_ROOTURL_TEST";
	public static String TagUrlMainDev = "URL_MAIN_DEV";
	public static String TagUrlImageBaseUrlDev = "URL_IMAGEBASEURL_DEV";
	public static String TagUrlRootUrlDev = "URL_ROOTURL_DEV";

	/**
	 * Derived from the chosen environment: UTLZBaseImUrl is the main URL plus "/dkwl-web/app/",
	 * and ImageBaseUrl and RootUrl are their base URLs plus a trailing "/".
	 */
	public static String UTLZBaseImUrl;
	public static String ImageBaseUrl;
	public static String		 RootUrl;

	public static int TraceServiceId;
	public static String TraceServiceName;

	static {
		// Each case builds the same three fields and trace values from its own environment
		// constants.
		switch (server) {
		case FORMAL:
			UTLZBaseImUrl = URL_MAIN_FORMAL + "/dkwl-web/app/";
			ImageBaseUrl = URL_IMAGEBASEURL_FORMAL + "/";
			RootUrl = URL_ROOTURL_FORMAL + "/";
			TraceServiceId = 149698; //正式
			TraceServiceName = "official";
			break;
		case TEST:
			UTLZBaseImUrl = URL_MAIN_TEST + "/dkwl-web/app/";
			ImageBaseUrl = URL_IMAGEBASEURL_TEST + "/";
			RootUrl = URL_ROOTURL_TEST + "/";
			TraceServiceId = 149698; //正式
			TraceServiceName = "test";
			break;
		case DEV:
			UTLZBaseImUrl = URL_MAIN_DEV + "/dkwl-web/app/";
			ImageBaseUrl = URL_IMAGEBASEURL_DEV + "/";
			RootUrl = URL_ROOTURL_DEV + "/";
			TraceServiceId = 149698; //正式
			TraceServiceName = "dev";
			break;
		default:
			break;
		}
	}

	/**
	 * The fields are rebuilt from what the preferences return for the keys just written, not
	 * directly from the constants.
	 */
	public static void setFormal(Context context) {
		PreferenceUtils preferenceUtils = PreferenceUtils.getInstance(context, "preference_context_switchs");
		preferenceUtils.put("CONTEXT_STATE", "FORMAL");
		server = Server.FORMAL;
		preferenceUtils.put(HttpUrls.TagUrlMainFormal, URL_MAIN_FORMAL);
		preferenceUtils.put(HttpUrls.TagUrlImageBaseUrlFormal, URL_IMAGEBASEURL_FORMAL);
		preferenceUtils.put(HttpUrls.TagUrlRootUrlFormal, URL_ROOTURL_FORMAL);
		UTLZBaseImUrl = preferenceUtils.getString(HttpUrls.TagUrlMainFormal, "") + "/dkwl-web/app/";
		ImageBaseUrl = preferenceUtils.getString(HttpUrls.TagUrlImageBaseUrlFormal, "") + "/";
		RootUrl = preferenceUtils.getString(HttpUrls.TagUrlRootUrlFormal, "") + "/";
		TraceServiceId = 149698; //正式
		TraceServiceName = "official";
	}

	/**
	 * Same steps as setFormal with the TEST constants and trace name "test".
	 */
	public static void setTest(Context context) {
		PreferenceUtils preferenceUtils = PreferenceUtils.getInstance(context, "preference_context_switchs");
		preferenceUtils.put("CONTEXT_STATE", "TEST");
		server = Server.TEST;
		preferenceUtils.put(HttpUrls.TagUrlMainTest, URL_MAIN_TEST);
		preferenceUtils.put(HttpUrls.TagUrlImageBaseUrlTest, URL_IMAGEBASEURL_TEST);
		preferenceUtils.put(HttpUrls.TagUrlRootUrlTest, URL_ROOTURL_TEST);
		UTLZBaseImUrl = preferenceUtils.getString(HttpUrls.TagUrlMainTest, "") + "/dkwl-web/app/";
		ImageBaseUrl = preferenceUtils.getString(HttpUrls.TagUrlImageBaseUrlTest, "") + "/";
		RootUrl = preferenceUtils.getString(HttpUrls.TagUrlRootUrlTest, "") + "/";
		TraceServiceId = 149698; //正式
		TraceServiceName = "test";
	}

	/**
	 * Same steps as setFormal with the DEV constants and trace name "dev".
	 */
	public static void setDev(Context context) {
		PreferenceUtils preferenceUtils = PreferenceUtils.getInstance(context, "preference_context_switchs");
		preferenceUtils.put("CONTEXT_STATE", "DEV");
		server = Server.DEV;
		preferenceUtils.put(HttpUrls.TagUrlMainDev, URL_MAIN_DEV);
		preferenceUtils.put(HttpUrls.TagUrlImageBaseUrlDev, URL_IMAGEBASEURL_DEV);
		preferenceUtils.put(HttpUrls.TagUrlRootUrlDev, URL_ROOTURL_DEV);
		UTLZBaseImUrl = preferenceUtils.getString(HttpUrls.TagUrlMainDev, "") + "/dkwl-web/app/";
		ImageBaseUrl = preferenceUtils.getString(HttpUrls.TagUrlImageBaseUrlDev, "") + "/";
		RootUrl = preferenceUtils.getString(HttpUrls.TagUrlRootUrlDev, "") + "/";
		TraceServiceId = 149698; //正式
		TraceServiceName = "dev";
	}
}
