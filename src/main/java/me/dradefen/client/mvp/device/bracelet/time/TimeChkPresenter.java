package me.dradefen.client.mvp.device.bracelet.time;

import me.dradefen.client.base.frame.MvpPresenter;

/**
 * 时间设置逻辑模块
 */

public class TimeChkPresenter extends MvpPresenter<TimeChkModel, TimeChkContract.View> implements TimeChkContract.Presenter {
}
