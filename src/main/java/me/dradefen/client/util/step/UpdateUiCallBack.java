/*
 * One callback carrying the current step count to whatever UI displays it.
 */
package me.dradefen.client.util.step;

/**
 * 步数更新回调
 */
public interface UpdateUiCallBack {

    void updateUi(int stepCount);
}
