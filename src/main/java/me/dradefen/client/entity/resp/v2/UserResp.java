/*
 * Carries a user's profile and session data: id, token, username, nickname, avatar link, mobile
 * number, and whether a WeChat account is bound. Everything sits in DataBean with plain accessors.
 */
package me.dradefen.client.entity.resp.v2;

public class UserResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Held as a string rather than a number, so no numeric range applies to it.
         */
        private String user_id;
        /**
         * Stored as given, and this class neither checks it nor expires it.
         */
        private String token;
        private String username;
        private String nickname;
        private String avatar_url;
        private String mobile;
        /**
         * Primitive boolean, so a reply without this field reads as false, the same as not bound.
         */
        private boolean bind_wechat;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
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

        /**
         * Named isBind_wechat because the field is a boolean, following the bean is-prefix
         * convention.
         */
        public boolean isBind_wechat() {
            return bind_wechat;
        }

        public void setBind_wechat(boolean bind_wechat) {
            this.bind_wechat = bind_wechat;
        }
    }
}
