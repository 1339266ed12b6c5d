/*
 * Empty MvpModel subclass for this screen, adding no members of its own.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.mining;

import me.dradefen.client.base.frame.MvpModel;

public class MiningUserModel extends MvpModel {
}
