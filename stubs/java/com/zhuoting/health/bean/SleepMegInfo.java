// Stand-in for the bracelet SDK's SleepMegInfo: one stage of a sleep record.
package com.zhuoting.health.bean;

public class SleepMegInfo {

    /** 1 deep sleep, 2 light sleep. */
    private int sleep_type;
    /** Seconds. */
    private int sleep_long;

    public SleepMegInfo(int sleep_type, int sleep_long) {
        this.sleep_type = sleep_type;
        this.sleep_long = sleep_long;
    }

    public int getSleep_type() {
        return sleep_type;
    }

    public int getSleep_long() {
        return sleep_long;
    }

    @Override
    public String toString() {
        return "SleepMegInfo{sleep_type=" + sleep_type + ", sleep_long=" + sleep_long + "}";
    }
}
