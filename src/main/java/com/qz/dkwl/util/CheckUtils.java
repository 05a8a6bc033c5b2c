package com.qz.dkwl.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks on what the user typed.
 */
public class CheckUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** A whole number above 0. */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("0*[1-9]\\d*");
    }

    /** Whether the number a is larger than the number b. */
    public static boolean BigOrLittle(String a, String b) {
        return Double.parseDouble(a) > Double.parseDouble(b);
    }

    /** Whether the day of the date is today or later. */
    public static boolean IsBigDay(Date date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date today = format.parse(format.format(new Date()));
        return !format.parse(format.format(date)).before(today);
    }

    /** A 15-digit, or 17-digit plus digit or X, ID card number. */
    public static boolean isIDCardNum(String text) {
        return text != null && text.matches("\\d{15}|\\d{17}[\\dXx]");
    }

    public static boolean isEmail(String text) {
        return text != null && text.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    public static boolean isNumberOrLetter(String text) {
        return text.matches("[0-9A-Za-z]*");
    }
}
