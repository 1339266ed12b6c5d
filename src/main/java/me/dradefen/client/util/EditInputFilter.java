/*
 * Rebuilds the text the edit would produce and rejects the edit by returning "", or accepts it
 * with null. The rules: digits with at most one point, no leading point, at most two decimals, no
 * leading zero before another digit, and a value not above MAX_VALUE.
 */
package me.dradefen.client.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：只允许数字和一个小数点，最多两位小数，不超过 MAX_VALUE
 */
public class EditInputFilter implements InputFilter {

    private static final double MAX_VALUE = 99999999;
    private static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + sourceText + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("[0-9]*\\.?[0-9]*")) {
            return "";
        }
        if (result.startsWith(POINTER)) {
            return "";
        }
        int index = result.indexOf(POINTER);
        // Example: "12.3" plus typed "45" gives "12.345", which has three decimals and is
        // rejected.
        if (index >= 0 && result.length() - index - 1 > POINTER_LENGTH) {
            return "";
        }
        // "05" is rejected, but "0" and "0.5" pass.
        if (result.length() > 1 && result.startsWith("0") && !result.startsWith("0.")) {
            return "";
        }
        try {
            if (Double.parseDouble(result) > MAX_VALUE) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
