/*
 * Describes one page request for wallet trades: a page index and size, plus an optional time
 * window and business type. The two-argument constructor leaves the window and type null, while
 * the five-argument one sets all of them.
 */
package me.dradefen.client.entity.req.v2;

public class WalletTradeListReq {
    private int page_index;
    private int page_size;
    /**
     * These are boxed Integers so that null can mean "no bound", which a primitive int cannot
     * express.
     */
    private Integer start_time;
    private Integer stop_time;
    private String business_type;

    /**
     * For example, new WalletTradeListReq(1, 20) gives page index 1 and size 20, with start_time,
     * stop_time and business_type all null.
     */
    public WalletTradeListReq(int page_index, int page_size) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.start_time = null;
        this.stop_time = null;
    }

    /**
     * The int start and stop arguments are autoboxed, so this form never leaves either bound null.
     * Nothing checks that start comes before stop.
     */
    public WalletTradeListReq(int page_index, int page_size, int start_time, int stop_time, String business_type) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.start_time = start_time;
        this.stop_time = stop_time;
        this.business_type = business_type;
    }

    public int getPage_index() {
        return page_index;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public Integer getStart_time() {
        return start_time;
    }

    public void setStart_time(Integer start_time) {
        this.start_time = start_time;
    }

    public Integer getStop_time() {
        return stop_time;
    }

    public void setStop_time(Integer stop_time) {
        this.stop_time = stop_time;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }
}
