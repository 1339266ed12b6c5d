/*
 * Callback giving a string result on success, or a throwable and message on failure.
 */
package me.dradefen.client.base;

public interface BaseCallBack {
    void onSuccess(String result);

    void onError(Throwable e, String msg);
}
