/*
 * Extends BaseResp and adds only the nested BannerVoBean type.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class BannerResp extends BaseResp {

    /**
     * A static nested Serializable type, so it can be created and passed without a BannerResp. It
     * holds a goUrl string and an int bannerType that reads 0 until set.
     */
    public static class BannerVoBean implements Serializable {

        private String goUrl;
        private int bannerType;

        public String getGoUrl() {
            return goUrl;
        }

        public void setGoUrl(String goUrl) {
            this.goUrl = goUrl;
        }

        public int getBannerType() {
            return bannerType;
        }

        public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
        }
    }
}
