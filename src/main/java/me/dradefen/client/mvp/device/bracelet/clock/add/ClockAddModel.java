/*
 * Model for the add-alarm screen; it adds nothing to MvpModel.
 */
package me.dradefen.client.mvp.device.bracelet.clock.add;

import me.dradefen.client.base.frame.MvpModel;

public class ClockAddModel extends MvpModel {


}
