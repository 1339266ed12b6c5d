/*
 * Wraps a single wrist-length integer, set through the only constructor and replaceable later
 * through the setter.
 */
package me.dradefen.client.entity.req;

public class WristLengthReq {

    public WristLengthReq(int wristLength) {
        this.wristLength = wristLength;
    }

    private int wristLength;

    public int getWristLength() {
        return wristLength;
    }

    public void setWristLength(int wristLength) {
        this.wristLength = wristLength;
    }
}
