/*
 * Holds one page of freeze entries. data has a last_page flag and a list of records, each with an
 * amount, a freeze_type and a created_on time. Both data and list can be null.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class FreezeListResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to false when not set, which looks the same as a real "not the last page".
         */
        private boolean last_page;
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

            /**
             * amount and freeze_type are text, so amounts must be parsed before doing arithmetic.
             */
            private String amount;
            private String freeze_type;
            /**
             * created_on is a long that reads 0 when absent.
             */
            private long created_on;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getFreeze_type() {
                return freeze_type;
            }

            public void setFreeze_type(String freeze_type) {
                this.freeze_type = freeze_type;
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
