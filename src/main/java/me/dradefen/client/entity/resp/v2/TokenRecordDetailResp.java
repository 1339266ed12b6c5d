/*
 * Holds one record's detail: an int status, a remark, a name and a mobile number, a use_date
 * stored as a long, and a nested airport_info with its own id and name. Both the outer data bean
 * and the nested bean are plain holders, reached through getData() and then getAirport_info().
 */
package me.dradefen.client.entity.resp.v2;

public class TokenRecordDetailResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive, so an absent status reads as 0 and cannot be told apart from an explicit 0.
         */
        private int status;
        private String remark;
        private String name;
        private String mobile;
        /**
         * A long rather than an int, and this class fixes no unit for it; an absent value reads as
         * 0.
         */
        private long use_date;
        /**
         * Null until set, so callers reading its id or name must check for null first.
         */
        private AirportInfoBean airport_info;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public long getUse_date() {
            return use_date;
        }

        public void setUse_date(long use_date) {
            this.use_date = use_date;
        }

        public AirportInfoBean getAirport_info() {
            return airport_info;
        }

        public void setAirport_info(AirportInfoBean airport_info) {
            this.airport_info = airport_info;
        }

        public static class AirportInfoBean {

            private int id;
            private String name;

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
        }
    }
}
