/*
 * Static input checks for number strings, Chinese names, 18-digit identity card numbers and
 * 11-digit mobile numbers; each returns false for null or empty input.
 */
package me.dradefen.client.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidateUtil {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 是否为数字（可带正负号和小数）
     */
    public static boolean isNum(String str) {
        return !TextUtils.isEmpty(str) && Pattern.matches("^[-+]?\\d+(\\.\\d+)?$", str.trim());
    }

    /**
     * 中文姓名：2-15 个汉字，可含间隔号
     */
    public static boolean checkNameChese(String name) {
        // The length bound is checked after the pattern and counts the middle-dot separators as
        // characters.
        return !TextUtils.isEmpty(name) && Pattern.matches("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$", name)
                && name.length() >= 2 && name.length() <= 15;
    }

    /**
     * 18 位居民身份证号（含出生日期与校验位检查）
     */
    public static boolean validateIDCardNumber(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        String card = id.trim().toUpperCase();
        // The pattern already requires a nonzero first digit, a century of 18, 19 or 20, a month
        // 01 to 12 and a day 01 to 31.
        if (!Pattern.matches("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9X]$", card)) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Each of the first 17 digits is multiplied by the weight at its position and the products
        // are summed; the sum modulo 11 selects the expected last character, compared after
        // upper-casing so a lower-case x passes.
        return ID_CHECK_CODES[sum % 11] == card.charAt(17);
    }

    /**
     * 中国大陆 11 位手机号
     */
    public static boolean validatePhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && Pattern.matches("^1[3-9]\\d{9}$", phone.trim());
    }

    public static boolean isContainChinese(String str) {
        return !TextUtils.isEmpty(str) && Pattern.compile("[\\u4e00-\\u9fa5]").matcher(str).find();
    }
}
