/*
 * Reply whose data pairs an avatar URL with a balance, both strings, with no validation here.
 */
package me.dradefen.client.entity.resp.v2;

public class AvatarAndBalanceResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String avatar_url;
        /**
         * balance is kept as text. Callers must parse it, for example with BigDecimal, before
         * doing arithmetic on it.
         */
        private String balance;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
