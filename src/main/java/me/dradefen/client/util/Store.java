/*
 * Keeps the chosen UI language as a string in the app's default SharedPreferences and maps it to a
 * flag, 1 for English and 0 otherwise. getLanguage prefers the stored value and falls back to the
 * system locale only when nothing was stored.
 */
package me.dradefen.client.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Locale;

import me.dradefen.client.base.AppApplication;

/**
 * <p>语言本地化存储工具类</p>
 */

public class Store {

    public static void setLanguageLocal(Context context, String language) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("language", language);
        // commit() writes synchronously, and its boolean result is ignored here.
        editor.commit();
    }

    public static String getLanguageLocal(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString("language", "");
    }

    public static int getLanguage()
    {
        int result = 0;

        // 获取缓存的语言
        String sta = getLanguageLocal(AppApplication.getContext());


        // 缓存的语言为空，表示没有手动设置过，使用系统语言
        if(sta == null || "".equals(sta)) {
            Locale locale = AppApplication.getContext().getResources().getConfiguration().locale;
            // Uses endsWith, so any system language code ending in "en" yields 1. By contrast, a
            // stored "en" gives 1 and a stored "zh" gives 0.
            if (locale.getLanguage().endsWith("en"))
            {
                result =  1;
            } else {
                result = 0;
            }
        }

        else {
            if ("en".equals(sta)) {
                result = 1;
            } else {
                result = 0;
            }
        }

        return result;
    }

}
