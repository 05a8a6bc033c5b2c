/*
 * Input filter that keeps an insertion when CheckUtils.isNumberOrLetter accepts the inserted text,
 * and drops it otherwise.
 */
package com.qz.dkwl.util.input_filter;

import android.text.InputFilter;
import android.text.Spanned;

import com.qz.dkwl.util.CheckUtils;

/**
 * 数字和字母过滤
 */
public class NumberLetterFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole source string is checked at once. Returning null keeps the insertion
        // unchanged, while returning the empty string discards all of it.
        if (CheckUtils.isNumberOrLetter(source.toString())) {
            return null;
        } else {
            return "";
        }
    }

}
