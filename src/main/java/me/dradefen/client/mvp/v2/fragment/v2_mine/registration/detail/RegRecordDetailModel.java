/*
 * Holds no logic; the detail presenter issues its own requests.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.registration.detail;

import me.dradefen.client.base.frame.MvpModel;

public class RegRecordDetailModel extends MvpModel {

}
