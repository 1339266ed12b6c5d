/*
 * The signed-in user: saveUser keeps the login answer (as JSON in SharedPreferences, with a copy in
 * memory), the getters read its fields ("" when nobody is signed in) and logout clears it.
 */
package me.dradefen.client.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import me.dradefen.client.base.AppApplication;
import me.dradefen.client.entity.resp.v2.UserResp;

/**
 * Keeps one UserResp in memory behind sLoaded and mirrors every change to the user_info
 * preferences file under the key user; every method that changes or loads that state holds the
 * class lock.
 */
public class UserUtil {
    private static final String PREFS_NAME = "user_info";
    private static final String KEY_USER = "user";

    private static final Gson GSON = new Gson();
    private static UserResp sUser;
    /**
     * Stays false until memory reflects storage; saveUser and logout set it, so getUser never
     * replaces their value with what is on disk, even while apply is still writing.
     */
    private static boolean sLoaded;

    public static synchronized void saveUser(UserResp user) {
        sUser = user;
        sLoaded = true;
        SharedPreferences prefs = prefs(AppApplication.getContext());
        if (prefs != null) {
            // A null user is written as a null string, which SharedPreferences treats as removing
            // the key; apply updates the in-memory preferences at once and writes the file in the
            // background.
            prefs.edit().putString(KEY_USER, user == null ? null : GSON.toJson(user)).apply();
        }
    }

    public static synchronized UserResp getUser() {
        // Loads from disk at most once: if the application context is not yet available, sLoaded
        // stays false and the next call tries again.
        if (!sLoaded) {
            SharedPreferences prefs = prefs(AppApplication.getContext());
            if (prefs != null) {
                String json = prefs.getString(KEY_USER, null);
                if (json != null) {
                    try {
                        sUser = GSON.fromJson(json, UserResp.class);
                    } catch (RuntimeException e) {
                        // Unparseable JSON reads as signed out, and sLoaded is still set, so the
                        // bad entry is not parsed again until something overwrites it.
                        sUser = null;
                    }
                }
                sLoaded = true;
            }
        }
        // Returns the shared instance, so setToken and setBindWechat change it in place before
        // saving it back.
        return sUser;
    }

    public static synchronized void logout(Context context) {
        sUser = null;
        sLoaded = true;
        SharedPreferences prefs = prefs(context != null ? context : AppApplication.getContext());
        if (prefs != null) {
            prefs.edit().remove(KEY_USER).apply();
        }
    }

    public static String getToken() {
        UserResp.DataBean data = getData();
        return data == null || data.getToken() == null ? "" : data.getToken();
    }

    public static synchronized void setToken(String token) {
        UserResp user = getUser();
        if (user == null) {
            // With nobody signed in, a token alone creates a user with an empty data object;
            // getToken then returns the token while the other getters still return an empty
            // string.
            user = new UserResp();
        }
        if (user.getData() == null) {
            user.setData(new UserResp.DataBean());
        }
        user.getData().setToken(token);
        saveUser(user);
    }

    public static synchronized void setBindWechat(boolean bindWechat) {
        UserResp user = getUser();
        if (user != null && user.getData() != null) {
            user.getData().setBind_wechat(bindWechat);
            saveUser(user);
        }
    }

    public static String getUserId() {
        UserResp.DataBean data = getData();
        return data == null || data.getUser_id() == null ? "" : data.getUser_id();
    }

    public static String getUserName() {
        UserResp.DataBean data = getData();
        return data == null || data.getUsername() == null ? "" : data.getUsername();
    }

    public static String getMobile() {
        UserResp.DataBean data = getData();
        return data == null || data.getMobile() == null ? "" : data.getMobile();
    }

    public static String getNickname() {
        UserResp.DataBean data = getData();
        return data == null || data.getNickname() == null ? "" : data.getNickname();
    }

    public static String getAvatar() {
        UserResp.DataBean data = getData();
        return data == null || data.getAvatar_url() == null ? "" : data.getAvatar_url();
    }

    private static UserResp.DataBean getData() {
        UserResp user = getUser();
        return user == null ? null : user.getData();
    }

    private static SharedPreferences prefs(Context context) {
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
