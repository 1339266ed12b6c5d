/*
 * Holds an owner identifier and a profit identifier as strings. No constructor is declared, so
 * both stay null until their setters run.
 */
package me.dradefen.client.entity.req.v2;

public class MiningProfitReq {
    private String owner_id;
    private String profit_id;

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getProfit_id() {
        return profit_id;
    }

    public void setProfit_id(String profit_id) {
        this.profit_id = profit_id;
    }
}
