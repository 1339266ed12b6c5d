/*
 * Wraps a single area id; declaring this constructor removes Java's implicit no-argument
 * constructor.
 */
package me.dradefen.client.entity.req;

public class AreaReq {
    public AreaReq(int area_id) {
        this.area_id = area_id;
    }

    private int area_id;

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }
}
