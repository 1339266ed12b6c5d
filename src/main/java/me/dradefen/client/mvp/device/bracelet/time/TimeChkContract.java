/*
 * Pairs an empty presenter and view interface for the time page; both only extend the base frame
 * types.
 */
package me.dradefen.client.mvp.device.bracelet.time;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

/**
 * 时间设置契约类
 */
public class TimeChkContract {

    interface Presenter extends BasePresenter {
    }

    public interface View extends BaseView {
    }
}
