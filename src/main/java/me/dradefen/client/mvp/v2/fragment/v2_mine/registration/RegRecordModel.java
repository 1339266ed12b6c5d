/*
 * Holds no state; RegRecordPresenter calls the network service directly.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.registration;

import me.dradefen.client.base.frame.MvpModel;

public class RegRecordModel extends MvpModel {
}
