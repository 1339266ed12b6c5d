/*
 * Empty model for the search screen; it adds nothing to MvpModel.
 */
package me.dradefen.client.mvp.device.bracelet.search;

import me.dradefen.client.base.frame.MvpModel;

public class BraceletSearchModel extends MvpModel {
    public BraceletSearchModel() {
    }
}
