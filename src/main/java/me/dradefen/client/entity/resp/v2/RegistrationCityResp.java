/*
 * Models provinces with their cities: data is a List of DataBean, each holding a province name and
 * a nested list of CityListBean area entries. All members are plain accessors, and any list may be
 * null if never set.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class RegistrationCityResp extends BaseResp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * These two fields use camelCase while the nested bean uses snake_case, so each name must
         * match its source key exactly as written.
         */
        private String provinceName;
        private List<CityListBean> cityList;

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityListBean> cityList) {
            this.cityList = cityList;
        }

        public static class CityListBean {

            private String area;
            /**
             * An int id next to a String name. It reads 0 when unset.
             */
            private int area_id;

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public int getArea_id() {
                return area_id;
            }

            public void setArea_id(int area_id) {
                this.area_id = area_id;
            }
        }
    }
}
