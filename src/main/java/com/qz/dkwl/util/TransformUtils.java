/*
 * Static helpers that turn numeric or string status codes into the app's Chinese display labels,
 * and that format numbers, remaining durations, timestamps, relative times, distances and
 * addresses, plus build a Baidu LatLng and a push alias. The class has no fields, so no state is
 * shared between calls; every date method builds its own SimpleDateFormat. Unmapped codes and null
 * status strings give an empty string. Timestamp methods that take a TimeUnit scale SECOND to
 * milliseconds and use any other unit as is. Some helpers call each other: transformDistance uses
 * transformDouble, and friendlyTime uses getFormatTime7 for the dates it prints.
 */
package com.qz.dkwl.util;

import android.text.format.DateUtils;

import com.baidu.mapapi.model.LatLng;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.model.ConvertLatLng;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Description:转换工具类
 */
public class TransformUtils
{
    /**
     * Only codes 1 and 2 have labels; every other value, including 0 and negatives, returns "".
     */
    public static String transformForm(int form)
    {
        String shapeStr = "";
        switch (form)
        {
            case 1:
                shapeStr = "T型锭";
                break;
            case 2:
                shapeStr = "圆型锭";
                break;
        }
        return shapeStr;
    }

    /**
     * Same pattern as transformForm: codes 1 and 2 map to labels, and anything else returns "".
     */
    public static String transformShape(int shape)
    {
        String shapeStr = "";
        switch (shape)
        {
            case 1:
                shapeStr = "矿粉";
                break;
            case 2:
                shapeStr = "原矿石";
                break;
        }
        return shapeStr;
    }

    /**
     * 需求类型转成字符串
     */
    @Deprecated
    public static String transformRequireType(int type)
    {
        // Codes 1 through 6 each have a label; values outside that range leave typeStr empty.
        String typeStr = "";
        switch (type)
        {
            case 1:
                typeStr = "矿粉需求";
                break;
            case 2:
                typeStr = "仓储需求";
                break;
            case 3:
                typeStr = "加工需求";
                break;
            case 4:
                typeStr = "技术需求";
                break;
            case 5:
                typeStr = "资金需求";
                break;
            case 6:
                typeStr = "运输需求";
                break;
        }
        return typeStr;
    }

    /**
     * 运输订单状态转成字符串
     */
    public static String transformTransOrderState(String state)
    {
        // A null state skips the switch and returns "". Codes are matched as exact strings, so "
        // 1" or "01" also return "".
        String str = "";
        if (state != null)
        {
            switch (state)
            {
                case "1":
                    str = "待取货";
                    break;
                case "2":
                    str = "运输中";
                    break;
                case "3":
                    str = "待付款";
                    break;
                case "4":
                    str = "已完成";
                    break;
            }
        }
        return str;
    }

    /**
     * 运输物流状态转成字符串
     */
    public static String transformTransState(String state)
    {
        // Null, or any code other than "0" to "4", returns ""; the default branch sets the same
        // empty value typeStr already holds.
        String str = "";
        if (state != null)
        {
            switch (state)
            {
                case "0":
                    str = "新订单";
                    break;
                case "1":
                    str = "待发货";
                    break;
                case "2":
                    str = "运输中";
                    break;
                case "3":
                    str = "已完成";
                    break;
                case "4":
                    str = "运输信息已取消";
                    break;
                default:
                    str = "";
                    break;
            }
        }
        return str;
    }

    /**
     * 订单状态
     *
     */
    public static String transformOrloState(String state)
    {
        // Codes "0" through "6" are compared as strings; null and unknown codes return "".
        String str = "";
        if (state != null)
        {
            switch (state)
            {
                case "0":
                    str = "新订单";
                    break;
                case "1":
                    str = "已签合同";
                    break;
                case "2":
                    str = "待发货";
                    break;
                case "3":
                    str = "运输中";
                    break;
                case "4":
                    str = "全部送达";
                    break;
                case "5":
                    str = "已结货款";
                    break;
                case "6":
                    str = "交易取消";
                    break;
                default:
                    str = "";
                    break;
            }
        }
        return str;
    }

    /**
     * 打包状态转成字符串
     */
    public static String transformPackType(int packType)
    {
        // Only 0 and 1 are mapped here, unlike most mappings in this class, which start at 1.
        String str = "";
        switch (packType)
        {
            case 0:
                str = "袋装";
                break;
            case 1:
                str = "散装";
                break;
        }
        return str;
    }

