// Stand-in for the bracelet SDK's StepInfo: the bracelet's real-time step count of the day.
package com.zhuoting.health.bean;

public class StepInfo {

    private String deviceId;
    private int steps;
    /** Metres. */
    private int distance;
    /** Kilocalories. */
    private int calorie;

    public StepInfo(String deviceId, int steps, int distance, int calorie) {
        this.deviceId = deviceId;
        this.steps = steps;
        this.distance = distance;
        this.calorie = calorie;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getSteps() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalorie() {
        return calorie;
    }
}
