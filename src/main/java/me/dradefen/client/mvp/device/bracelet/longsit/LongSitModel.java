/*
 * Model for the long-sit screen; it adds no members to MvpModel.
 */
package me.dradefen.client.mvp.device.bracelet.longsit;

import me.dradefen.client.base.frame.MvpModel;

public class LongSitModel extends MvpModel {
}
