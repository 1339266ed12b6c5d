/*
 * Empty marker interfaces that tie the alarm list's view and presenter to the base MVP types; they
 * add no methods of their own.
 */
package me.dradefen.client.mvp.device.bracelet.clock.list;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class ClockListContract {

    interface Presenter extends BasePresenter {

    }

    public interface View extends BaseView {

    }
}
