/*
 * Presenter with no behaviour beyond MvpPresenter, typed to SplashModel and the splash view.
 */
package me.dradefen.client.mvp.v2.activity.v2_splash;

import me.dradefen.client.base.frame.MvpPresenter;

public class SplashPresenter extends MvpPresenter<SplashModel, SplashContract.View>
        implements SplashContract.Presenter {

}
