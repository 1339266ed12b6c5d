// Stand-in for UMeng's UMShareAPI: no platform app is installed here, so a sign-in ends in an error, never a success.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    static final String NOT_INSTALLED = "错误码：2008 错误信息：没有安装应用";
    static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        mHandler.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_PROFILE, new Throwable(NOT_INSTALLED));
        });
    }

    /**
     * Does nothing here, while UMeng hands the result on to the pending sign-in or share callback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
