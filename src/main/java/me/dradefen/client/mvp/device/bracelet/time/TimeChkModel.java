package me.dradefen.client.mvp.device.bracelet.time;

import me.dradefen.client.base.frame.MvpModel;

/**
 * 时间设置数据模块
 */

public class TimeChkModel extends MvpModel {
}
