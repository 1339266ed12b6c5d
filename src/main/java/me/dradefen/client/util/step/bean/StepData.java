/*
 * Persisted under the class id StepData and keyed by the today string, which has no getter.
 */
package me.dradefen.client.util.step.bean;

import xiaofei.library.datastorage.annotation.ClassId;
import xiaofei.library.datastorage.annotation.ObjectId;

/**
 * 某一天（yyyy-MM-dd）的总步数，按日期保存
 */
@ClassId("StepData")
public class StepData {

    @ObjectId
    private String today;
    private int step;

    public StepData(String today, int step) {
        this.today = today;
        this.step = step;
    }

    public int getStep() {
        return step;
    }
}