    /**
     * 堆放方式转成字符串
     */
    @Deprecated
    public static String transformStoreType(int storeType)
    {
        // Values other than 1 and 2 return "".
        String str = "";
        switch (storeType)
        {
            case 1:
                str = "露天";
                break;
            case 2:
                str = "室内";
                break;
        }
        return str;
    }

    /**
     * 账户状态stata转成认证字符串
     */
    public static String transformAuthentication(int state)
    {
        // Codes 1 and 3 share one label and codes 2 and 4 share another, so the label alone cannot
        // tell the two states of a pair apart; values outside 0 to 5 give "".
        String str = "";
        switch (state)
        {
            case 0:
                str = "未认证";
                break;
            case 1:
                str = "审核中";
                break;
            case 2:
                str = "未通过";
                break;
            case 3:
                str = "审核中";
                break;
            case 4:
                str = "未通过";
                break;
            case 5://认证最终状态是5
                str = "已认证";
                break;
        }
        return str;
    }

    /**
     * 转成钱包提现状态
     */
    public static String transformWalletIoCash(int state)
    {
        // Codes 0 to 5 each have a label; any other value returns "".
        String str = "";
        switch (state)
        {
            case 0:
                str = "申请已提交";
                break;
            case 1:
                str = "已受理";
                break;
            case 2:
                str = "已完成打款";
                break;
            case 3:
                str = "失败";
                break;
            case 4:
                str = "审核未通过";
                break;
            case 5:
                str = "失效";
                break;
        }
        return str;
    }

    public static String transformDouble(double doub)
    {
        // Delegates with a scale of 2, so it returns exactly what getDecimalTwo returns.
        return transformDouble(doub, 2);
    }

    public static String transformDouble(double doub, int scale)
    {
        // BigDecimal.valueOf goes through Double.toString, so rounding works on the shortest
        // decimal form of the double; the rounded value is turned back into a double and printed.
        // With scale 2, 3.14159 becomes "3.14" and 5.004 becomes 5.0, which prints as "5.0".
        String str = BigDecimal.valueOf(doub).setScale(scale, RoundingMode.HALF_UP).doubleValue() + "";
        // Drops a trailing ".0" so whole numbers print without decimals: "5.0" becomes "5" and
        // "10.0" becomes "10".
        if (str.endsWith(".0"))
        {
            str = str.substring(0, str.indexOf(".0"));
        }
        return str;
    }

    /**
     * 只保留两位小数
     */
    public static String getDecimalTwo(double doub)
    {
        // Same rounding and trimming as transformDouble with a scale of 2; for example 2.345
        // rounds half up to "2.35".
        String str = BigDecimal.valueOf(doub).setScale(2, RoundingMode.HALF_UP).doubleValue() + "";
        if (str.endsWith(".0"))
        {
            str = str.substring(0, str.indexOf(".0"));
        }
        return str;
    }

    /**
     * 返回字符串转成int，如果出现异常，返回0
     */
    public static int parseInt(String str)
    {
        int i = 0;
        try
        {
            // Any NumberFormatException, including one for null, empty or out-of-range text, is
            // caught and 0 is returned, so a real 0 cannot be told apart from a failed parse.
            i = Integer.parseInt(str);
        } catch (NumberFormatException e)
        {
            e.printStackTrace();
        }
        return i;
    }

    public static double parseDouble(String str)
    {
        double d = 0;
        try
        {
            // Unparsable text returns 0, but Double.parseDouble throws NullPointerException on
            // null, which this catch does not handle, so a null argument reaches the caller.
            d = Double.parseDouble(str);
        } catch (NumberFormatException e)
        {
            e.printStackTrace();
        }
        return d;
    }


    /**
     * 根据结束时间秒数，返回剩余时间字符串
     */
    public static String getRemainTimeStrFromEnd(long endSeconds)
    {
        // endSeconds must be in epoch seconds, because the current time is divided down to whole
        // seconds before it is subtracted.
        long remainSeconds = (endSeconds - (new Date().getTime() / 1000));
        // Minutes and hours are taken modulo the next unit, days are unbounded, and leftover
        // seconds are dropped. An end time in the past gives a negative count, so the day and hour
        // parts are skipped and a negative minute value is printed.
        long minutes = (remainSeconds / 60) % 60;
        long hours = (remainSeconds / 3600) % 24;
        long days = (remainSeconds / 3600) / 24;

        StringBuffer sb = new StringBuffer("");
        // Days and hours appear only when positive, but minutes always appear, so 30 seconds left
        // prints "0分".
        if (days > 0)
        {
            sb.append(days).append("天");
        }
        if (hours > 0)
        {
            sb.append(hours).append("小时");
        }
        sb.append(minutes).append("分");

        return sb.toString();
    }

