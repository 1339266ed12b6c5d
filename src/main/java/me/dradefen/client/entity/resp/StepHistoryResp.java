/*
 * Serializable record of four strings: date, value, kral and time. No value is parsed. Unlike most
 * responses here, it does not extend BaseResp.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;

public class StepHistoryResp implements Serializable {

    /**
     * All four fields stay null until their setters run.
     */
    private String date;
    private String value;
    private String kral;
    private String time;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKral() {
        return kral;
    }

    public void setKral(String kral) {
        this.kral = kral;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
