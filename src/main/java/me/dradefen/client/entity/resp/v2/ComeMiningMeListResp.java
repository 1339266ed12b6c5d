/*
 * Reply that lists thief entries under data.list. Each entry has an id, a name, an avatar URL, a
 * thief_compute string and a stealing_num count. The only links between levels are the data and
 * list fields. Entries are independent of one another and have no order beyond their position in
 * the list.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class ComeMiningMeListResp extends BaseResp {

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
             * thief_id is a string, so compare ids with equals, not ==.
             */
            private String thief_id;
            private String thief_name;
            private String avatar_url;
            /**
             * thief_compute stays text, while stealing_num below is an int. A missing stealing_num
             * reads as 0, which cannot be told apart from a real 0.
             */
            private String thief_compute;
            private int stealing_num;

            public String getThief_id() {
                return thief_id;
            }

            public void setThief_id(String thief_id) {
                this.thief_id = thief_id;
            }

            public String getThief_name() {
                return thief_name;
            }

            public void setThief_name(String thief_name) {
                this.thief_name = thief_name;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getThief_compute() {
                return thief_compute;
            }

            public void setThief_compute(String thief_compute) {
                this.thief_compute = thief_compute;
            }

            public int getStealing_num() {
                return stealing_num;
            }

            public void setStealing_num(int stealing_num) {
                this.stealing_num = stealing_num;
            }
        }
    }
}
