/*
 * Describes one dividends round as a single object, not a list. It holds scalars for id, status,
 * title and reward text, three date longs, two ticket counts, and one nested recent_invi list of
 * who invited whom and when. The dates are plain longs with no conversion here, so any formatting
 * or time-zone handling is left to the caller. Every object and list field is null until set, and
 * every number reads 0 until set.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class DividendsRecentInfoResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        /**
         * status is an int whose values are not interpreted here.
         */
        private int status;
        private String title;
        /**
         * reward is text, so any amount inside it must be parsed before use.
         */
        private String reward;
        /**
         * The three date fields are all longs and can be compared directly. For example, with
         * start 100, end 200 and server 150, server_date lies between the other two.
         */
        private long start_date;
        private long end_date;
        private long server_date;
        /**
         * own_ticket_num and total_ticket_num are separate ints. A share such as 3 of 12 needs a
         * non-zero total and a cast to double: 3 / 12 in int arithmetic gives 0, while 3.0 / 12
         * gives 0.25.
         */
        private int total_ticket_num;
        private int own_ticket_num;
        /**
         * Null until set, and independent of the scalar fields above.
         */
        private List<RecentInviBean> recent_invi;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public long getStart_date() {
            return start_date;
        }

        public void setStart_date(long start_date) {
            this.start_date = start_date;
        }

        public long getEnd_date() {
            return end_date;
        }

        public void setEnd_date(long end_date) {
            this.end_date = end_date;
        }

        public long getServer_date() {
            return server_date;
        }

        public void setServer_date(long server_date) {
            this.server_date = server_date;
        }

        public int getTotal_ticket_num() {
            return total_ticket_num;
        }

        public void setTotal_ticket_num(int total_ticket_num) {
            this.total_ticket_num = total_ticket_num;
        }

        public int getOwn_ticket_num() {
            return own_ticket_num;
        }

        public void setOwn_ticket_num(int own_ticket_num) {
            this.own_ticket_num = own_ticket_num;
        }

        public List<RecentInviBean> getRecent_invi() {
            return recent_invi;
        }

        public void setRecent_invi(List<RecentInviBean> recent_invi) {
            this.recent_invi = recent_invi;
        }

        public static class RecentInviBean {

            private String inviter_name;
            private String invited_name;
            /**
             * invi_date is a long that reads 0 when absent.
             */
            private long invi_date;

            public String getInviter_name() {
                return inviter_name;
            }

            public void setInviter_name(String inviter_name) {
                this.inviter_name = inviter_name;
            }

            public String getInvited_name() {
                return invited_name;
            }

            public void setInvited_name(String invited_name) {
                this.invited_name = invited_name;
            }

            public long getInvi_date() {
                return invi_date;
            }

            public void setInvi_date(long invi_date) {
                this.invi_date = invi_date;
            }
        }
    }
}
