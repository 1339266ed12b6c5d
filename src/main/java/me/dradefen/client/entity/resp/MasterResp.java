/*
 * Extends BaseResp and nests DataBean, a serializable record of avatar, nickname and signature
 * strings plus an int dataNumber.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class MasterResp extends BaseResp {

    public static class DataBean implements Serializable {

        /**
         * Kept as plain text; nothing here checks whether it is a path, a link or empty.
         */
        private String avatar;
        private String nickname;
        private String signature;
        /**
         * An int, so it reads 0 until set and cannot hold values above 2,147,483,647.
         */
        private int dataNumber;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public int getDataNumber() {
            return dataNumber;
        }

        public void setDataNumber(int dataNumber) {
            this.dataNumber = dataNumber;
        }
    }
}
