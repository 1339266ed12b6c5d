/*
 * Holds two lists of privilege entries, high_list and core_list, inside a data wrapper. Each list
 * has its own element type, but HighListBean and CoreListBean declare the same six fields:
 * privilege id, category, status, name, a description link and available time. Because they are
 * distinct classes, an element from one list cannot be added to the other. Code that treats both
 * lists alike must handle each type on its own or copy the fields across.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class TokenResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both lists start out null, so a reply lacking one of them leaves that getter returning
         * null rather than an empty list.
         */
        private List<HighListBean> high_list;
        private List<CoreListBean> core_list;

        public List<HighListBean> getHigh_list() {
            return high_list;
        }

        public void setHigh_list(List<HighListBean> high_list) {
            this.high_list = high_list;
        }

        public List<CoreListBean> getCore_list() {
            return core_list;
        }

        public void setCore_list(List<CoreListBean> core_list) {
            this.core_list = core_list;
        }

        /**
         * Has the same fields as CoreListBean below, but a field added here is not added there, so
         * the two must be kept in step when both lists need it.
         */
        public static class HighListBean {

            private int privilege_id;
            /**
             * Category and status are bare ints, and this class gives them no meaning; an absent
             * value reads as 0.
             */
            private int category;
            private int status;
            private String privilege_name;
            /**
             * Stored as plain text, and nothing here checks that it forms a valid link.
             */
            private String desc_url;
            /**
             * An int with no unit fixed here, and 0 when absent.
             */
            private int available_time;

            public int getPrivilege_id() {
                return privilege_id;
            }

            public void setPrivilege_id(int privilege_id) {
                this.privilege_id = privilege_id;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getPrivilege_name() {
                return privilege_name;
            }

            public void setPrivilege_name(String privilege_name) {
                this.privilege_name = privilege_name;
            }

            public String getDesc_url() {
                return desc_url;
            }

            public void setDesc_url(String desc_url) {
                this.desc_url = desc_url;
            }

            public int getAvailable_time() {
                return available_time;
            }

            public void setAvailable_time(int available_time) {
                this.available_time = available_time;
            }
        }

        /**
         * Matches HighListBean field for field; the separate type is what lets getCore_list and
         * getHigh_list return different element types.
         */
        public static class CoreListBean {

            private int privilege_id;
            private int category;
            private int status;
            private String privilege_name;
            private String desc_url;
            /**
             * Like HighListBean.available_time, an int that reads 0 when absent.
             */
            private int available_time;

            public int getPrivilege_id() {
                return privilege_id;
            }

            public void setPrivilege_id(int privilege_id) {
                this.privilege_id = privilege_id;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getPrivilege_name() {
                return privilege_name;
            }

            public void setPrivilege_name(String privilege_name) {
                this.privilege_name = privilege_name;
            }

            public String getDesc_url() {
                return desc_url;
            }

            public void setDesc_url(String desc_url) {
                this.desc_url = desc_url;
            }

            public int getAvailable_time() {
                return available_time;
            }

            public void setAvailable_time(int available_time) {
                this.available_time = available_time;
            }
        }
    }
}
