/*
 * Reads device details from Build, the default Locale, the window's display metrics and
 * TelephonyManager. It also keeps a random per-install identifier in the "system_util"
 * preferences.
 */
package me.dradefen.client.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.UUID;

/**
 * 手机系统信息
 */
public class SystemUtil {

    private static final String SP_NAME = "system_util";
    private static final String KEY_UUID = "device_uuid";

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 系统语言，如 zh
     */
    public static String getSystemLanguage() {
        // Follows Locale.setDefault, so after LocaleUtils.updateLocale it reports the chosen
        // language, e.g. "en".
        return Locale.getDefault().getLanguage();
    }

    public static int getWindowWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills the metrics from the window manager's default display; the result is in pixels.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getWindowHeigh(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 本机唯一标识：第一次调用时生成 UUID 并保存，之后一直返回同一个值
     */
    public static String getUTDIO(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // The id lives only in app preferences, so clearing app data yields a new UUID.
        String uuid = sp.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    /**
     * 运营商名称，无 SIM 卡时为空字符串
     */
    public static String getSimOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service or a null name gives "" instead of null.
        if (tm == null || tm.getSimOperatorName() == null) {
            return "";
        }
        return tm.getSimOperatorName();
    }
}
