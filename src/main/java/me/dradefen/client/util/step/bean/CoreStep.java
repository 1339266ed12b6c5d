/*
 * Persisted by the datastorage library under the class id CoreStep and keyed by the date string;
 * the time field is stored but has no getter here.
 */
package me.dradefen.client.util.step.bean;

import xiaofei.library.datastorage.annotation.ClassId;
import xiaofei.library.datastorage.annotation.ObjectId;

/**
 * 计步传感器当天启动时的初始读数，按日期保存
 */
@ClassId("CoreStep")
public class CoreStep {

    @ObjectId
    private String date;
    private long time;
    private int step;

    public CoreStep(String date, long time, int step) {
        this.date = date;
        this.time = time;
        this.step = step;
    }

    public String getDate() {
        return date;
    }

    public int getStep() {
        return step;
    }
}
