/*
 * Reply whose data holds a url and a code string for an invite card.
 */
package me.dradefen.client.entity.resp.v2;

public class InviteCardResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String url;
        /**
         * This string code is separate from BaseResp's int code: getData().getCode() returns this
         * string, while getCode() returns the reply status.
         */
        private String code;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
