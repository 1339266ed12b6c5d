/*
 * Pairs a date string with an int step count, both readable and writable; steps reads 0 until it
 * is set.
 */
package me.dradefen.client.entity.req;

public class MiaoData {

    private String date;
    private int steps;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }
}
