/*
 * Wraps one string under the same name as the class, set by the constructor and replaceable
 * through the setter.
 */
package me.dradefen.client.entity.req;

public class SportsFieild {
    public SportsFieild(String sportsFieild) {
        this.sportsFieild = sportsFieild;
    }

    private String sportsFieild;

    public String getSportsFieild() {
        return sportsFieild;
    }

    public void setSportsFieild(String sportsFieild) {
        this.sportsFieild = sportsFieild;
    }
}
