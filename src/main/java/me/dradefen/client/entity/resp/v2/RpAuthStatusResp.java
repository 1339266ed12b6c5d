/*
 * Holds an authentication state in a DataBean: a String status plus a boolean submitted flag,
 * stored as given by plain accessors.
 */
package me.dradefen.client.entity.resp.v2;

public class RpAuthStatusResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as text, not a code or enum, so comparisons are on the String.
         */
        private String auth_status;
        /**
         * The is_ prefix produces the getter name isIs_submit, and bean introspection derives the
         * property name is_submit from it. Renaming either the field or the getter changes that
         * name. It is false when unset.
         */
        private boolean is_submit;

        public String getAuth_status() {
            return auth_status;
        }

        public void setAuth_status(String auth_status) {
            this.auth_status = auth_status;
        }

        public boolean isIs_submit() {
            return is_submit;
        }

        public void setIs_submit(boolean is_submit) {
            this.is_submit = is_submit;
        }
    }
}
