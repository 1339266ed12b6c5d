/*
 * Adds nothing to MvpModel and only fills the model type slot of ExchangeRecordPresenter.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.exchange;

import me.dradefen.client.base.frame.MvpModel;

public class ExchangeRecordModel extends MvpModel {
}
