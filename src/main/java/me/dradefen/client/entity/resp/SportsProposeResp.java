/*
 * Response that holds one set of exercise profile values. State, goal, days, hours, weight, shape
 * and wrist length are ints, and liked sports and field are strings. Each field is a plain holder
 * with no unit or range checks.
 */
package me.dradefen.client.entity.resp;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class SportsProposeResp extends BaseResp {

    /**
     * Every int field here reads 0 when not set, so a caller can't tell a real 0 from a missing
     * value.
     */
    private int sportsState;
    private int sportsGoal;
    /**
     * Kept as free text; nothing here parses or checks it.
     */
    private String sportsLiked;
    private String sportsFieild;
    private int sportDay;
    private int sportsHour;
    private int weightInfo;
    private int shape;
    private int wristLength;

    public int getSportsState() {
        return sportsState;
    }

    public void setSportsState(int sportsState) {
        this.sportsState = sportsState;
    }

    public int getSportsGoal() {
        return sportsGoal;
    }

    public String getSportsLiked() {
        return sportsLiked;
    }

    public void setSportsLiked(String sportsLiked) {
        this.sportsLiked = sportsLiked;
    }

    public String getSportsFieild() {
        return sportsFieild;
    }

    public void setSportsFieild(String sportsFieild) {
        this.sportsFieild = sportsFieild;
    }

    public int getSportDay() {
        return sportDay;
    }

    public void setSportDay(int sportDay) {
        this.sportDay = sportDay;
    }

    public int getSportsHour() {
        return sportsHour;
    }

    public void setSportsHour(int sportsHour) {
        this.sportsHour = sportsHour;
    }

    public int getWeightInfo() {
        return weightInfo;
    }

    public void setWeightInfo(int weightInfo) {
        this.weightInfo = weightInfo;
    }

    public int getShape() {
        return shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public int getWristLength() {
        return wristLength;
    }

    public void setWristLength(int wristLength) {
        this.wristLength = wristLength;
    }
}
