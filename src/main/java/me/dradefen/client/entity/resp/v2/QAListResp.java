/*
 * Unlike most responses here, data is a List of DataBean directly, with no wrapper object and no
 * page flag. Each entry is a title and url pair.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class QAListResp extends BaseResp {

    /**
     * Null until set. The getter returns the stored list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
