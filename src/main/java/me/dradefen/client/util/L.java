/*
 * Log helper: writes to android.util.Log under a fixed tag (or the given one) while isDebug is on.
 */
package me.dradefen.client.util;

import android.util.Log;

public class L {
    private static final String TAG = "dradefen";

    public static boolean isDebug = true;

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
