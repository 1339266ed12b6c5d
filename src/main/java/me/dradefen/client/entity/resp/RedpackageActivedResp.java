/*
 * Response that carries a list of limit entries, each holding one string value, with no checks on
 * either.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;
import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class RedpackageActivedResp extends BaseResp {

    /**
     * Null until setLimits runs; the getter returns this same list, so changes made through it
     * show in this response.
     */
    private List<LimitsBean> limits;

    public List<LimitsBean> getLimits() {
        return limits;
    }

    public void setLimits(List<LimitsBean> limits) {
        this.limits = limits;
    }

    public static class LimitsBean implements Serializable {

        private String limit;

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }
    }
}
