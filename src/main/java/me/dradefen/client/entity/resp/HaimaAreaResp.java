/*
 * Models a two-level list as a BaseResp subtype. Each ListBean names a province and holds a list
 * of CityListBean entries, each an areaId with an area name. Callers walk list, then each entry's
 * cityList. Either list is null if never set, so both levels need a null check before iterating.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;
import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class HaimaAreaResp extends BaseResp {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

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

        public static class CityListBean implements Serializable {

            /**
             * areaId is an int, so it reads 0 when unset, which cannot be told apart from a real
             * id of 0.
             */
            private int areaId;
            private String area;

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }
        }
    }
}
