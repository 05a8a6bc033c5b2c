/*
 * Drops any inserted text that has a character other than letters, digits, underscore, dot, @,
 * plus or hyphen; valid text is kept as typed.
 */
package com.qz.dkwl.util.input_filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 邮箱字符过滤
 */
public class EmailFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.toString().matches("[\\w.@+-]*")) {
            return null;
        } else {
            return "";
        }
    }

}
