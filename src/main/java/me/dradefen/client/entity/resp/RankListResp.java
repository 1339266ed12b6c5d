/*
 * Extends BaseResp and nests ListBean, a serializable record holding one row's nickname, balance
 * and avatar strings.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class RankListResp extends BaseResp {

    public static class ListBean implements Serializable {

        private String nickname;
        /**
         * Kept as a string, so ordering rows by it compares text unless it is parsed. For example,
         * "9" sorts after "10" as text.
         */
        private String balance;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
