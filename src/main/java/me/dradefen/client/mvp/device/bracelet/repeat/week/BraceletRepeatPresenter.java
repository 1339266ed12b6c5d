/*
 * Presenter for the repeat screen; it binds the model and the view and adds no behavior.
 */
package me.dradefen.client.mvp.device.bracelet.repeat.week;

import me.dradefen.client.base.frame.MvpPresenter;

public class BraceletRepeatPresenter extends MvpPresenter<BraceletRepeatModel, BraceletRepeatContract.View> implements BraceletRepeatContract.Presenter {
}
