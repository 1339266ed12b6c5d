/*
 * Empty presenter that ties the interval screen's model and view types together; the screen uses
 * no presenter logic.
 */
package me.dradefen.client.mvp.device.bracelet.repeat.minute;

import me.dradefen.client.base.frame.MvpPresenter;

public class BraceletMinutePresenter extends MvpPresenter<BraceletMinuteModel, BraceletMinuteContract.View> implements BraceletMinuteContract.Presenter {

}
