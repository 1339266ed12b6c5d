/*
 * Empty model type whose only role is to fill TargetPresenter's model type parameter.
 */
package me.dradefen.client.mvp.sports.target;

import me.dradefen.client.base.frame.MvpModel;

public class TargetHttpModel extends MvpModel {

}
