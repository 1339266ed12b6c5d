package me.dradefen.client.mvp.device.bracelet.language;

import me.dradefen.client.base.frame.MvpModel;

/**
 * Model
 */

public class BraceletLanguageModel extends MvpModel {
}
