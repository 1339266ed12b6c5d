/*
 * Persisted by the datastorage library under the class id LastSavedCoreStep and keyed by the date
 * string; the time field is stored but has no getter here.
 */
package me.dradefen.client.util.step.bean;

import xiaofei.library.datastorage.annotation.ClassId;
import xiaofei.library.datastorage.annotation.ObjectId;

/**
 * 最后一次保存的计步传感器读数（计算差额的基准），按日期保存
 */
@ClassId("LastSavedCoreStep")
public class LastSavedCoreStep {

    @ObjectId
    private String date;
    private long time;
    private int step;

    public LastSavedCoreStep(String date, long time, int step) {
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
