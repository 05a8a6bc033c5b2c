/*
 * Input filter that rebuilds the text as it would be after the edit and accepts the edit only if
 * that text has at most one dot and no more than places digits after it.
 */
package com.qz.dkwl.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a number to at most the given count of decimal places.
 */
public class DecimalFilter implements InputFilter {
    private final int places;

    public DecimalFilter(int places) {
        this.places = places;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        // With places 2, typing 4 into 1.23 gives 1.234: the dot is at 1 and 5-1-1 = 3 digits
        // follow, which is over 2, so returning empty rejects the edit. Returning null keeps the
        // edit as typed.
        if (dot >= 0 && (result.length() - dot - 1 > places || result.indexOf('.', dot + 1) >= 0)) {
            return "";
        }
        return null;
    }
}
