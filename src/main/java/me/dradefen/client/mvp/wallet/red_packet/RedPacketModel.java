/*
 * Empty model that fills the model type parameter of RedPacketPresenter; the presenter sends its
 * requests through CommonModel instead.
 */
package me.dradefen.client.mvp.wallet.red_packet;

import me.dradefen.client.base.frame.MvpModel;

public class RedPacketModel extends MvpModel {
}
