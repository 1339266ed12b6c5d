/*
 * Reply whose data holds an sid and an img string, both plain text with no decoding or checks
 * here.
 */
package me.dradefen.client.entity.resp.v2;

public class AuthCodeResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both values come in one DataBean, so read them from the same instance to keep them
         * matched.
         */
        private String sid;
        private String img;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
