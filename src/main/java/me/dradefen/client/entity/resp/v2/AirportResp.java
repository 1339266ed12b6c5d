/*
 * Models a reply whose data groups lobbies by city. Data holds city_list, and each CityListBean
 * carries a city_name and its own lobby_list. Each LobbyListBean gives one lobby's id, name,
 * address, opening hours and in_or_out text. Reaching a lobby takes three steps: getData(),
 * getCity_list(), then getLobby_list() for each city. Any of these can return null, because no
 * object or list field is set by default.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class AirportResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set, so an empty reply and a reply with no city list look the same to a
         * caller.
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
             * This list belongs to its own city entry. Nothing here merges lobbies across cities
             * or removes duplicates.
             */
            private List<LobbyListBean> lobby_list;

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public List<LobbyListBean> getLobby_list() {
                return lobby_list;
            }

            public void setLobby_list(List<LobbyListBean> lobby_list) {
                this.lobby_list = lobby_list;
            }

            public static class LobbyListBean {

                /**
                 * id defaults to 0, so an entry without an id reads as id 0.
                 */
                private int id;
                private String name;
                private String address;
                /**
                 * opening_hours and in_or_out are free text that is not parsed or checked here, so
                 * any format the sender uses passes through unchanged.
                 */
                private String opening_hours;
                private String in_or_out;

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

                public String getOpening_hours() {
                    return opening_hours;
                }

                public void setOpening_hours(String opening_hours) {
                    this.opening_hours = opening_hours;
                }

                public String getIn_or_out() {
                    return in_or_out;
                }

                public void setIn_or_out(String in_or_out) {
                    this.in_or_out = in_or_out;
                }
            }
        }
    }
}
