/*
 * Declares the presenter and view roles for the bracelet management screen, both currently empty.
 */
package me.dradefen.client.mvp.device.bracelet.manage;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class BraceletManageContract {
    interface Presenter extends BasePresenter {
    }

    public interface View extends BaseView {
    }

}
