/*
 * Reply whose data wraps a list of coin entries, each a coin_id and an amount string. Callers go
 * through getData().getList() and must handle null at each step, since nothing here sets these
 * fields.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class CoinListResp extends BaseResp {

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
             * Both values are strings. An amount such as "12.50" stays exact as text and becomes a
             * number only when someone parses it.
             */
            private String coin_id;
            private String amount;

            public String getCoin_id() {
                return coin_id;
            }

            public void setCoin_id(String coin_id) {
                this.coin_id = coin_id;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}
