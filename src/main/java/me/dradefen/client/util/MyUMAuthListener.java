/*
 * Umeng authorization callback base that logs start, error and cancel with the platform and leaves
 * onComplete for subclasses.
 */
package me.dradefen.client.util;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class MyUMAuthListener implements UMAuthListener {

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        L.i("onStart"+share_media);

    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        // Only the platform is logged; the error code and throwable are not.
        L.i("onError"+share_media);

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        L.i("onCancel"+share_media);

    }
}
