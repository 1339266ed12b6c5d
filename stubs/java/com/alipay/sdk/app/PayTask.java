// Stand-in for Alipay's PayTask: no Alipay here, so every payment ends unpaid as a user cancel.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static final String RESULT_CANCELED = "resultStatus={6001};memo={用户中途取消};result={}";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return RESULT_CANCELED;
    }
}
