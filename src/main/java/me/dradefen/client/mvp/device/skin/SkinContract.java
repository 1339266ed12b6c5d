/*
 * Declares empty presenter and view contracts for the skin screen that add nothing to the base
 * presenter and view types.
 */
package me.dradefen.client.mvp.device.skin;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class SkinContract {
    interface Presenter extends BasePresenter {
    }

    /**
     * View
     */
    public interface View extends BaseView {

    }
}
