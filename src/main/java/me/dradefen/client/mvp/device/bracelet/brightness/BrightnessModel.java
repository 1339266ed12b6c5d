/*
 * Model with no members of its own; it adds nothing to MvpModel.
 */
package me.dradefen.client.mvp.device.bracelet.brightness;

import me.dradefen.client.base.frame.MvpModel;

public class BrightnessModel extends MvpModel {

}
