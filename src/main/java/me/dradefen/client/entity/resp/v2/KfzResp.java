/*
 * Reply that lists url and name pairs under data.list. Callers walk getData().getList() after
 * checking each level for null.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class KfzResp extends BaseResp {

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
             * Each entry is a plain pair. url is stored as given, with no parsing or check that it
             * is well formed.
             */
            private String url;
            private String name;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
