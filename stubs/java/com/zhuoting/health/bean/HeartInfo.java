// Stand-in for the bracelet SDK's HeartInfo: one heart-rate sample, stored locally under its time.
package com.zhuoting.health.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import xiaofei.library.datastorage.annotation.ClassId;
import xiaofei.library.datastorage.annotation.ObjectId;

@ClassId("HeartInfo")
public class HeartInfo {

    /** Sample time in epoch milliseconds. */
    @ObjectId
    private long rtime;
    private int heartTimes;
    /** "HH:mm" */
    private String timeStr;
    /** "yyyy-MM-dd" */
    private String rtimeFormat;

    public HeartInfo() {
    }

    public HeartInfo(long rtime, int heartTimes) {
        this.rtime = rtime;
        this.heartTimes = heartTimes;
        Date date = new Date(rtime);
        this.timeStr = new SimpleDateFormat("HH:mm", Locale.US).format(date);
        this.rtimeFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    public long getRtime() {
        return rtime;
    }

    public String getRtimeFormat() {
        return rtimeFormat;
    }

    public int getHeartTimes() {
        return heartTimes;
    }

    public void setHeartTimes(int heartTimes) {
        this.heartTimes = heartTimes;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
