/*
 * Pairs a detailId with a starLevel. Both are Strings, so the level is not range-checked here.
 */
package me.dradefen.client.entity.req;

public class EvaluateReq {

    private String detailId;
    private String starLevel;

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }
}
