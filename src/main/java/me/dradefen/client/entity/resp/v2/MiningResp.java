/*
 * Response model for a mining result. It holds next_date, collectable_millis and open_steal_millis
 * as longs, total compute, defeat percent and server date as strings, and a list of Water profits.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

import me.dradefen.client.entity.bean.Water;

public class MiningResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private long next_date;
        /**
         * Primitive long, so it defaults to 0 when no value is written.
         */
        private long collectable_millis;
        private long open_steal_millis;
        /**
         * These three values are strings here, while MiningProfitListResp types the same names as
         * int, double and long. Callers must parse them before comparing, for example with
         * Double.parseDouble on the defeat percent.
         */
        private String total_compute;
        private String defeat_percent;
        private String server_date;
        /**
         * Null until set, because no empty list is created here.
         */
        private List<Water> profits;

        public long getNext_date() {
            return next_date;
        }

        public void setNext_date(long next_date) {
            this.next_date = next_date;
        }

        public String getServer_date() {
            return server_date;
        }

        public void setServer_date(String server_date) {
            this.server_date = server_date;
        }

        public String getTotal_compute() {
            return total_compute;
        }

        public void setTotal_compute(String total_compute) {
            this.total_compute = total_compute;
        }

        public String getDefeat_percent() {
            return defeat_percent;
        }

        public void setDefeat_percent(String defeat_percent) {
            this.defeat_percent = defeat_percent;
        }

        public List<Water> getProfits() {
            return profits;
        }

        public void setProfits(List<Water> profits) {
            this.profits = profits;
        }

        public long getCollectable_millis() {
            return collectable_millis;
        }

        public long getOpen_steal_millis() {
            return open_steal_millis;
        }

        public void setOpen_steal_millis(long open_steal_millis) {
            this.open_steal_millis = open_steal_millis;
        }
    }

}
