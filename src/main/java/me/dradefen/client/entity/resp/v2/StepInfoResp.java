/*
 * Response model carrying a user's ranking position, step day, own step count and own total steps,
 * all as primitive ints.
 */
package me.dradefen.client.entity.resp.v2;

public class StepInfoResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each int defaults to 0, so callers cannot tell a missing ranking or step value from a
         * real zero.
         */
        private int ranking_position;
        private int step_day;
        /**
         * self_total_step and self_step are kept separately; nothing here derives one from the
         * other or checks that the total is at least the single count.
         */
        private int self_total_step;
        private int self_step;

        public int getRanking_position() {
            return ranking_position;
        }

        public void setRanking_position(int ranking_position) {
            this.ranking_position = ranking_position;
        }

        public int getStep_day() {
            return step_day;
        }

        public void setStep_day(int step_day) {
            this.step_day = step_day;
        }

        public int getSelf_total_step() {
            return self_total_step;
        }

        public void setSelf_total_step(int self_total_step) {
            this.self_total_step = self_total_step;
        }

        public int getSelf_step() {
            return self_step;
        }

        public void setSelf_step(int self_step) {
            this.self_step = self_step;
        }
    }
}
