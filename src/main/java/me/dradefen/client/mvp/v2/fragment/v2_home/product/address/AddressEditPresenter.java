/*
 * Presenter for the address edit screen; adds nothing to MvpPresenter.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.product.address;

import me.dradefen.client.base.frame.MvpPresenter;

public class AddressEditPresenter extends MvpPresenter<AddressEditModel, AddressEditActivity> {
}
