/*
 * Holds the details of one product in a DataBean: an int id, name, price, purchase limit, two
 * image links and a description, all stored unchanged by plain accessors.
 */
package me.dradefen.client.entity.resp.v2;

public class ProductDetailResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int here but a String in ProductsResp.ListBean, so matching a list row to its detail
         * needs conversion.
         */
        private int id;
        private String name;
        /**
         * Price is kept as a String to preserve its exact text. Parse it before any arithmetic or
         * comparison.
         */
        private String price_aidoc;
        /**
         * Also a String, even though it reads as a count, so numeric checks against it need
         * parsing.
         */
        private String max_buy;
        private String icon_url;
        private String pic_url;
        /**
         * Named desc, which is a field name only. It is unrelated to sorting.
         */
        private String desc;

        public int getId() {
            return id;
        }

        public void setId(int id) {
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

        public String getMax_buy() {
            return max_buy;
        }

        public void setMax_buy(String max_buy) {
            this.max_buy = max_buy;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
