/*
 * Wraps a base context in one whose configuration carries the given language ("en" English,
 * anything else Chinese), for Activity.attachBaseContext.
 */
package me.dradefen.client.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class AppLanguageUtils {

    public static Context attachBaseContext(Context context, String language) {
        Locale locale = language != null && language.contains(ConstantLanguages.ENGLISH)
                ? LocaleUtils.LOCALE_ENGLISH : LocaleUtils.LOCALE_CHINESE;
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
