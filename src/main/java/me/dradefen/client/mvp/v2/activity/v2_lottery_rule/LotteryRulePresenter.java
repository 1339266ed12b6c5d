/*
 * Presenter for the rules screen. It adds nothing to MvpPresenter's model and view wiring.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_rule;

import me.dradefen.client.base.frame.MvpPresenter;

public class LotteryRulePresenter extends MvpPresenter<LotteryRuleModel, LotteryRuleContract.View> implements LotteryRuleContract.Presenter {

}
