/*
 * Holds one report of bracelet measurements: integer step, calorie, mileage and sleep totals, a
 * string date and string sleep boundary times, and lists of heart-rate and sleep records. Every
 * field starts at its Java default of zero or null and is filled through plain setters, so an
 * unset report reads as zeros with null lists.
 */
package me.dradefen.client.entity.req;

import com.zhuoting.health.bean.SleepMegInfo;

import java.util.List;

import me.dradefen.client.entity.bean.HeartRates;

public class BraceletReportData {


    /**
     * step_number : 0
     * calorie : 0
     * mileage : 0
     * date : 0
     * sleep_time : 0
     * waking_time : 0
     * to_sleep_time : 0
     * get_up_time : 0
     * heart_rates : []
     * sleep_info : []
     */

    private int step_number;
    private int calorie;
    private int mileage;
    /**
     * The date and the two boundary times are strings while the durations are ints, so callers
     * format those values themselves before setting them.
     */
    private String date;
    private int sleep_time;
    private int waking_time;
    private String to_sleep_time;
    private String get_up_time;
    private List<HeartRates> heart_rates;
    private List<SleepMegInfo> sleep_info;

    public int getStep_number() {
        return step_number;
    }

    public void setStep_number(int step_number) {
        this.step_number = step_number;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSleep_time() {
        return sleep_time;
    }

    public void setSleep_time(int sleep_time) {
        this.sleep_time = sleep_time;
    }

    public int getWaking_time() {
        return waking_time;
    }

    public void setWaking_time(int waking_time) {
        this.waking_time = waking_time;
    }

    public String getTo_sleep_time() {
        return to_sleep_time;
    }

    public void setTo_sleep_time(String to_sleep_time) {
        this.to_sleep_time = to_sleep_time;
    }

    public String getGet_up_time() {
        return get_up_time;
    }

    public void setGet_up_time(String get_up_time) {
        this.get_up_time = get_up_time;
    }

    public List<HeartRates> getHeart_rates() {
        return heart_rates;
    }

    /**
     * The setters store the list reference they receive, so later changes to the caller's list
     * show up in this report.
     */
    public void setHeart_rates(List<HeartRates> heart_rates) {
        this.heart_rates = heart_rates;
    }

    public List<SleepMegInfo> getSleep_info() {
        return sleep_info;
    }

    public void setSleep_info(List<SleepMegInfo> sleep_info) {
        this.sleep_info = sleep_info;
    }

}
