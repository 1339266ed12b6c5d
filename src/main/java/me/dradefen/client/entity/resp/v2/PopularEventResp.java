/*
 * Models a list of events: the response holds a DataBean, whose list holds ListBean entries with
 * ids, type and status codes, links, titles, images and a start/end pair of longs. All members are
 * plain accessors that store values as given. The list and each String field stay null when unset.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class PopularEventResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * There is no last_page flag here, unlike the paged responses, so this holds the whole
         * list that was set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * An int here, while ids in ProductsResp and LotteryLogResp are Strings, so comparing
             * ids across these responses needs conversion.
             */
            private int id;
            /**
             * Both activity_type and status are raw int codes stored as given. Their meanings are
             * not defined in this class.
             */
            private int activity_type;
            /**
             * Kept as text and never parsed or validated.
             */
            private String go_url;
            private String title;
            private String cover_image_url;
            /**
             * start_date and end_date are independent longs with no ordering check, so end_date
             * can be below start_date if set that way.
             */
            private long start_date;
            private long end_date;
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getActivity_type() {
                return activity_type;
            }

            public void setActivity_type(int activity_type) {
                this.activity_type = activity_type;
            }

            public String getGo_url() {
                return go_url;
            }

            public void setGo_url(String go_url) {
                this.go_url = go_url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover_image_url() {
                return cover_image_url;
            }

            public void setCover_image_url(String cover_image_url) {
                this.cover_image_url = cover_image_url;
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
