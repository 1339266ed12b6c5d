/*
 * Empty subclass of MvpModel that inherits its execute hook and header helpers unchanged.
 */
package me.dradefen.client.base.frame;

public class BaseMvpModel extends MvpModel {

}
