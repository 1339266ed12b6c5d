/*
 * Empty model for the registration screen; it adds nothing to MvpModel.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.reg;

import me.dradefen.client.base.frame.MvpModel;

public class RegistrationModel extends MvpModel {

}
