// Stand-in for NetEase Yidun's captcha, an outside verification service: a person's slide passes, and the listener gets a fresh validate string.
package com.netease.nis.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;

public class Captcha {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mCaptchaId;
    private CaptchaListener mListener;

    public Captcha(Context context) {
    }

    public void setCaptchaId(String captchaId) {
        mCaptchaId = captchaId;
    }

    public void setCaListener(CaptchaListener listener) {
        mListener = listener;
    }

    public void start() {
    }

    public boolean checkParams() {
        return !TextUtils.isEmpty(mCaptchaId) && mListener != null;
    }

    public void Validate() {
        final CaptchaListener listener = mListener;
        if (listener == null) {
            return;
        }
        mHandler.post(() -> {
            listener.onReady(true);
            listener.onValidate("true", UUID.randomUUID().toString(), "");
        });
    }
}
