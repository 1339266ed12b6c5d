/*
 * Declares the presenter and view roles for the find-bracelet screen, adding nothing beyond the
 * base interfaces.
 */
package me.dradefen.client.mvp.device.bracelet.lookfor;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class BaracletLookForContract {

    interface Presenter extends BasePresenter {

    }

    public interface View extends BaseView {

    }
}
