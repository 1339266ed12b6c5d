/*
 * Holds one page of wallet transactions: a last_page flag plus a list of entries. Each entry has a
 * business number, a type code with its display text, incoming and outgoing amounts as strings,
 * and a created_on time as a long.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class WalletTradeListResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive, so a missing flag reads as false, and a caller looping until it turns true
         * would keep asking for pages.
         */
        private boolean last_page;
        /**
         * Null when absent, so an empty final page and a missing list are different cases for the
         * caller.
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

        public static class ListBean {

            private String business_no;
            private String business_type;
            private String business_type_show;
            /**
             * Amounts are kept as text, and nothing here enforces which of in and out is filled
             * for a given entry.
             */
            private String in;
            private String out;
            /**
             * A long with no unit fixed by this class, and 0 when absent.
             */
            private long created_on;

            public String getBusiness_no() {
                return business_no;
            }

            public void setBusiness_no(String business_no) {
                this.business_no = business_no;
            }

            public String getBusiness_type() {
                return business_type;
            }

            public void setBusiness_type(String business_type) {
                this.business_type = business_type;
            }

            public String getBusiness_type_show() {
                return business_type_show;
            }

            public void setBusiness_type_show(String business_type_show) {
                this.business_type_show = business_type_show;
            }

            public String getIn() {
                return in;
            }

            public void setIn(String in) {
                this.in = in;
            }

            public String getOut() {
                return out;
            }

            public void setOut(String out) {
                this.out = out;
            }

            public long getCreated_on() {
                return created_on;
            }

            public void setCreated_on(long created_on) {
                this.created_on = created_on;
            }
        }
    }
}
