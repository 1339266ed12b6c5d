/*
 * Model for the health apps screen; adds nothing to MvpModel.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth;

import me.dradefen.client.base.frame.MvpModel;

public class HealthAppHttpModel extends MvpModel {
}
