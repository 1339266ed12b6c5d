/*
 * Model with no operations of its own; it only runs the MvpModel constructor.
 */
package me.dradefen.client.mvp.v2.activity.v2_splash;

import me.dradefen.client.base.frame.MvpModel;

public class SplashModel extends MvpModel {

    public SplashModel() {
        super();
    }

}
