package me.dradefen.client.mvp.v2.fragment.v2_home.product.more;

import me.dradefen.client.base.frame.MvpModel;

/**
 * 可兑换商品
 */
public class ProductMoreModel extends MvpModel {
}
