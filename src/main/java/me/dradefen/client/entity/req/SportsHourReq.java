/*
 * Wraps a single sports-hour integer, set through the only constructor and replaceable later
 * through the setter.
 */
package me.dradefen.client.entity.req;

public class SportsHourReq {

    public SportsHourReq(int sportsHour) {
        this.sportsHour = sportsHour;
    }

    private int sportsHour;

    public int getSportsHour() {
        return sportsHour;
    }

    public void setSportsHour(int sportsHour) {
        this.sportsHour = sportsHour;
    }
}
