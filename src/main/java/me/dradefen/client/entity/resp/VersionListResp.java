/*
 * Response that holds a list of version entries, each with a version string, a creation string and
 * a list of update log lines.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;
import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class VersionListResp extends BaseResp {

    /**
     * Null until set; the list is stored and returned by reference.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String version;
        private String created_on;
        /**
         * A nested list for each entry; like the outer list, it may be null and is shared, not
         * copied.
         */
        private List<String> update_log;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getCreated_on() {
            return created_on;
        }

        public void setCreated_on(String created_on) {
            this.created_on = created_on;
        }

        public List<String> getUpdate_log() {
            return update_log;
        }

        public void setUpdate_log(List<String> update_log) {
            this.update_log = update_log;
        }
    }
}
