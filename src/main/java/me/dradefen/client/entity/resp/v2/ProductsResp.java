/*
 * Holds a product list: a DataBean whose list holds ListBean rows with id, name, price and icon
 * link, all Strings. The list has no page flag and may be null if never set.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class ProductsResp extends BaseResp {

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
             * A String here, while ProductDetailResp stores the id as an int, so lookups across
             * the two need conversion.
             */
            private String id;
            private String name;
            /**
             * Price is text, as in ProductDetailResp. Parse it before sorting by value, since
             * String order puts "10" before "9".
             */
            private String price_aidoc;
            private String icon_url;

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

            public String getPrice_aidoc() {
                return price_aidoc;
            }

            public void setPrice_aidoc(String price_aidoc) {
                this.price_aidoc = price_aidoc;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }
        }
    }
}
