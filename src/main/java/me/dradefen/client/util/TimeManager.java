/*
 * One shared instance adds mOffset to the device clock. For example, an offset of 1500 at device
 * time 1000 gives 2500, and with an offset of 0 it is the device time.
 */
package me.dradefen.client.util;

/**
 * 当前时间。已与服务器校时时返回服务器时间，否则返回本机时间
 */
public class TimeManager {

    private static final TimeManager INSTANCE = new TimeManager();

    /**
     * 服务器时间与本机时间的差值（毫秒）
     */
    private long mOffset = 0;
    private boolean mIsServerTime = false;

    private TimeManager() {
    }

    public static TimeManager getInstance() {
        return INSTANCE;
    }

    public long getServiceTime() {
        return System.currentTimeMillis() + mOffset;
    }

    public boolean isServerTime() {
        return mIsServerTime;
    }
}
