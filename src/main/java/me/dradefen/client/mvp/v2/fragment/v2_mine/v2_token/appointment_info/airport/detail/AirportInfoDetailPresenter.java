/*
 * Binds the lounge detail model to its activity and adds no behavior of its own.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport.detail;

import me.dradefen.client.base.frame.MvpPresenter;

public class AirportInfoDetailPresenter extends MvpPresenter<AirportInfoDetailModel,AirportInfoDetailActivity>{

}
