/*
 * Declares empty Presenter and View contracts for the long-sit screen; they add nothing to
 * BasePresenter and BaseView.
 */
package me.dradefen.client.mvp.device.bracelet.longsit;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class LongSitContract {
    interface Presenter extends BasePresenter {

    }

    public interface View extends BaseView {

    }
}
