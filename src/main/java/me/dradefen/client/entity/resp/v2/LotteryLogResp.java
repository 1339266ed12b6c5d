/*
 * Holds one page of lottery log records as plain beans: the response wraps a DataBean, which pairs
 * a last_page flag with a list of ListBean rows. Every accessor only stores or returns a field,
 * with no validation, conversion or copying. An unset value therefore stays null for objects,
 * false for booleans and 0 for ints. A caller reading the page checks isLast_page alongside
 * getList.
 */
package me.dradefen.client.entity.resp.v2;

import java.io.Serializable;
import java.util.List;

public class LotteryLogResp extends BaseResp {

    /**
     * Null until setData runs. getData returns this same DataBean reference, so changes made
     * through it show up in this response.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing LotteryLogResp instance.
     */
    public static class DataBean {

        /**
         * Defaults to false when never set, so a missing flag reads the same as an explicit false.
         */
        private boolean last_page;
        /**
         * May be null if never set. The getter returns the stored list itself, not a copy.
         */
        private List<ListBean> list;

        public boolean isLast_page() {
            return last_page;
        }

        public void setLast_page(boolean last_page) {
            this.last_page = last_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The only bean in this file marked Serializable. Because it is a static nested class, it
         * holds no reference to the outer beans, so serializing it does not reach them. All of its
         * fields are Strings or an int.
         */
        public static class ListBean implements Serializable {

            private String id;
            private String name;
            private String description;
            /**
             * A plain int, so a missing value reads as 0 and cannot be told apart from a real 0.
             */
            private int prize_type;
            private String receive_state;
            private String receive_name;
            private String receive_detail_addr;
            private String epc_code;
            /**
             * Both timestamps here are Strings, while the registration records hold created_on as
             * a long. Sorting or arithmetic on these needs parsing first.
             */
            private String created_on;
            private String updated_on;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getPrize_type() {
                return prize_type;
            }

            public void setPrize_type(int prize_type) {
                this.prize_type = prize_type;
            }

            public String getReceive_state() {
                return receive_state;
            }

            public void setReceive_state(String receive_state) {
                this.receive_state = receive_state;
            }

            public String getReceive_name() {
                return receive_name;
            }

            public void setReceive_name(String receive_name) {
                this.receive_name = receive_name;
            }

            public String getReceive_detail_addr() {
                return receive_detail_addr;
            }

            public void setReceive_detail_addr(String receive_detail_addr) {
                this.receive_detail_addr = receive_detail_addr;
            }

            public String getEpc_code() {
                return epc_code;
            }

            public void setEpc_code(String epc_code) {
                this.epc_code = epc_code;
            }

            public String getCreated_on() {
                return created_on;
            }

            public void setCreated_on(String created_on) {
                this.created_on = created_on;
            }

            public String getUpdated_on() {
                return updated_on;
            }

            public void setUpdated_on(String updated_on) {
                this.updated_on = updated_on;
            }
        }
    }
}
