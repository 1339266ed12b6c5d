/*
 * Holds a list of hospital records as a BaseResp subtype. Each HospitalListBean stores an
 * identifier and name, a level as both an int and a description string, an image URL, an allocated
 * quantity, and the city and province as id and name pairs. The accessors only read and write
 * fields, so nothing keeps the ids and names consistent.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;
import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class HaimaHospitalResp extends BaseResp {

    private List<HospitalListBean> hospitalList;

    public List<HospitalListBean> getHospitalList() {
        return hospitalList;
    }

    public void setHospitalList(List<HospitalListBean> hospitalList) {
        this.hospitalList = hospitalList;
    }

    public static class HospitalListBean implements Serializable {

        /**
         * The hospital id is a String while cityId and provinceId are ints, so comparisons must
         * use equals for it and == for the others.
         */
        private String hospitalId;
        private String hospitalName;
        /**
         * level and levelDesc are set separately and nothing here derives one from the other, so
         * they can disagree if only one is changed.
         */
        private int level;
        private String levelDesc;
        private String imageUrl;
        /**
         * An int with no lower bound enforced, 0 when unset.
         */
        private int allocatedQuantity;
        private int cityId;
        private String cityName;
        private int provinceId;
        private String provinceName;

        public String getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(String hospitalId) {
            this.hospitalId = hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevelDesc() {
            return levelDesc;
        }

        public void setLevelDesc(String levelDesc) {
            this.levelDesc = levelDesc;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getAllocatedQuantity() {
            return allocatedQuantity;
        }

        public void setAllocatedQuantity(int allocatedQuantity) {
            this.allocatedQuantity = allocatedQuantity;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}
