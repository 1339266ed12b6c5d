/*
 * Holds a list of ListBean entries as a BaseResp subtype. Each entry has a cover string, a title,
 * a created_at string and two int counters, watch_num and forward_num.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;
import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class NewsListResp extends BaseResp {

    /**
     * getList returns the stored list itself, so callers that modify it also modify this response.
     * It is null until setList runs.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String cover;
        private String title;
        /**
         * A string whose format is whatever was set, so any sorting by it is textual unless it is
         * parsed first.
         */
        private String created_at;
        private int watch_num;
        private int forward_num;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getWatch_num() {
            return watch_num;
        }

        public void setWatch_num(int watch_num) {
            this.watch_num = watch_num;
        }

        public int getForward_num() {
            return forward_num;
        }

        public void setForward_num(int forward_num) {
            this.forward_num = forward_num;
        }
    }
}
