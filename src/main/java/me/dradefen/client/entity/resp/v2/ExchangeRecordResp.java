/*
 * Reply listing exchange orders under data.list. Each entry is a summary with an order number,
 * goods name, aidoc paid, amount bought, icon and status. Its field names match part of
 * ExchangeDetailResp.DataBean, but the two types are unrelated, and one field has a different
 * type. As with the other list replies, data and list are null until set, so check both before
 * walking entries.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class ExchangeRecordResp extends BaseResp {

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
             * order_no is a string, so compare it with equals when matching a row to its detail.
             */
            private String order_no;
            private String goods_name;
            private String pay_aidoc;
            /**
             * Here buy_amount is an int, while ExchangeDetailResp keeps it as a string. Code that
             * moves the value between the two must convert it.
             */
            private int buy_amount;
            private String icon_url;
            /**
             * status is an int that defaults to 0 and is not decoded here.
             */
            private int status;

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getPay_aidoc() {
                return pay_aidoc;
            }

            public void setPay_aidoc(String pay_aidoc) {
                this.pay_aidoc = pay_aidoc;
            }

            public int getBuy_amount() {
                return buy_amount;
            }

            public void setBuy_amount(int buy_amount) {
                this.buy_amount = buy_amount;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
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
