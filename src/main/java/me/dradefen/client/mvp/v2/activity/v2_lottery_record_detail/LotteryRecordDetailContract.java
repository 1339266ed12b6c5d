/*
 * Declares the empty presenter and view contracts for the record-detail screen. The view side adds
 * nothing to BaseView.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_record_detail;

import me.dradefen.client.base.frame.BasePresenter;
import me.dradefen.client.base.frame.BaseView;

public class LotteryRecordDetailContract {

    interface Presenter extends BasePresenter {

    }

    public interface View extends BaseView {

    }

}
