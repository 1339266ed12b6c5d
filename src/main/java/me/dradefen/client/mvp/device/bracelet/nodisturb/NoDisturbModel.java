/*
 * Empty model for the do-not-disturb screen that only inherits MvpModel.
 */
package me.dradefen.client.mvp.device.bracelet.nodisturb;

import me.dradefen.client.base.frame.MvpModel;

public class NoDisturbModel extends MvpModel {
}
