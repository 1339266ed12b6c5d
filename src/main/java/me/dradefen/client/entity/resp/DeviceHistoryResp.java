/*
 * Groups readings by day: one day string with a list of ListBean entries, each holding value,
 * heart, kral and time as strings. Unlike most types in this package it implements Serializable
 * directly rather than extending BaseResp. The nested entries are serializable too, so they do not
 * block Java serialization of the whole object.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;
import java.util.List;

public class DeviceHistoryResp implements Serializable {

    private String day;
    /**
     * getList returns this same list object, not a copy, so edits made through it change this
     * instance. It is null until set.
     */
    private List<ListBean> list;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String value;
        private String heart;
        private String kral;
        private String time;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getHeart() {
            return heart;
        }

        public void setHeart(String heart) {
            this.heart = heart;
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
}
