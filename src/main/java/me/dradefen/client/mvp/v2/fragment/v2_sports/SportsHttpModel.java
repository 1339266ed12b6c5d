package me.dradefen.client.mvp.v2.fragment.v2_sports;

import me.dradefen.client.base.frame.MvpModel;

/**
 * 运动模块model
 */
public class SportsHttpModel extends MvpModel {

}
