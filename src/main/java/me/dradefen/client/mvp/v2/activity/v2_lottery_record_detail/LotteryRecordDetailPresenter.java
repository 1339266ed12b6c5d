/*
 * Presenter for the record-detail screen. It adds no behaviour to MvpPresenter beyond fixing its
 * model and view types.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_record_detail;

import me.dradefen.client.base.frame.MvpPresenter;

public class LotteryRecordDetailPresenter extends MvpPresenter<LotteryRecordDetailModel, LotteryRecordDetailContract.View> implements LotteryRecordDetailContract.Presenter {

}
