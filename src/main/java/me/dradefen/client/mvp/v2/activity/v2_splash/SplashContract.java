/*
 * Empty MVP contracts that let the splash activity and presenter fit the base framework types.
 */
package me.dradefen.client.mvp.v2.activity.v2_splash;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class SplashContract {


    interface Presenter extends BasePresenter {
    }


    public interface View extends BaseView {

    }
}
