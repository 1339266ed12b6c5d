/*
 * Switches the locale of a context's resources between Chinese and English.
 */
package me.dradefen.client.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleUtils {
    public static final Locale LOCALE_CHINESE = Locale.SIMPLIFIED_CHINESE;
    public static final Locale LOCALE_ENGLISH = Locale.ENGLISH;

    @SuppressWarnings("deprecation")
    public static void updateLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        // Works on a copy, so the resources' own configuration changes only through
        // updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Also sets the JVM default locale, which Locale.getDefault() readers such as
        // SystemUtil.getSystemLanguage then see.
        Locale.setDefault(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