    /**
     * 根据剩余时间秒数，返回剩余时间字符串
     */
    public static String getRemainTimeStr(long seconds)
    {
        // Worked example: 90061 seconds gives minutes 1501 % 60 = 1, hours 25 % 24 = 1 and days 25
        // / 24 = 1, which prints "1天1小时1分"; the last second is dropped.
        long minutes = (seconds / 60) % 60;
        long hours = (seconds / 3600) % 24;
        long days = (seconds / 3600) / 24;

        StringBuffer sb = new StringBuffer("");
        if (days > 0)
        {
            sb.append(days).append("天");
        }
        // A zero hour part is skipped even when days are shown, so 86460 seconds prints "1天1分".
        if (hours > 0)
        {
            sb.append(hours).append("小时");
        }
        sb.append(minutes).append("分");

        return sb.toString();
    }

    /**
     * 价格转换字符串，如果为0，则返回面议
     */
    public static String transformPrice(double price)
    {
        // Only an exact 0 gets the negotiable label; other prices use String.valueOf, so 12 prints
        // "12.0".
        return price == 0 ? "面议" : String.valueOf(price);
    }

    /**
     * 性别转字符串
     */
    public static String transformSex(boolean sex)
    {
        // true gives the female label and false the male label, matching getSexInt and
        // getSexBoolean.
        return sex ? "女" : "男";
    }

    /**
     * 将性别转为int类型，男为0女为1
     */
    public static int getSexInt(boolean sex)
    {
        return sex ? 1 : 0;
    }

    /**
     * @param sexInt 性别整型
     * @return 性别布尔类型，0为false=>男，1为true=>女
     */
    public static boolean getSexBoolean(int sexInt)
    {
        // Only 0 returns false; 1 and every other value, including negatives, return true.
        switch (sexInt)
        {
            case 0:
                return false;
            case 1:
            default:
                return true;
        }
    }

    /**
     * 根据long类型的时间，转成字符串
     */
    public static String getFormatTime(long time)
    {
        // The input must be epoch milliseconds. "E" prints the weekday name in the device's
        // default locale, the default time zone is used, and the non-letter last character is
        // printed as a literal.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd  E  HH:mm:ss前");
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }

