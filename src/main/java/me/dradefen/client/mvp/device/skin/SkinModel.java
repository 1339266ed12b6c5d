/*
 * A model for the skin screen that adds nothing to the base model.
 */
package me.dradefen.client.mvp.device.skin;

import me.dradefen.client.base.frame.MvpModel;

public class SkinModel extends MvpModel {

}
