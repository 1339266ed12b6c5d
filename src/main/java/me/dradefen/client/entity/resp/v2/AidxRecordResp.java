/*
 * Holds the reply to a privilege records request: code and msg come from BaseResp, and data wraps
 * a list of ListBean entries, each describing one booking with its ids, name, description link,
 * time and status. The nested types only give the reply its shape, so a caller reads
 * getData().getList() and walks the entries. Nothing here fills data or list, so each can be null
 * and needs checking before use.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class AidxRecordResp extends BaseResp {

    /**
     * Stays null until setData is called, so getData can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Primitive fields start at 0 when never set, so a missing value reads the same as a
             * real 0.
             */
            private int privilege_category;
            private int audit_id;
            private int privilege_id;
            private String desc_url;
            private String privilege_name;
            /**
             * Held as a long; a value above 2,147,483,647 would not fit in an int.
             */
            private long book_time;
            /**
             * status is an int and is not decoded here.
             */
            private int status;

            public int getPrivilege_category() {
                return privilege_category;
            }

            public void setPrivilege_category(int privilege_category) {
                this.privilege_category = privilege_category;
            }

            public int getAudit_id() {
                return audit_id;
            }

            public void setAudit_id(int audit_id) {
                this.audit_id = audit_id;
            }

            public int getPrivilege_id() {
                return privilege_id;
            }

            public void setPrivilege_id(int privilege_id) {
                this.privilege_id = privilege_id;
            }

            public String getDesc_url() {
                return desc_url;
            }

            public void setDesc_url(String desc_url) {
                this.desc_url = desc_url;
            }

            public String getPrivilege_name() {
                return privilege_name;
            }

            public void setPrivilege_name(String privilege_name) {
                this.privilege_name = privilege_name;
            }

            public long getBook_time() {
                return book_time;
            }

            public void setBook_time(long book_time) {
                this.book_time = book_time;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
