/*
 * Groups hospitals by city. data holds city_list, and each CityListBean has a city_name with its
 * own hospital_list. Each HospitalListBean describes one hospital: id, name, address, day_off and
 * book_phone. The shape matches AirportResp, with hospitals in place of lobbies, so reading it
 * takes the same three steps: getData(), getCity_list(), then getHospital_list(). Each step can
 * return null.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class HealCityResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set, like every list in this reply.
         */
        private List<CityListBean> city_list;

        public List<CityListBean> getCity_list() {
            return city_list;
        }

        public void setCity_list(List<CityListBean> city_list) {
            this.city_list = city_list;
        }

        public static class CityListBean {

            private String city_name;
            /**
             * Owned by this city entry; nothing ties hospitals across cities or removes
             * duplicates.
             */
            private List<HospitalListBean> hospital_list;

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public List<HospitalListBean> getHospital_list() {
                return hospital_list;
            }

            public void setHospital_list(List<HospitalListBean> hospital_list) {
                this.hospital_list = hospital_list;
            }

            public static class HospitalListBean {

                /**
                 * id is an int that defaults to 0, so an entry without an id reads as id 0.
                 */
                private int id;
                private String name;
                private String address;
                /**
                 * day_off and book_phone are free text. Keeping the phone number as a string
                 * preserves leading zeros and symbols that an int would lose.
                 */
                private String day_off;
                private String book_phone;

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

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getDay_off() {
                    return day_off;
                }

                public void setDay_off(String day_off) {
                    this.day_off = day_off;
                }

                public String getBook_phone() {
                    return book_phone;
                }

                public void setBook_phone(String book_phone) {
                    this.book_phone = book_phone;
                }
            }
        }
    }
}
