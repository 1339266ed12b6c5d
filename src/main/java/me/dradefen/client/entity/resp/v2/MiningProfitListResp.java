/*
 * Response model whose data object holds a thief compute count, two avatar URLs and a nested owner
 * profit record. The nested record carries total compute, a defeat percentage, server and next
 * timestamps, a collectable-millis value and a list of Water entries. Unlike MiningResp, the
 * numeric values here are typed as int, long and double rather than strings, so code that reads
 * both models must handle each type separately.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

import me.dradefen.client.entity.bean.Water;

public class MiningProfitListResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive int, so a missing value reads as 0; a caller cannot tell an absent value from
         * a real zero.
         */
        private int thief_compute;

        /**
         * Null when never set, so callers must check it before reading any of the nested values.
         */
        private OwnerComputeProfitBean owner_compute_profit;
        private String thief_avatar_url;
        private String owner_avatar_url;

        public OwnerComputeProfitBean getOwner_compute_profit() {
            return owner_compute_profit;
        }

        public void setOwner_compute_profit(OwnerComputeProfitBean owner_compute_profit) {
            this.owner_compute_profit = owner_compute_profit;
        }

        public int getThief_compute() {
            return thief_compute;
        }

        public void setThief_compute(int thief_compute) {
            this.thief_compute = thief_compute;
        }

        public String getThief_avatar_url() {
            return thief_avatar_url;
        }

        public void setThief_avatar_url(String thief_avatar_url) {
            this.thief_avatar_url = thief_avatar_url;
        }

        public String getOwner_avatar_url() {
            return owner_avatar_url;
        }

        public void setOwner_avatar_url(String owner_avatar_url) {
            this.owner_avatar_url = owner_avatar_url;
        }

        public static class OwnerComputeProfitBean {

            private long next_date;
            private int total_compute;
            /**
             * Stored as a double rather than a string; this code does not fix whether it holds a
             * fraction or a percent value.
             */
            private double defeat_percent;
            /**
             * server_date and next_date are both longs here, so a caller can subtract them to get
             * a span. For example, a next value of 5000 minus a server value of 2000 gives 3000,
             * in whatever unit both share.
             */
            private long server_date;
            private long collectable_millis;

            /**
             * List of Water entries, left null until set.
             */
            private List<Water> profits;

            public int getTotal_compute() {
                return total_compute;
            }

            public void setTotal_compute(int total_compute) {
                this.total_compute = total_compute;
            }

            public double getDefeat_percent() {
                return defeat_percent;
            }

            public void setDefeat_percent(double defeat_percent) {
                this.defeat_percent = defeat_percent;
            }

            public long getServer_date() {
                return server_date;
            }

            public void setServer_date(long server_date) {
                this.server_date = server_date;
            }

            public long getNext_date() {
                return next_date;
            }

            public void setNext_date(long next_date) {
                this.next_date = next_date;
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

            public void setCollectable_millis(long collectable_millis) {
                this.collectable_millis = collectable_millis;
            }
        }
    }
}
