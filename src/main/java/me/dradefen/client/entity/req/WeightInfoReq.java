/*
 * Wraps weight as an int, whereas BaseArchivesReq holds weight as a String.
 */
package me.dradefen.client.entity.req;

public class WeightInfoReq {

    private int weight;

    public WeightInfoReq(int weight) {
        this.weight = weight;
    }
}
