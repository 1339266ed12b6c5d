/*
 * Wraps a single sports-state integer, set through the only constructor and replaceable later
 * through the setter.
 */
package me.dradefen.client.entity.req;

public class SportsStateReq {

    public SportsStateReq(int sportsState) {
        this.sportsState = sportsState;
    }

    private int sportsState;

    public int getSportsState() {
        return sportsState;
    }

    public void setSportsState(int sportsState) {
        this.sportsState = sportsState;
    }
}
