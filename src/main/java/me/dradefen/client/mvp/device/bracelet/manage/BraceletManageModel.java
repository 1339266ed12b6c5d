/*
 * Model for the bracelet management screen, adding nothing to MvpModel.
 */
package me.dradefen.client.mvp.device.bracelet.manage;

import me.dradefen.client.base.frame.MvpModel;

public class BraceletManageModel extends MvpModel {
}
