/*
 * Response model for a mining list: a top-level data object holds an integer steal power and a
 * list of entries. Each entry carries an owner id, nickname, avatar URL and total compute as plain
 * strings. The classes only store and return values; nothing is validated or derived.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class AllowMiningListResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive int, so an absent value reads as 0 rather than null.
         */
        private int steal_power;
        /**
         * Stays null until set, because no empty list is created here, so callers should check it
         * before iterating.
         */
        private List<MiningStealInfosBean> mining_steal_infos;

        public int getSteal_power() {
            return steal_power;
        }

        public void setSteal_power(int steal_power) {
            this.steal_power = steal_power;
        }

        public List<MiningStealInfosBean> getMining_steal_infos() {
            return mining_steal_infos;
        }

        public void setMining_steal_infos(List<MiningStealInfosBean> mining_steal_infos) {
            this.mining_steal_infos = mining_steal_infos;
        }

        public static class MiningStealInfosBean {

            private String avatar_url;
            private String owner_id;
            private String nickname;
            /**
             * Held as a string, not a number, so callers must parse it before doing arithmetic or
             * comparing it.
             */
            private String total_compute;

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getOwner_id() {
                return owner_id;
            }

            public void setOwner_id(String owner_id) {
                this.owner_id = owner_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getTotal_compute() {
                return total_compute;
            }

            public void setTotal_compute(String total_compute) {
                this.total_compute = total_compute;
            }
        }
    }
}
