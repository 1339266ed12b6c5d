/*
 * Empty marker interfaces that tie the heart-rate alarm's view and presenter to the base MVP
 * types.
 */
package me.dradefen.client.mvp.device.bracelet.hrdanger;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class HrWarningContract {
    interface Presenter extends BasePresenter {

    }

    public interface View extends BaseView {

    }
}
