/*
 * Empty model for the choice screen; it adds nothing to MvpModel.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.reg.choice;

import me.dradefen.client.base.frame.MvpModel;

public class RegistrationChoiceModel extends MvpModel {

}
