/*
 * Carries the outcome of a single lottery draw: one DataBean whose fields are stored and returned
 * unchanged by plain accessors, with null until set.
 */
package me.dradefen.client.entity.resp.v2;

public class LotteryResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Held as text and never parsed, so any numeric comparison needs conversion by the caller.
         */
        private String prize_record_id;
        private String type;
        private String name;
        private String image;
        private String description;
        /**
         * A plain int with no range check. It reads 0 when never set, so 0 and missing look alike.
         */
        private int location;

        public String getPrize_record_id() {
            return prize_record_id;
        }

        public void setPrize_record_id(String prize_record_id) {
            this.prize_record_id = prize_record_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getLocation() {
            return location;
        }

        public void setLocation(int location) {
            this.location = location;
        }
    }
}
