/*
 * A callback pair that reports whether saving the shared image succeeded or failed.
 */
package me.dradefen.client.mvp.v2.activity.v2_invite_card;

public interface SaveImgInterface {
     void saveImgSuccess();
     void saveImgError();
}
