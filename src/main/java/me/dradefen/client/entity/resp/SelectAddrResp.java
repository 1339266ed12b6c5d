/*
 * Paged response in which page and count sit beside a list of address entries. Each entry has an
 * id, a name, an address string and a type code. No code here ties count to the list size or
 * checks page bounds.
 */
package me.dradefen.client.entity.resp;

import java.io.Serializable;
import java.util.List;

import me.dradefen.client.entity.resp.v2.BaseResp;

public class SelectAddrResp extends BaseResp {

    /**
     * Both default to 0 when unset, so a page of 0 can't be told apart from a missing one.
     */
    private int page;
    private int count;
    private List<CommonAddressBean> commonAddress;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<CommonAddressBean> getCommonAddress() {
        return commonAddress;
    }

    public void setCommonAddress(List<CommonAddressBean> commonAddress) {
        this.commonAddress = commonAddress;
    }

    /**
     * Serializable entry; ethType is a plain int code with no range check.
     */
    public static class CommonAddressBean implements Serializable {

        private int id;
        private String ethName;
        private String ethAddress;
        private int ethType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEthName() {
            return ethName;
        }

        public void setEthName(String ethName) {
            this.ethName = ethName;
        }

        public String getEthAddress() {
            return ethAddress;
        }

        public void setEthAddress(String ethAddress) {
            this.ethAddress = ethAddress;
        }

        public int getEthType() {
            return ethType;
        }

        public void setEthType(int ethType) {
            this.ethType = ethType;
        }
    }
}
