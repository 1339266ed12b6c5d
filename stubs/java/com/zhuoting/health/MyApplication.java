// Stand-in for the bracelet SDK's MyApplication: the SDK's entry point; its heart-rate algorithm needs no native setup here.
package com.zhuoting.health;

public class MyApplication {

    private static final MyApplication sInstance = new MyApplication();

    private int mHeartHz;

    public static MyApplication getCtx() {
        return sInstance;
    }

    public int initHeart(int heartHz) {
        mHeartHz = heartHz;
        return 0;
    }
}
