package me.dradefen.client.mvp.common;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

/**
 * Empty presenter and view roles; only the view is visible outside this package.
 */
public class CommonContract {
    interface Presenter extends BasePresenter {

    }
    public interface View extends BaseView {

    }
}
