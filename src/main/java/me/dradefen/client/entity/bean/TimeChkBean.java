/*
 * A time range as start and end hour and minute, fixed at construction and Serializable for Intent
 * extras or Bundles. Nothing here orders the two ends, so an end before the start is kept as
 * given.
 */
package me.dradefen.client.entity.bean;

import java.io.Serializable;

public class TimeChkBean implements Serializable {

    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    public TimeChkBean(int startHour, int startMinute, int endHour, int endMinute) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }
}
