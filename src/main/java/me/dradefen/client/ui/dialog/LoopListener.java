/*
 * Callback interface that receives the int index of a selected item.
 */
package me.dradefen.client.ui.dialog;

public interface LoopListener {
    void onItemSelect(int index);
}
