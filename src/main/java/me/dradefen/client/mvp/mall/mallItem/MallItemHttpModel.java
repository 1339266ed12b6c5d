/*
 * Model of the shop item screen; its one request (the Youzan login) goes through CommonModel.
 */
package me.dradefen.client.mvp.mall.mallItem;

import me.dradefen.client.base.frame.MvpModel;

public class MallItemHttpModel extends MvpModel {

}
