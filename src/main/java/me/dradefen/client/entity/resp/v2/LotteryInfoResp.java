/*
 * Describes lottery state in data: the cost per draw, how many draws remain, a prize_list, and a
 * list of recent win messages. PrizeListBean is Comparable by its location alone, so a caller can
 * sort prize_list into ascending location order with Collections.sort. The message list has no
 * ordering of its own. Both lists are null until set.
 */
package me.dradefen.client.entity.resp.v2;

import java.util.List;

public class LotteryInfoResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * lottery_cost is a double, so a cost like 0.1 is held as the nearest binary value.
         * Multiplying can show rounding: 0.1 * 3 gives 0.30000000000000004.
         */
        private double lottery_cost;
        /**
         * Defaults to 0 when absent, the same as a real count of zero draws.
         */
        private int available_lottery_num;
        private List<PrizeListBean> prize_list;
        private List<PrizeMessageListBean> prize_message_list;

        public double getLottery_cost() {
            return lottery_cost;
        }

        public void setLottery_cost(double lottery_cost) {
            this.lottery_cost = lottery_cost;
        }

        public int getAvailable_lottery_num() {
            return available_lottery_num;
        }

        public void setAvailable_lottery_num(int available_lottery_num) {
            this.available_lottery_num = available_lottery_num;
        }

        public List<PrizeListBean> getPrize_list() {
            return prize_list;
        }

        public void setPrize_list(List<PrizeListBean> prize_list) {
            this.prize_list = prize_list;
        }

        public List<PrizeMessageListBean> getPrize_message_list() {
            return prize_message_list;
        }

        public void setPrize_message_list(List<PrizeMessageListBean> prize_message_list) {
            this.prize_message_list = prize_message_list;
        }

        /**
         * Orders prizes by location only; id, name and image play no part in the order.
         */
        public static class PrizeListBean implements Comparable<PrizeListBean> {

            private String id;
            private String name;
            private String image;
            private int location;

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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getLocation() {
                return location;
            }

            public void setLocation(int location) {
                this.location = location;
            }

            /**
             * Integer.compare returns a negative, zero or positive result without the overflow a
             * subtraction can hit. Locations 3 and 1 give a positive result, so sorting puts
             * location 1 first. Integer.MIN_VALUE against 1 stays negative, whereas MIN_VALUE - 1
             * would wrap to a positive number. Equal locations return 0, so a stable sort such as
             * Collections.sort keeps those prizes in their original order.
             */
            @Override
            public int compareTo(PrizeListBean other) {
                return Integer.compare(location, other.location);
            }
        }

        public static class PrizeMessageListBean {

            private String nick_name;
            private String prize_name;
            /**
             * timestamp is a long that reads 0 when a message lacks it; nothing here orders the
             * messages by it.
             */
            private long timestamp;

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getPrize_name() {
                return prize_name;
            }

            public void setPrize_name(String prize_name) {
                this.prize_name = prize_name;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }
        }
    }
}
