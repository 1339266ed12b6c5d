/*
 * Callback contract a presenter can drive to show and hide an initial dialog, a loading indicator
 * and a developing notice, each as a paired call.
 */
package me.dradefen.client.base.frame;

public interface BaseView {

/*
 * ------------------------------------------------------------------------
 * FUNCTIONS
 * ------------------------------------------------------------------------
 */

    void showInitDialog();

    void dismissInitDialog();

    void showLoading();

    void dismissLoading();

    void showDeveloping();

    void dismissDeveloping();
}
