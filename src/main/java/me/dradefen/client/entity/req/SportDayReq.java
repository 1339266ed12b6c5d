/*
 * Wraps a sport-day integer; the constructor's sportsDay parameter fills the sportDay field.
 */
package me.dradefen.client.entity.req;

public class SportDayReq {
    public SportDayReq(int sportsDay) {
        this.sportDay = sportsDay;
    }

    private int sportDay;

    public int getSportDay() {
        return sportDay;
    }

    public void setSportDay(int sportDay) {
        this.sportDay = sportDay;
    }
}
