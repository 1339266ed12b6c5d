package me.dradefen.client.mvp.device.bracelet.update;

import me.dradefen.client.base.frame.MvpModel;

/**
 * 手环升级数据模块
 */

public class UpdateModel extends MvpModel {
}
