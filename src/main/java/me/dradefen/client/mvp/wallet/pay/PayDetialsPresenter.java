/*
 * A presenter with no behaviour; it only pairs PayDetailsModel with the details view.
 */
package me.dradefen.client.mvp.wallet.pay;

import me.dradefen.client.base.frame.MvpPresenter;

public class PayDetialsPresenter extends MvpPresenter<PayDetailsModel,PayDetailsContract.View > implements PayDetailsContract.Presenter{

}
