/*
 * Model for the case-doctor screen; it adds nothing to MvpModel.
 */
package me.dradefen.client.mvp.tianyi.case_see_doctor;

import me.dradefen.client.base.frame.MvpModel;

public class CaseDoctorModel extends MvpModel {
}
