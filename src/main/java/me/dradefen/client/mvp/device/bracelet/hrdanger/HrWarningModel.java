/*
 * Empty model; the presenter writes to the Bluetooth service directly.
 */
package me.dradefen.client.mvp.device.bracelet.hrdanger;

import me.dradefen.client.base.frame.MvpModel;

public class HrWarningModel extends MvpModel {
}
