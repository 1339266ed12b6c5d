/*
 * Model for the find-bracelet screen; it adds no behavior to MvpModel.
 */
package me.dradefen.client.mvp.device.bracelet.lookfor;

import me.dradefen.client.base.frame.MvpModel;

public class BaracletLookModel extends MvpModel {
}
