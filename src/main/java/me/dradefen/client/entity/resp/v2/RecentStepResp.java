/*
 * Holds recent step records: a DataBean whose list holds ListBean rows, each pairing a long date
 * with an int step count and a String amount. All members are plain accessors.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class RecentStepResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * A long stored as given. Nothing here converts its unit or zone.
             */
            private long day_date;
            /**
             * An int with no range check, so it reads 0 when unset.
             */
            private int day_step;
            /**
             * Kept as a String next to an int step count, so summing needs parsing first.
             */
            private String actual_in;

            public long getDay_date() {
                return day_date;
            }

            public void setDay_date(long day_date) {
                this.day_date = day_date;
            }

            public int getDay_step() {
                return day_step;
            }

            public void setDay_step(int day_step) {
                this.day_step = day_step;
            }

            public String getActual_in() {
                return actual_in;
            }

            public void setActual_in(String actual_in) {
                this.actual_in = actual_in;
            }
        }
    }
}
