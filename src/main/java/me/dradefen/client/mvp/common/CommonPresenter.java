/*
 * Presenter with no behaviour of its own; it only ties CommonModel to the common view.
 */
package me.dradefen.client.mvp.common;

import me.dradefen.client.base.frame.MvpPresenter;

public class CommonPresenter extends MvpPresenter<CommonModel, CommonContract.View> implements CommonContract.Presenter {
}
