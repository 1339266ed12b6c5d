/*
 * Reply whose data is a list directly, not wrapped in a DataBean. Each item gives a title, an img
 * and a go_url.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class DiscoverFindResp extends BaseResp {

    /**
     * Unlike most replies here, data is itself the list, so callers iterate getData() with no
     * getList() step.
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
        private String img;
        private String go_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getGo_url() {
            return go_url;
        }

        public void setGo_url(String go_url) {
            this.go_url = go_url;
        }
    }
}
