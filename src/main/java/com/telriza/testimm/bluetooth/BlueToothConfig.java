/*
 * Keeps a static Context set by init and declares three native methods from two libraries that the
 * static block loads when the class is initialized. initHeartHz drops the result of initHeart,
 * while makeHeartVal returns the result of makeValue.
 */
package com.telriza.testimm.bluetooth;

import android.content.Context;

public class BlueToothConfig {

    public  static Context mContext;
    public static void init(Context context){
        mContext=context;
    }

    /**
     * Native methods implemented by the loaded native libraries.
     */
    public native int initHeart(int heartHz);
    public native int crc16JNI(byte[] data);
    public native int makeValue(int value);


    public void initHeartHz(int val) {
        initHeart(val);
    }
    public int makeHeartVal(int val){
      return   makeValue(val);
    }

    // Loads the native libraries when the class is initialized.
    static {
        System.loadLibrary("native-lib");
        System.loadLibrary("nativea-lib");
    }
}
