/*
 * Adds nothing to MvpModel; the product detail request is made by the presenter.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.product;

import me.dradefen.client.base.frame.MvpModel;

public class ProductDetailModel extends MvpModel
{
}
