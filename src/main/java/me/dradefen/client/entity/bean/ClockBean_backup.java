/*
 * Alarm clock entry stored under the class id "ClockBean" and keyed by clockId. It holds an hour,
 * a minute, a flag string, a week string and a selected state.
 */
package me.dradefen.client.entity.bean;

import xiaofei.library.datastorage.annotation.ClassId;
import xiaofei.library.datastorage.annotation.ObjectId;

@ClassId("ClockBean")
public class ClockBean_backup {
    /**
     * uplater and type are not constructor parameters, so every new instance starts with both at 0
     * until their setters run.
     */
    public int uplater = 0;
    public int type;
    /**
     * Entries with the same clockId share one stored object id.
     */
    @ObjectId
    private String clockId;
    private String flag;
    /**
     * c_hour and c_min are public and also have accessors, so direct writes and the setters change
     * the same fields.
     */
    public int c_hour;
    public int c_min;
    private String week;
    private boolean isSel;

    /**
     * This is the only constructor, so the class has no no-argument constructor; flag comes after
     * hour and minute in its parameter order.
     */
    public ClockBean_backup(String clockId, int c_hour, int c_min, String flag, String week, boolean isSel) {
        this.clockId = clockId;
        this.flag = flag;
        this.c_hour = c_hour;
        this.c_min = c_min;
        this.week = week;
        this.isSel = isSel;
    }

    public int getC_hour() {
        return c_hour;
    }

    public void setC_hour(int c_hour) {
        this.c_hour = c_hour;
    }

    public int getC_min() {
        return c_min;
    }

    public void setC_min(int c_min) {
        this.c_min = c_min;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public int getUplater() {
        return uplater;
    }

    public void setUplater(int uplater) {
        this.uplater = uplater;
    }


    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public String getClockId() {
        return clockId;
    }

    public void setClockId(String clockId) {
        this.clockId = clockId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

}
