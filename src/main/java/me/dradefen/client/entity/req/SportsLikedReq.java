/*
 * Holds sportsLiked as a single string passed to the constructor.
 */
package me.dradefen.client.entity.req;

public class SportsLikedReq {

    private String sportsLiked;

    public SportsLikedReq(String sportsLiked) {
        this.sportsLiked = sportsLiked;
    }
}
