/*
 * Holds paging, a month and two filter strings for a wallet query. The object can be built empty
 * or with page, size and month, and any field can be adjusted later through its setter.
 */
package me.dradefen.client.entity.req;

public class WalletReq {

    private int page;
    private int size;
    private String month;
    private String bussType;
    private String status;

    /**
     * Leaves page and size at 0 and every String null until the setters fill them in.
     */
    public WalletReq() {
    }

    /**
     * bussType and status stay null here until they are set separately.
     */
    public WalletReq(int page, int size, String month) {
        this.page = page;
        this.size = size;
        this.month = month;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setBussType(String bussType) {
        this.bussType = bussType;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
