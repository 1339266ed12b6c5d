/*
 * Extends BaseResp and nests ContentBean, a serializable name and value pair of strings, both null
 * until set. Nothing ties a name to a particular value.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class RankPopResp extends BaseResp {

    public static class ContentBean implements Serializable {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
