/*
 * String checks: empty (null, "" or "null" once trimmed), decimal number, integer.
 */
package me.dradefen.client.util;

import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Accepts "1.", ".5" and "+3" but not "." or "1e5"; callers trim first, so " 12 " passes.
     */
    private static final Pattern NUMBER = Pattern.compile("^[-+]?(\\d+(\\.\\d*)?|\\.\\d+)$");
    private static final Pattern INTEGER = Pattern.compile("^[-+]?\\d+$");

    /**
     * "NULL" in any case also counts as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isNumber(String str) {
        return str != null && NUMBER.matcher(str.trim()).matches();
    }

    public static boolean isInteger(String str) {
        return str != null && INTEGER.matcher(str.trim()).matches();
    }
}
