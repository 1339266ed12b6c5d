/*
 * Empty interface implemented by MvpActivity and MvpFragment, which pass themselves to
 * Mvp.registerView.
 */
package me.dradefen.client.base.frame;

public interface MvpView {

}
