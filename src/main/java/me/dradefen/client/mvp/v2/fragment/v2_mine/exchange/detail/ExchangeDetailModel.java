/*
 * Adds nothing to MvpModel and serves only as a model type.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.exchange.detail;

import me.dradefen.client.base.frame.MvpModel;

public class ExchangeDetailModel extends MvpModel {
}
