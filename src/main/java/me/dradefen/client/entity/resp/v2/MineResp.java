/*
 * Wraps one DataBean of account fields behind plain accessors. Values pass through unchanged, with
 * no parsing, trimming or checks.
 */
package me.dradefen.client.entity.resp.v2;

/**
 * user/user_info：当前用户的资料
 */
public class MineResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested bean. Every String field is null until its setter runs.
     */
    public static class DataBean {
        private String user_id;
        private String nickname;
        private String avatar_url;
        private String mobile;
        /**
         * False when unset, so an absent flag and an explicit false cannot be told apart.
         */
        private boolean bind_wechat;
        /**
         * Stored exactly as given, with no format or length rule enforced here.
         */
        private String invite_code;
        /**
         * Kept as a String, so it holds whatever text was set, digits and all. Convert it, for
         * example with BigDecimal, before doing arithmetic, to avoid the rounding of a double.
         */
        private String balance;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public boolean isBind_wechat() {
            return bind_wechat;
        }

        public void setBind_wechat(boolean bind_wechat) {
            this.bind_wechat = bind_wechat;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
