/*
 * Models departments grouped under top-level names: data is a List of DataBean, each with a
 * topName and a list of DepartListBean entries that hold only a name. All members are plain
 * accessors.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class RegistrationDepartmentResp extends BaseResp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * camelCase, like RegistrationCityResp's outer fields.
         */
        private String topName;
        private List<DepartListBean> departList;

        public String getTopName() {
            return topName;
        }

        public void setTopName(String topName) {
            this.topName = topName;
        }

        public List<DepartListBean> getDepartList() {
            return departList;
        }

        public void setDepartList(List<DepartListBean> departList) {
            this.departList = departList;
        }

        /**
         * Carries a name only, with no id, so departments are told apart by their text.
         */
        public static class DepartListBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
