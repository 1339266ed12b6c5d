/*
 * Takes the view's text at the first tick, not in the constructor, so text set before the timer
 * starts is what onFinish restores.
 */
package me.dradefen.client.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原文字
 */
public class MyCountDownTimer extends CountDownTimer {

    private final TextView mView;
    private CharSequence mOriginText;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.mView = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mOriginText == null) {
            mOriginText = mView.getText();
        }
        mView.setClickable(false);
        mView.setEnabled(false);
        // Rounds up: 59001 ms left shows "60s", and 59000 shows "59s".
        mView.setText(String.format("%ds", (millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        mView.setClickable(true);
        mView.setEnabled(true);
        mView.setText(mOriginText != null ? mOriginText : "重新获取");
        // Cleared so that a restarted timer takes the text again.
        mOriginText = null;
    }
}
