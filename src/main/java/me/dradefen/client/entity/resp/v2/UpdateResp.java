/*
 * Carries the answer to an update check: a version string, a download link, an update log, an
 * is_must flag held as an int, and a second link in pgyer_url. All five sit in DataBean behind
 * plain accessors.
 */
package me.dradefen.client.entity.resp.v2;

public class UpdateResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a string, so any comparison with the running version is left to the caller.
         */
        private String version;
        private String down_url;
        private String update_log;
        /**
         * An int rather than a boolean, and this class gives its values no meaning; absence reads
         * as 0.
         */
        private int is_must;
        private String pgyer_url;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getDown_url() {
            return down_url;
        }

        public void setDown_url(String down_url) {
            this.down_url = down_url;
        }

        public String getUpdate_log() {
            return update_log;
        }

        public void setUpdate_log(String update_log) {
            this.update_log = update_log;
        }

        public int getIs_must() {
            return is_must;
        }

        public void setIs_must(int is_must) {
            this.is_must = is_must;
        }

        public String getPgyer_url() {
            return pgyer_url;
        }

        public void setPgyer_url(String pgyer_url) {
            this.pgyer_url = pgyer_url;
        }
    }
}
