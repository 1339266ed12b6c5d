/*
 * Input filter for money amounts. It accepts only digits and one decimal point, at most two digits
 * after the point, no digit after a lone leading zero, and values up to Integer.MAX_VALUE.
 * Returning an empty string or the replaced range rejects an edit; otherwise the edit goes
 * through.
 */
package me.dradefen.client.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 2;
    private static final int MAX_VALUE = Integer.MAX_VALUE;
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = spanned.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source means a deletion, and returning an empty string lets it apply.
            return "";
        }

        Matcher matcher = mPattern.matcher(source);
        // 已经存在小数点的情况下，只能输入0-9数字
        if (destText.contains(POINTER)) {

            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {  //只能输入一个小数点
                    return "";
                }
            }

            //验证小数位精度是否正确
            int index = destText.indexOf(POINTER);
            // Counts the characters from the point to the cursor. Typing at the end of 12.34 gives
            // 5 - 2 = 3, which is rejected, while 12.3 gives 2 and is accepted as 12.35.
            int length = dend - index;
            if (length > POINTER_LENGTH) {
                return spanned.subSequence(dstart, dend);
            }
        } else {
            //没有输入小数点的情况下，只能输入小数点和数字
            if (!matcher.matches()) {
                return "";
            } else {

                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                }

                //以0开头时只能接小数点
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                    // When the text is exactly 0, only a point may follow: typing 5 is rejected,
                    // while typing a point yields "0.".
                    return "";
                }
            }
        }

        //验证输入金额的大小
        double sumText;
        try {
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return spanned.subSequence(dstart, dend);
        }
        // The value checked is the source appended after the whole current text, whatever the
        // cursor position.
        if (sumText > MAX_VALUE) {

            //验证 最大数字为 21亿 2147483647
            return spanned.subSequence(dstart, dend);
        }
        // This returns just the typed text, which replaces the range from dstart to dend.
        return sourceText;
    }
}
