// Stand-in for BluetoothKit's BluetoothLog.
package com.inuker.bluetooth.library.utils;

import android.util.Log;

public class BluetoothLog {

    private static final String TAG = "miio-bluetooth";

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
