/*
 * Holds one page of power records: a DataBean with a last_page flag and a list of ListBean rows,
 * each pairing an int type code with a String amount and a long time. All members are plain
 * accessors.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class PowerRecordResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * False when unset, the same as an explicit false.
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
             * Raw int code with no range check. It reads 0 when unset.
             */
            private int compute_type;
            /**
             * A String, so numeric work on it needs parsing first.
             */
            private String compute;
            /**
             * A long stored as given, with no unit conversion here.
             */
            private long valid_time;

            public int getCompute_type() {
                return compute_type;
            }

            public void setCompute_type(int compute_type) {
                this.compute_type = compute_type;
            }

            public String getCompute() {
                return compute;
            }

            public void setCompute(String compute) {
                this.compute = compute;
            }

            public long getValid_time() {
                return valid_time;
            }

            public void setValid_time(long valid_time) {
                this.valid_time = valid_time;
            }
        }
    }
}
