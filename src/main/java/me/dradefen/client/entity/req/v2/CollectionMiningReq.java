/*
 * Holds one profit identifier string, set through the implicit no-argument constructor and its
 * setter.
 */
package me.dradefen.client.entity.req.v2;

public class CollectionMiningReq {
    private String profit_id;

    public String getProfit_id() {
        return profit_id;
    }

    public void setProfit_id(String profit_id) {
        this.profit_id = profit_id;
    }
}
