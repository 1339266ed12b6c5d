/*
 * Response model holding three step counts as primitive ints: app steps, a step target and
 * bracelet steps.
 */
package me.dradefen.client.entity.resp.v2;

public class StepDetailResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All three default to 0, so an absent count looks the same as a real zero. Working out
         * progress, such as 3000 steps against a target of 6000, is left to callers, who must
         * guard against a zero target before dividing.
         */
        private int app_step_num;
        private int step_target;
        private int tianyi_bracelet_step_num;

        public int getApp_step_num() {
            return app_step_num;
        }

        public void setApp_step_num(int app_step_num) {
            this.app_step_num = app_step_num;
        }

        public int getTianyi_bracelet_step_num() {
            return tianyi_bracelet_step_num;
        }

        public void setTianyi_bracelet_step_num(int tianyi_bracelet_step_num) {
            this.tianyi_bracelet_step_num = tianyi_bracelet_step_num;
        }

        public int getStep_target() {
            return step_target;
        }

        public void setStep_target(int step_target) {
            this.step_target = step_target;
        }
    }
}
