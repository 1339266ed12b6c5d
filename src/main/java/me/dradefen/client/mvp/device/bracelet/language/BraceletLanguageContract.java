/*
 * Empty presenter and view contracts for the language screen; all behavior comes from the base
 * interfaces.
 */
package me.dradefen.client.mvp.device.bracelet.language;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class BraceletLanguageContract {

    interface Presenter extends BasePresenter {

    }

    public interface View extends BaseView {

    }

}
