/*
 * Extends BaseResp and nests HistoryProfitsBean, a serializable record with the same four fields
 * as HistoryIncomeResp.DataBean: name, a string value, and the longs collectedDate and createTime.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class KuangResp extends BaseResp {

    /**
     * The two record types share no supertype, so an instance of one cannot be passed where the
     * other is expected. Converting needs a field-by-field copy.
     */
    public static class HistoryProfitsBean implements Serializable {

        private String name;
        private String value;
        private long collectedDate;
        private long createTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public long getCollectedDate() {
            return collectedDate;
        }

        public void setCollectedDate(long collectedDate) {
            this.collectedDate = collectedDate;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
