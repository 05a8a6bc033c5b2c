/*
 * Stateless static helpers used across the app. The hashing helpers build on md5, which returns
 * the lowercase hex digest. Both response parsers go through data, which pulls the "data" member
 * out of a JSON object and hands it to Gson as a list.
 */
package com.qz.dkwl.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.qz.dkwl.model.gsonbean.DriverLoction;
import com.qz.dkwl.model.gsonbean.GetDriverInfoResponse;
import com.qz.dkwl.model.gsonbean.GetNewDetailTransOrderResponse;
import com.qz.dkwl.model.gsonbean.HireOrderSubListBean;
import com.qz.dkwl.model.gsonbean.NearDriverBeen;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Small shared helpers: digests and signing, toasts, phone checks, screen sizes and response parsing.
 */
public class Utils {

    public static String md5(String text) {
        try {
            // Hashes the UTF-8 bytes; any failure is rethrown unchecked, so callers need no try
            // block.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff keeps negative bytes positive, giving two hex digits per byte and
                // always 32 lowercase characters in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The key the server checks with an SMS code request. */
    public static String MD5ForPhone(String phone) {
        return md5(phone);
    }

    /** The request signature: the token signed with the call time. */
    public static String sign(String token, long callTime) {
        // The decimal call time is appended to the token before hashing; e.g. token "abc" at 1500
        // hashes "abc1500".
        return md5(token + callTime);
    }

    public static String checkNotNull(String text) {
        // Null becomes the empty string; anything else is returned unchanged.
        return text == null ? "" : text;
    }

    /** True when the text has something in it. */
    public static boolean IsNotEmpty(String text) {
        return text != null && text.length() > 0;
    }

    public static void ShowToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static boolean isMobileNO(String phone) {
        // The whole string must be 11 digits: 1, then 3 to 9, then nine more.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static boolean isFixedPhone(String phone) {
        // An optional area code (0 plus two or three digits, optionally followed by a hyphen),
        // then a seven- or eight-digit number not starting with 0.
        return phone != null && phone.matches("(0\\d{2,3}-?)?[1-9]\\d{6,7}");
    }

    public static boolean isNumeric(String text) {
        // Needs at least one digit, so the empty string gives false.
        return text != null && text.matches("\\d+");
    }

    public static int getDpi(Activity activity) {
        return activity.getResources().getDisplayMetrics().densityDpi;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to nearest for positive values; e.g. 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        // Inverse of dip2px, with the same rounding.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Dialog getCenterProgressDialog(Context context, CharSequence text, boolean isShowTxt) {
        return DialogUtils.getCenterProgressDialog(context, text, isShowTxt);
    }

    /** The pictures of one kind: 1 taken at pickup, 2 at delivery. */
    public static List<HireOrderSubListBean.Picslist> getPoundPicType(List<HireOrderSubListBean.Picslist> pics, int type) {
        // Returns a new list, empty for null input, keeping the input order.
        List<HireOrderSubListBean.Picslist> list = new ArrayList<>();
        if (pics != null) {
            for (HireOrderSubListBean.Picslist pic : pics) {
                if (pic.getPoundPicType() == type) {
                    list.add(pic);
                }
            }
        }
        return list;
    }

    /**
     * Same filter as getPoundPicType, for the pictures of the order detail response.
     */
    public static List<GetNewDetailTransOrderResponse.Picslist> getPoundPicTypeTriver(List<GetNewDetailTransOrderResponse.Picslist> pics, int type) {
        List<GetNewDetailTransOrderResponse.Picslist> list = new ArrayList<>();
        if (pics != null) {
            for (GetNewDetailTransOrderResponse.Picslist pic : pics) {
                if (pic.getPoundPicType() == type) {
                    list.add(pic);
                }
            }
        }
        return list;
    }

    /** The drivers in a response's data, those at one position grouped under the key "lat,lng". */
    public static List<NearDriverBeen> getNearDriver(String json) {
        List<DriverLoction> drivers = new Gson().fromJson(data(json), new TypeToken<List<DriverLoction>>() {
        }.getType());
        // Insertion-ordered, so groups come out in the order their first driver appears.
        Map<String, NearDriverBeen> groups = new LinkedHashMap<>();
        if (drivers != null) {
            for (DriverLoction driver : drivers) {
                String key = driver.getDrivLat() + "," + driver.getDrivLng();
                // Drivers with exactly the same coordinates share one group, created for the first
                // of them.
                if (!groups.containsKey(key)) {
                    groups.put(key, new NearDriverBeen(key));
                }
                groups.get(key).getDataBeenList().add(driver);
            }
        }
        return new ArrayList<>(groups.values());
    }

    public static List<GetDriverInfoResponse.Data> getNearDriverInfo(String json) {
        return new Gson().fromJson(data(json), new TypeToken<List<GetDriverInfoResponse.Data>>() {
        }.getType());
    }

    private static String data(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        // A missing "data" member gives an empty array, so the parsers return empty lists. Input
        // that is not a JSON object throws from Gson.
        return object.has("data") ? object.get("data").toString() : "[]";
    }
}
