/*
 * Wraps one DataBean in a BaseResp subclass. The bean holds a list of sleep records, to-sleep and
 * get-up time strings, a list of heart-rate records, and step, calorie and mileage ints. Callers
 * go through getData() and then the bean's getters. Nothing here computes, sorts or checks the
 * values.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;
import java.util.List;

import com.zhuoting.health.bean.SleepMegInfo;
import me.dradefen.client.entity.bean.HeartRates;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class BraceletReportDataResp extends BaseResp {

    /**
     * data is null until setData is called, and reading through getData() before then throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested Serializable type, so it can exist apart from the outer response.
     */
    public static class DataBean implements Serializable {

        /**
         * Both lists are stored and returned as the same references, not copies, so changes made
         * through a returned list show up in the bean. A list is null until its setter is called.
         */
        private List<SleepMegInfo> sleep_info;
        /**
         * The sleep and get-up times are kept as Strings, and no parsing or ordering check happens
         * here.
         */
        private String to_sleep_time;
        private String get_up_time;
        private List<HeartRates> heart_rates;
        /**
         * step_number, calorie and mileage read 0 when unset, and this class does not fix their
         * units.
         */
        private int step_number;
        private int calorie;
        private int mileage;

        public List<SleepMegInfo> getSleep_info() {
            return sleep_info;
        }

        public void setSleep_info(List<SleepMegInfo> sleep_info) {
            this.sleep_info = sleep_info;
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

        public void setHeart_rates(List<HeartRates> heart_rates) {
            this.heart_rates = heart_rates;
        }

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
    }
}
