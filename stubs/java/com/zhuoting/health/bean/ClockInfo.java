// Stand-in for the bracelet SDK's ClockInfo: one alarm, stored locally under its "hour-minute" time.
package com.zhuoting.health.bean;

import xiaofei.library.datastorage.annotation.ClassId;
import xiaofei.library.datastorage.annotation.ObjectId;

@ClassId("ClockInfo")
public class ClockInfo {

    public boolean t_open;
    public int c_hour;
    public int c_min;
    /** Weekdays as "1,5": 1 is Monday, 7 Sunday. */
    public String valueArray;
    public int type;
    public int uplater;
    private String flag;

    public ClockInfo() {
    }

    public ClockInfo(boolean t_open, int c_hour, int c_min, String valueArray, int type, int uplater) {
        this.t_open = t_open;
        this.c_hour = c_hour;
        this.c_min = c_min;
        this.valueArray = valueArray;
        this.type = type;
        this.uplater = uplater;
    }

    public boolean isT_open() {
        return t_open;
    }

    public void setT_open(boolean t_open) {
        this.t_open = t_open;
    }

    public int getC_hour() {
        return c_hour;
    }

    public int getC_min() {
        return c_min;
    }

    public String getValueArray() {
        return valueArray;
    }

    public int getType() {
        return type;
    }

    public int getUplater() {
        return uplater;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @ObjectId
    public String getTime() {
        return c_hour + "-" + c_min;
    }
}
