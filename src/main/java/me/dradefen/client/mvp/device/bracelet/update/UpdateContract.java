/*
 * Declares empty presenter and view interfaces for the upgrade page, extending only the base frame
 * types.
 */
package me.dradefen.client.mvp.device.bracelet.update;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

/**
 * 手环升级契约类
 */
public class UpdateContract {

    interface Presenter extends BasePresenter {
    }

    public interface View extends BaseView {
    }
}
