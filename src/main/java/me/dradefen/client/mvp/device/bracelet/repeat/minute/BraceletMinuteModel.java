/*
 * Empty model for the reminder-interval screen, inheriting everything from MvpModel.
 */
package me.dradefen.client.mvp.device.bracelet.repeat.minute;

import me.dradefen.client.base.frame.MvpModel;

public class BraceletMinuteModel extends MvpModel {
}
