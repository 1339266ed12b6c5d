/*
 * Holds a single goods_id string set through its setter.
 */
package me.dradefen.client.entity.req.v2;

public class ProductDetailReq {

    private String goods_id;

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
