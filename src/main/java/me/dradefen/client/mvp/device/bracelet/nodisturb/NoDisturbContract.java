/*
 * Declares the view and presenter types of the do-not-disturb screen; neither adds methods to its
 * base type.
 */
package me.dradefen.client.mvp.device.bracelet.nodisturb;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class NoDisturbContract {
    interface Presenter extends BasePresenter {
    }

    public interface View extends BaseView {
    }
}
