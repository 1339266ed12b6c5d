/*
 * Empty model for the alarm list; the presenter talks to the Bluetooth service directly.
 */
package me.dradefen.client.mvp.device.bracelet.clock.list;

import me.dradefen.client.base.frame.MvpModel;

public class ClockListModel extends MvpModel {
}
