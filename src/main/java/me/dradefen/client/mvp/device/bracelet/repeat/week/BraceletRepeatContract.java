/*
 * Declares empty View and Presenter interfaces that connect the repeat screen to its presenter.
 */
package me.dradefen.client.mvp.device.bracelet.repeat.week;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class BraceletRepeatContract {
    public interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
    }
}
