/*
 * Holds one page of a news list. data carries a last_page flag and the page's ListBean entries,
 * each with an id, title, cover, update time and watch count. last_page is the only paging signal
 * in the reply; no page number or total count comes with it. A caller that combines pages must
 * append each page's list itself.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class DiscoverNewsListResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A boolean that defaults to false, so a reply that omits the flag looks like there are
         * more pages to come.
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

        public static class ListBean {

            /**
             * id is an int that reads 0 when absent.
             */
            private int id;
            private String title;
            private String cover;
            /**
             * updated_on is a long and watch_num an int; both read 0 when absent, the same as a
             * real 0.
             */
            private long updated_on;
            private int watch_num;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public long getUpdated_on() {
                return updated_on;
            }

            public void setUpdated_on(long updated_on) {
                this.updated_on = updated_on;
            }

            public int getWatch_num() {
                return watch_num;
            }

            public void setWatch_num(int watch_num) {
                this.watch_num = watch_num;
            }
        }
    }
}
