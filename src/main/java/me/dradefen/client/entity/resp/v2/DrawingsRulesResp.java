/*
 * Response model holding seven string values named for daily and monthly maximum limits, overall,
 * daily and monthly balances, a service charge and a minimum per-time limit. Getters and setters
 * simply store and return them, and no check ties the balances to the limits.
 */
package me.dradefen.client.entity.resp.v2;

public class DrawingsRulesResp extends BaseResp{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Every value in this bean is a String, so comparing a balance with a limit needs parsing
         * first. Comparing the raw strings orders them lexically, where "9" sorts after "10".
         */
        private String max_limit_of_day;
        private String max_limit_of_month;
        /**
         * Any field that is never set stays null, because none has a default.
         */
        private String balance;
        private String balance_of_day;
        private String balance_of_month;
        /**
         * Kept as text as well; whether it is a rate or an amount is left to the caller to
         * interpret.
         */
        private String service_charge;
        private String min_limit_of_time;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBalance_of_day() {
            return balance_of_day;
        }

        public void setBalance_of_day(String balance_of_day) {
            this.balance_of_day = balance_of_day;
        }

        public String getBalance_of_month() {
            return balance_of_month;
        }

        public void setBalance_of_month(String balance_of_month) {
            this.balance_of_month = balance_of_month;
        }

        public String getMax_limit_of_day() {
            return max_limit_of_day;
        }

        public void setMax_limit_of_day(String max_limit_of_day) {
            this.max_limit_of_day = max_limit_of_day;
        }

        public String getMax_limit_of_month() {
            return max_limit_of_month;
        }

        public void setMax_limit_of_month(String max_limit_of_month) {
            this.max_limit_of_month = max_limit_of_month;
        }

        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }

        public String getMin_limit_of_time() {
            return min_limit_of_time;
        }

        public void setMin_limit_of_time(String min_limit_of_time) {
            this.min_limit_of_time = min_limit_of_time;
        }
    }
}
