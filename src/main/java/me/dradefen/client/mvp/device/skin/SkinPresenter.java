/*
 * Binds the skin model to the skin view contract with no behaviour of its own.
 */
package me.dradefen.client.mvp.device.skin;

import me.dradefen.client.base.frame.MvpPresenter;

public class SkinPresenter extends MvpPresenter<SkinModel, SkinContract.View> implements SkinContract.Presenter {



}
