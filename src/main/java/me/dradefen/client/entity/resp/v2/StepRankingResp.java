/*
 * Holds one page of a step ranking: a DataBean with a last_page flag and a list of ListBean rows,
 * each holding an avatar link, a nickname and a step count. All members are plain accessors, and
 * the rows keep whatever order they were set in.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class StepRankingResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * False when unset, so it reads the same as an explicit false.
         */
        private boolean last_page;
        private List<ListBean> list;

        public boolean isLast_page() {
            return last_page;
        }

        public void setLast_page(boolean last_page) {
            this.last_page = last_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * No rank field is carried, so a row's position comes only from its index in the list.
         */
        public static class ListBean {

            private String avatar_url;
            private String nickname;
            /**
             * An int with no range check. It reads 0 when unset.
             */
            private int step_num;

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getStep_num() {
                return step_num;
            }

            public void setStep_num(int step_num) {
                this.step_num = step_num;
            }
        }
    }
}
