/*
 * Pairs the detail model with its activity and adds no calls of its own.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.health.detail;

import me.dradefen.client.base.frame.MvpPresenter;

public class HealthInfoDetailPresenter extends MvpPresenter<HealthInfoDetailModel, HealthInfoDetailActivity> {

    public HealthInfoDetailPresenter() {
    }


}
