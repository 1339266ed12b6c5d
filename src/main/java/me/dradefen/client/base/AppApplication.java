/*
 * The application: keeps the application context for the static helpers, hands it to the Mvp
 * singleton, applies the stored language and opens the login screen when a session ends.
 */
package me.dradefen.client.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import me.dradefen.client.base.frame.Mvp;
import me.dradefen.client.mvp.account.login.LoginActivityV2;
import me.dradefen.client.util.LocaleUtils;
import me.dradefen.client.util.Store;

public class AppApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        Mvp.getInstance().init(this);
        applyLanguage();
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Opens the login screen in a new task, clearing the screens of the ended session.
     */
    public static void goLogin() {
        if (sContext == null) {
            return;
        }
        Intent intent = new Intent(sContext, LoginActivityV2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        sContext.startActivity(intent);
    }

    /**
     * A stored value containing "en" selects English, any other stored value Chinese; with none
     * stored the system language stays.
     */
    private void applyLanguage() {
        String language = Store.getLanguageLocal(this);
        if (language != null && !"".equals(language)) {
            if (language.contains("en")) {
                LocaleUtils.updateLocale(this, LocaleUtils.LOCALE_ENGLISH);
            } else {
                LocaleUtils.updateLocale(this, LocaleUtils.LOCALE_CHINESE);
            }
        }
    }
}
