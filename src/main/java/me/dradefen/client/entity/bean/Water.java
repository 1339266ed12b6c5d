/*
 * Plain holder for a profit entry with a validity date, type, value and id, all filled through
 * setters.
 */
package me.dradefen.client.entity.bean;

public class Water {

    /**
     * A long with no unit defined here, and 0 until set.
     */
    private long valid_date;
    /**
     * Type and value are both strings, so numeric values are kept as text.
     */
    private String profit_type;
    private String profit_value;
    /**
     * Null until setProfit_id is called.
     */
    private String profit_id;

    public void setProfit_value(String profit_value) {
        this.profit_value = profit_value;
    }

    public void setProfit_type(String profit_type) {
        this.profit_type = profit_type;
    }

    public String getProfit_id() {
        return profit_id;
    }

    public void setProfit_id(String profit_id) {
        this.profit_id = profit_id;
    }

    public long getValid_date() {
        return valid_date;
    }

    public void setValid_date(long valid_date) {
        this.valid_date = valid_date;
    }

    public String getProfit_value() {
        return profit_value;
    }

    public String getProfit_type() {
        return profit_type;
    }


}
