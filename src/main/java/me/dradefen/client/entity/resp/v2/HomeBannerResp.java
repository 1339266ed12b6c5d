/*
 * Reply whose data is a bare list of banner entries, each with an int type, a file_key and a
 * go_url.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class HomeBannerResp extends BaseResp {

    /**
     * There is no DataBean wrapper around the list, so callers iterate getData() directly.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * type is an int that is not mapped to anything here. A missing type reads 0, so code that
         * switches on it sees 0 for entries without one.
         */
        private int type;
        private String file_key;
        private String go_url;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getFile_key() {
            return file_key;
        }

        public void setFile_key(String file_key) {
            this.file_key = file_key;
        }

        public String getGo_url() {
            return go_url;
        }

        public void setGo_url(String go_url) {
            this.go_url = go_url;
        }
    }
}
