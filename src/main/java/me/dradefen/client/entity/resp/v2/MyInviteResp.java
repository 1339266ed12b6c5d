/*
 * Nests three bean levels: the response holds a DataBean with invite totals, the DataBean holds a
 * UserListBean with a last_page flag and a list, and that list holds one ListBean per row. Each
 * level only stores and returns its fields. Any of the nested references may be null if it was
 * never set.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class MyInviteResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int count that reads 0 when unset. It is stored apart from the list, and nothing here
         * ties it to the size of the current page.
         */
        private int total_invite;
        /**
         * The total reward is a String while the count is an int, so parse it before comparing or
         * summing.
         */
        private String total_invite_reward;
        private UserListBean user_list;

        public int getTotal_invite() {
            return total_invite;
        }

        public void setTotal_invite(int total_invite) {
            this.total_invite = total_invite;
        }

        public String getTotal_invite_reward() {
            return total_invite_reward;
        }

        public void setTotal_invite_reward(String total_invite_reward) {
            this.total_invite_reward = total_invite_reward;
        }

        public UserListBean getUser_list() {
            return user_list;
        }

        public void setUser_list(UserListBean user_list) {
            this.user_list = user_list;
        }

        /**
         * The paging wrapper: the last_page flag (false by default) plus the rows of the current
         * page.
         */
        public static class UserListBean {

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

            public static class ListBean {

                private String nickname;
                /**
                 * A long, unlike the String fields beside it. No unit conversion happens here, so
                 * it holds exactly what was set.
                 */
                private long regist_date;
                /**
                 * Each row's reward is a String, so adding rows together needs parsing first.
                 */
                private String reward;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public long getRegist_date() {
                    return regist_date;
                }

                public void setRegist_date(long regist_date) {
                    this.regist_date = regist_date;
                }

                public String getReward() {
                    return reward;
                }

                public void setReward(String reward) {
                    this.reward = reward;
                }
            }
        }
    }
}
