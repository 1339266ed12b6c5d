// Stand-in for the bracelet SDK's SleepInfo: one sleep record with its stages, stored locally under its start.
package com.zhuoting.health.bean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import xiaofei.library.datastorage.annotation.ClassId;
import xiaofei.library.datastorage.annotation.ObjectId;

@ClassId("SleepInfo")
public class SleepInfo {

    /** Start as "yyyy-MM-dd/HH:mm". */
    @ObjectId
    private String timeFormet;
    /** "HH:mm" */
    private String beginFormet;
    /** "HH:mm" */
    private String endFormet;
    public List<SleepMegInfo> mlist = new ArrayList<>();

    public SleepInfo() {
    }

    public SleepInfo(long beginMillis, long endMillis) {
        SimpleDateFormat hourMinute = new SimpleDateFormat("HH:mm", Locale.US);
        timeFormet = new SimpleDateFormat("yyyy-MM-dd/HH:mm", Locale.US).format(new Date(beginMillis));
        beginFormet = hourMinute.format(new Date(beginMillis));
        endFormet = hourMinute.format(new Date(endMillis));
    }

    public String getTimeFormet() {
        return timeFormet;
    }

    public String getBeginFormet() {
        return beginFormet;
    }

    public void setBeginFormet(String beginFormet) {
        this.beginFormet = beginFormet;
    }

    public String getEndFormet() {
        return endFormet;
    }

    public void setEndFormet(String endFormet) {
        this.endFormet = endFormet;
    }

    public List<SleepMegInfo> getMlist() {
        return mlist;
    }

    @Override
    public String toString() {
        return "SleepInfo{timeFormet=" + timeFormet + ", beginFormet=" + beginFormet
                + ", endFormet=" + endFormet + ", mlist=" + mlist + "}";
    }
}
