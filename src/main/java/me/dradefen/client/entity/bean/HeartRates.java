/*
 * One heart-rate reading: an int rate paired with its time, a string in whatever format the caller
 * supplies.
 */
package me.dradefen.client.entity.bean;

public class HeartRates {

    private int rate;
    private String time;

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
