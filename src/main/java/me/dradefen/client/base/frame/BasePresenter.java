/*
 * Empty interface that declares no methods and adds no behaviour.
 */
package me.dradefen.client.base.frame;

public interface BasePresenter {

}
