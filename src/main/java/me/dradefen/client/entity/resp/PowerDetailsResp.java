/*
 * Extends BaseResp and nests two serializable record types, EnableBean and DisableBean, with
 * identical fields: name, type and value strings plus a long date.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class PowerDetailsResp extends BaseResp {

    /**
     * EnableBean and DisableBean are separate classes with no shared supertype, so code handling
     * both must treat them separately or copy fields from one to the other.
     */
    public static class EnableBean implements Serializable {

        private String name;
        /**
         * A String here, unlike the int type fields elsewhere in this package, so comparisons must
         * use equals.
         */
        private String type;
        private String value;
        /**
         * A long that reads 0 when unset.
         */
        private long date;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }
    }

    public static class DisableBean implements Serializable {

        private String name;
        private String type;
        private String value;
        private long date;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }
    }
}
