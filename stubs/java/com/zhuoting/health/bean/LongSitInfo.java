// Stand-in for the bracelet SDK's LongSitInfo: the sedentary reminder's two time windows.
package com.zhuoting.health.bean;

public class LongSitInfo {

    public int s_hour1;
    public int s_min1;
    public int e_hour1;
    public int e_min1;
    public int s_hour2;
    public int s_min2;
    public int e_hour2;
    public int e_min2;
    /** Reminder gap in steps of 15 minutes, 1 to 4. */
    public int remindGap;
    public boolean open;
    /** Weekdays as "1,5": 1 is Monday, 7 Sunday. */
    public String valueArray;

    @Override
    public String toString() {
        return "LongSitInfo{" + s_hour1 + ":" + s_min1 + "-" + e_hour1 + ":" + e_min1
                + ", " + s_hour2 + ":" + s_min2 + "-" + e_hour2 + ":" + e_min2
                + ", remindGap=" + remindGap + ", open=" + open + ", valueArray=" + valueArray + "}";
    }
}
