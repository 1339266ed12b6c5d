/*
 * A model with no members of its own; it only satisfies the presenter's model type.
 */
package me.dradefen.client.mvp.wallet.pay;

import me.dradefen.client.base.frame.MvpModel;

public class PayDetailsModel extends MvpModel {

}
