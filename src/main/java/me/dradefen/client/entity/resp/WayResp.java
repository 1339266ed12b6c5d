/*
 * Carries a restriction flag, a balance, daily and monthly string values, and a list of
 * AidocSetVosBean type and value pairs on top of BaseResp. Apart from the flag, each field has a
 * getter and setter that store and return values unchanged, and string fields read null until set.
 */
package me.dradefen.client.entity.resp;

import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class WayResp extends BaseResp{

    /**
     * This flag is read through isIs_enable, has no setter in this class and defaults to false.
     */
    private boolean is_restrict_enable;
    private String balance;
    private String dailyMyWallet;
    private String monthlyMyWallet;
    private List<AidocSetVosBean> aidocSetVos;

    public boolean isIs_enable() {
        return is_restrict_enable;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getDailyMyWallet() {
        return dailyMyWallet;
    }

    public void setDailyMyWallet(String dailyMyWallet) {
        this.dailyMyWallet = dailyMyWallet;
    }

    public String getMonthlyMyWallet() {
        return monthlyMyWallet;
    }

    public void setMonthlyMyWallet(String monthlyMyWallet) {
        this.monthlyMyWallet = monthlyMyWallet;
    }

    public List<AidocSetVosBean> getAidocSetVos() {
        return aidocSetVos;
    }

    public void setAidocSetVos(List<AidocSetVosBean> aidocSetVos) {
        this.aidocSetVos = aidocSetVos;
    }

    /**
     * Each entry pairs a setType string with a setValue string; neither is parsed or checked here,
     * so the value's format is whatever was stored.
     */
    public static class AidocSetVosBean {

        private String setType;
        private String setValue;

        public String getSetType() {
            return setType;
        }

        public void setSetType(String setType) {
            this.setType = setType;
        }

        public String getSetValue() {
            return setValue;
        }

        public void setSetValue(String setValue) {
            this.setValue = setValue;
        }
    }
}
