/*
 * Every public formatter goes through the two private format overloads. The String one trims and
 * parses, then calls the long one. The long one scales seconds to milliseconds with toMillis and
 * formats with the default locale and time zone. A new SimpleDateFormat is made on each call.
 */
package me.dradefen.client.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳格式化。服务器时间戳为毫秒，也接受秒（小于 1e11 的值按秒处理）
 */
public class DateUtil {

    private static final String FORMAT_DAY = "yyyy-MM-dd";
    private static final String FORMAT_HOUR = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_SECOND = "yyyy-MM-dd HH:mm:ss";
    private static final String FORMAT_CUSTOM = "yyyy.MM.dd";

    private static long toMillis(long time) {
        // Values below 1e11 are read as seconds, e.g. 1500000000 becomes 1500000000000, while
        // 1500000000000 is left as it is.
        return time < 100000000000L ? time * 1000 : time;
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(toMillis(time)));
    }

    private static String format(String pattern, String time) {
        // A null or empty string gives an empty result.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return format(pattern, Long.parseLong(time.trim()));
        } catch (NumberFormatException e) {
            // Text that isn't a number comes back unchanged, so an already formatted date passes
            // through.
            return time;
        }
    }

    public static String getDay(long time) {
        return format(FORMAT_DAY, time);
    }

    public static String getDay(String time) {
        return format(FORMAT_DAY, time);
    }

    public static String getHour(long time) {
        return format(FORMAT_HOUR, time);
    }

    public static String getHour(String time) {
        return format(FORMAT_HOUR, time);
    }

    public static String getMillon(long time) {
        return format(FORMAT_SECOND, time);
    }

    public static String getMillon(String time) {
        return format(FORMAT_SECOND, time);
    }

    public static String customFormat(long time) {
        return format(FORMAT_CUSTOM, time);
    }

    public static String customFormat(String time) {
        return format(FORMAT_CUSTOM, time);
    }

    /**
     * The pattern comes from the caller; SimpleDateFormat throws IllegalArgumentException for a
     * pattern it can't read.
     */
    public static String customFormat(String pattern, long time) {
        return format(pattern, time);
    }

    public static String customFormat(String pattern, String time) {
        return format(pattern, time);
    }

    /**
     * 活动起止时间，如 2019.05.01 - 2019.05.07
     */
    public static String getTime(String startDate, String endDate) {
        // Each end is formatted on its own, so an empty end leaves only its side of " - " blank.
        return format(FORMAT_CUSTOM, startDate) + " - " + format(FORMAT_CUSTOM, endDate);
    }

    public static long date2Long(Date date) {
        // A null date gives 0.
        return date == null ? 0 : date.getTime();
    }

    public static String date2Str_day(Date date) {
        return date == null ? "" : new SimpleDateFormat(FORMAT_DAY, Locale.getDefault()).format(date);
    }
}
