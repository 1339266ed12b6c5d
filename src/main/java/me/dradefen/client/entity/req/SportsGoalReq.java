/*
 * Wraps one int sportsGoal, fixed at construction and unchecked.
 */
package me.dradefen.client.entity.req;

public class SportsGoalReq {

    private int sportsGoal;

    public SportsGoalReq(int sportsGoal) {
        this.sportsGoal = sportsGoal;
    }
}
