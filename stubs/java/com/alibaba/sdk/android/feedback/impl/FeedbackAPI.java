// Stand-in for Alibaba's feedback service: it is not reachable here, so opening it reports failure.
package com.alibaba.sdk.android.feedback.impl;

import android.util.Log;

import java.util.concurrent.Callable;

public class FeedbackAPI {

    private static final String TAG = "FeedbackAPI";
    private static int sBackIcon;

    public static void setBackIcon(int backIcon) {
        sBackIcon = backIcon;
    }

    public static void openFeedbackActivity(Callable success, Callable fail) {
        Log.w(TAG, "feedback service unavailable");
        if (fail != null) {
            try {
                fail.call();
            } catch (Exception e) {
                Log.w(TAG, e);
            }
        }
    }
}
