/*
 * Model for the exchange screen; adds nothing to MvpModel.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.product.exchange;

import me.dradefen.client.base.frame.MvpModel;

public class ProductExchangeModel extends MvpModel {
}
