/*
 * Empty model for the repeat screen; it adds nothing to MvpModel.
 */
package me.dradefen.client.mvp.device.bracelet.repeat.week;

import me.dradefen.client.base.frame.MvpModel;

public class BraceletRepeatModel extends MvpModel {
    public BraceletRepeatModel() {
    }
}
