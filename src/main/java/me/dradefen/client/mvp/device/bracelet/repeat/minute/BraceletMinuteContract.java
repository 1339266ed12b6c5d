/*
 * Declares the view and presenter types of the reminder-interval screen; both are empty extensions
 * of their base types.
 */
package me.dradefen.client.mvp.device.bracelet.repeat.minute;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class BraceletMinuteContract {
    interface Presenter extends BasePresenter {
    }

    public interface View extends BaseView {
    }
}
