/*
 * Input filter that builds the text as it would read after the edit. It accepts the edit unchanged
 * by returning null, or rejects it by returning "", unless the text is a plain decimal number.
 */
package me.dradefen.client.ui.custom;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 数量输入：只允许数字和一个小数点，小数最多 MAX_DECIMAL 位，不允许前导 0（"0." 除外）
 */
public class NumInputFilter implements InputFilter {

    private static final int MAX_DECIMAL = 6;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The would-be text is the part before the replaced range, then the inserted characters,
        // then the rest.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || result.equals(".")) {
            return null;
        }
        if (!result.matches("[0-9]*\\.?[0-9]*")) {
            return "";
        }
        // Rejects leading zeros such as "05" while allowing "0" and "0.5".
        if (result.length() > 1 && result.startsWith("0") && result.charAt(1) != '.') {
            return "";
        }
        int point = result.indexOf('.');
        // For "1.1234567", point is 1 and 9 - 1 - 1 = 7 digits follow, which is more than 6, so
        // the edit is refused.
        if (point >= 0 && result.length() - point - 1 > MAX_DECIMAL) {
            return "";
        }
        return null;
    }
}
