/*
 * Declares the empty view and presenter interfaces that link the add-alarm screen to its
 * presenter.
 */
package me.dradefen.client.mvp.device.bracelet.clock.add;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class ClockAddContract {
    public interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

    }
}
