/*
 * Date and time helpers. "Now" is the device clock corrected by the offset to the server's clock
 * that TimeCalibrationInterceptor records from each answer's Date header, so the request
 * timestamp stays right when the user changes the phone's time.
 */
package me.dradefen.client.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static final String DAY = "yyyy-MM-dd";

    private static volatile long sServerOffset;

    /**
     * Records the server's clock: offset = server time - device time.
     */
    public static void setServerTime(long serverMillis) {
        sServerOffset = serverMillis - System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis() + sServerOffset;
    }

    /**
     * The calibrated current time as ISO 8601 with milliseconds and zone offset, e.g.
     * 2019-05-20T14:03:11.250+08:00.
     */
    public static String getISO8601Timestamp() {
        return format("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", currentTimeMillis());
    }

    public static Date getCurTimeDate() {
        return new Date(currentTimeMillis());
    }

    public static String getCurDateString() {
        return format(DAY, currentTimeMillis());
    }

    public static String getTodayDate() {
        return format(DAY, currentTimeMillis());
    }

    public static String getYesterdayDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis());
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return format(DAY, calendar.getTimeInMillis());
    }

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(millis1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(millis2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static String date2String(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }

    /**
     * Month and day, e.g. 05-20.
     */
    public static String monthDay(long millis) {
        return format("MM-dd", millis);
    }

    /**
     * The time of day for a moment of today, otherwise month and day.
     */
    public static String monthDayOrTime(long millis) {
        if (isSameDay(millis, currentTimeMillis())) {
            return format("HH:mm", millis);
        }
        return format("MM-dd", millis);
    }

    public static String mill2Day(long millis) {
        return format(DAY, millis);
    }

    /**
     * Day and time of day, e.g. 2019-05-20 14:00.
     */
    public static String mill2Day2(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * A duration as hours, minutes and seconds, e.g. 01:05:09.
     */
    public static String milliseconds2HMS(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
