// Stand-in for NetEase Yidun's captcha listener.
package com.netease.nis.captcha;

public interface CaptchaListener {

    void onValidate(String result, String validate, String message);

    void closeWindow();

    void onError(String errormsg);

    void onCancel();

    void onReady(boolean ret);
}