    /**
     * 时间单位为秒时需要乘1000转换，样式"yyyy/MM/dd HH:mm"
     */
    public static String getFormatTime2(long time, TimeUnit timeUnit)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        // Only SECOND is scaled to milliseconds; every other TimeUnit constant passes through
        // unchanged, and a null timeUnit makes the enum switch throw NullPointerException. For
        // example, 1500000000 seconds becomes 1500000000000 ms.
        switch (timeUnit)
        {
            case SECOND:
                time *= 1000;
                break;
        }
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }


    /**
     * 传入的时间时秒，需要乘1000转换，样式"MM/dd HH:mm"
     */
    public static String getFormatTime3(long time)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm");
        // The argument is always treated as seconds, with no unit choice, so passing milliseconds
        // scales them by 1000 a second time.
        Date date = new Date(time * 1000);
        return simpleDateFormat.format(date);
    }

    /**
     * 传入的时间时秒，需要乘1000转换，样式"yyyy/MM/dd  E  HH:mm"
     */
    public static String getFormatTime4(long time)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd  E  HH:mm");
        // Takes the same seconds-only input as getFormatTime3, and adds the year and weekday to
        // the output.
        Date date = new Date(time * 1000);
        return simpleDateFormat.format(date);
    }

    /**
     * 只输出到天，yyyy/MM/dd
     */
    public static String getFormatTime5(long time, TimeUnit timeUnit)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        // Same SECOND-to-millisecond scaling as getFormatTime2; the output keeps only year, month
        // and day.
        switch (timeUnit)
        {
            case SECOND:
                time *= 1000;
                break;
        }
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }

    /**
     * 时间转成字符串，返回String，没有则返回空字符串，样式"yyyy-MM-dd HH:mm"
     */
    public static String getFormatTime6(long time, TimeUnit timeUnit)
    {
        String result = "";
        // Zero or negative times return "" before any scaling; the other formatters would format
        // them.
        if (time <= 0)
        {
            return result;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        switch (timeUnit)
        {
            case SECOND:
                time *= 1000;
                break;
        }
        Date date = new Date(time);
        result = simpleDateFormat.format(date);
        return result;
    }

    /**
     * 只输出到天，yyyy-MM-dd
     */
    public static String getFormatTime7(long time, TimeUnit timeUnit)
    {
        // friendlyTime calls this with MILLISECOND for future times and for times more than 10
        // days old.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        switch (timeUnit)
        {
            case SECOND:
                time *= 1000;
                break;
        }
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }

    /**
     * 只输出到天，yyyy年MM月dd日
     */
    public static String getFormatTime8(long time, TimeUnit timeUnit)
    {
        // Same unit handling as getFormatTime7, with the year, month and day marked by characters
        // instead of separators.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        switch (timeUnit)
        {
            case SECOND:
                time *= 1000;
                break;
        }
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }

    /**
     * 由字符串yyyy/MM/dd HH:mm转成毫秒
     */
    public static long getTimeFromFormat(String timeStr) throws ParseException
    {
        // parse throws ParseException when the start of the text does not match the pattern, and
        // callers must handle it; text after the matched part is ignored. The text is read in the
        // default time zone, and the result is in epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date = simpleDateFormat.parse(timeStr);

        return date.getTime();
    }

    /**
     * 取得友好时间
     */
    @Deprecated
    public static String friendlyTimeOld(long timeMillis, TimeUnit timeUnit)
    {
        // SECOND is scaled to milliseconds; any other unit is used as is.
        long millis = timeUnit == TimeUnit.SECOND ? timeMillis * 1000 : timeMillis;
        String ftime = "";
        Calendar cal = Calendar.getInstance();
        String curDate = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        Date date = new Date(millis);
        String paramDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        // Same-day detection compares local yyyy-MM-dd strings, so a time from earlier today
        // always gets an hour or minute label, never a day label.
        if (curDate.equals(paramDate))
        {// 今天
            // hour counts whole hours elapsed; under an hour minutes are shown, and Math.max
            // forces at least 1, so a few seconds ago prints "1分钟前".
            int hour = (int) ((cal.getTimeInMillis() - date.getTime()) / DateUtils.HOUR_IN_MILLIS);
            if (hour == 0)
                ftime = Math.max((cal.getTimeInMillis() - date.getTime()) / DateUtils.MINUTE_IN_MILLIS,
                        1) + "分钟前";
            else
                ftime = hour + "小时前";
            return ftime;
        }
        // Day numbers come from dividing epoch milliseconds by one day, which splits days at UTC
        // midnight rather than local midnight. days can therefore be 0 even when the local dates
        // differ, which is why the hour and minute branch appears again here.
        long lt = date.getTime() / DateUtils.DAY_IN_MILLIS;// 转变为天数,以天为单位
        long ct = cal.getTimeInMillis() / DateUtils.DAY_IN_MILLIS;
        // A days value of 1 or 2 gets a fixed word, 3 to 10 prints "N天前", and above 10 prints the
        // full date. A negative value matches no branch and returns "".
        int days = (int) (ct - lt);
        if (days == 0)
        {
            int hour = (int) ((cal.getTimeInMillis() - date.getTime()) / DateUtils.HOUR_IN_MILLIS);
            if (hour == 0)
                ftime = Math.max((cal.getTimeInMillis() - date.getTime()) / DateUtils.MINUTE_IN_MILLIS,
                        1) + "分钟前";
            else
                ftime = hour + "小时前";
        } else if (days == 1)
        {
            ftime = "昨天";
        } else if (days == 2)
        {
            ftime = "前天";
        } else if (days > 2 && days <= 10)
        {
            ftime = days + "天前";
        } else if (days > 10)
        {
            ftime = new SimpleDateFormat("yyyy-MM-dd").format(date);
        }
        return ftime;
    }


    /**
     * 返回友好时间
     */
    public static String friendlyTime(long timeMillis, TimeUnit timeUnit)
    {
        String friendlyTime = "";
        // The parameter holds milliseconds from here on, which is why the date calls below pass
        // MILLISECOND.
        timeMillis = timeUnit == TimeUnit.SECOND ? timeMillis * 1000 : timeMillis;
        long curTimeMillis = System.currentTimeMillis();

        long duration = curTimeMillis - timeMillis;

        // A future time, which gives a negative duration, shows its date instead of a relative
        // phrase.
        if (duration < 0)
        {
            friendlyTime = getFormatTime7(timeMillis, TimeUnit.MILLISECOND);
        } else
        {
            // days counts full 24-hour spans, not calendar days, so something 23 hours ago prints
            // "23小时前" even if it was on the previous date. For example, a duration of 90 minutes
            // gives days 0 and hour 1, which prints "1小时前".
            int days = (int) (duration / DateUtils.DAY_IN_MILLIS);
            if (days == 0)
            {
                int hour = (int) (duration / DateUtils.HOUR_IN_MILLIS);
                if (hour == 0)
                {
                    int minute = (int) (duration / DateUtils.MINUTE_IN_MILLIS);
                    // Less than one full minute gives the just-now label.
                    friendlyTime = minute == 0 ? "刚刚" : minute + "分钟前";
                } else
                    friendlyTime = hour + "小时前";
            } else if (days <= 10)
            {
                // Durations of 1 to 10 full days print "N天前"; 11 days or more fall through to the
                // date below.
                friendlyTime = days + "天前";
            } else
            {
                friendlyTime = getFormatTime7(timeMillis, TimeUnit.MILLISECOND);
            }
        }
        return friendlyTime;
    }

    /**
     * 默认传入的毫秒
     */
    public static String friendlyTime(long timeMillis)
    {
        // Shorthand for input that is already in milliseconds.
        return friendlyTime(timeMillis, TimeUnit.MILLISECOND);
    }

    /**
     * 距离转成字符串，单位m或km
     */
    public static String transformDistance(double distance)
    {
        // The input is read as metres. Below 1000 it prints with up to 3 decimals and "m";
        // otherwise it is divided by 1000 and printed with "km". For example, 999.5 gives
        // "999.5m", 1500 gives "1.5km", and 2000 gives "2km" after transformDouble trims ".0".
        return distance / 1000 < 1 ? (transformDouble(distance, 3) + "m") : (transformDouble(distance / 1000, 3) + "km");
    }

    /**
     * 返回完整的地址，中间去掉相同的省市字段
     */
    public static String getCompleteAddress(String province, String city, String detailAddress)
    {
        // Each part goes through Utils.checkNotNull before the comparison and concatenation.
        String provinceStr = Utils.checkNotNull(province);
        String cityStr = Utils.checkNotNull(city);
        String detailStr = Utils.checkNotNull(detailAddress);

        // 广州市广州市黄埔区
        if (provinceStr.equals(cityStr))
        {
            // When province equals city the city is written only once, so province "A", city "A"
            // and detail "X" give "AX" instead of "AAX".
            return new StringBuffer(provinceStr).append(detailStr).toString();
        } else
        {
            return new StringBuffer(provinceStr).append(cityStr).append(detailStr).toString();
        }
    }

    /**
     * 返回省市
     */
    public static String getProvinceCity(String province, String city)
    {
        String provinceStr = Utils.checkNotNull(province);
        String cityStr = Utils.checkNotNull(city);

        // Same duplicate check as getCompleteAddress, without the detail part.
        if (provinceStr.equals(cityStr))
        {
            return provinceStr;
        } else
        {
            return new StringBuffer(provinceStr).append(cityStr).toString();
        }
    }

    /**
     * 转换百度地图坐标
     */
    public static LatLng transFormToBDLocation(ConvertLatLng convertLatLng)
    {
        if (convertLatLng == null)
        {
            // A null argument throws at once, with a message, instead of failing later when its
            // fields are read.
            throw new NullPointerException("convertLatLng不能为空");
        }

        // lat and lng are copied into a Baidu LatLng as they are; this method applies no
        // coordinate transformation.
        return new LatLng(convertLatLng.lat, convertLatLng.lng);
    }

    /**
     * 根据RegistrationID和suffix生成极光推送的Alias
     */
    public static String getJPushAlias(String registrationID, String suffix)
    {
        // A null or empty registration ID falls back to the fixed "XXX" prefix, so all such
        // devices with the same suffix get one shared alias; a null suffix is appended as the text
        // "null".
        return registrationID == null || registrationID.equals("") ? "XXX_" + suffix : registrationID + "_" + suffix;
    }
}
