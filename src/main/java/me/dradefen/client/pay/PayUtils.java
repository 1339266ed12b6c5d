/*
 * Starts Alipay and WeChat payments from an activity and reacts to the Alipay outcome.
 * payForAlipay runs the blocking Alipay call on a new thread and hands the raw result string to a
 * handler on the main looper. That handler parses the status code, shows toasts and posts EventBus
 * events tagged PAY_SUCCESS or PAY_ERROR. payForWxpay builds a PayReq from server order fields and
 * sends it through the WeChat API. Both pay methods store the activity in mActivity, which the
 * handler's toasts use as their context.
 */
package me.dradefen.client.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.dradefen.client.base.AppApplication;
import me.dradefen.client.entity.resp.PayOrderResp;
import me.dradefen.client.util.L;
import me.dradefen.client.util.ToastUtil;

import org.simple.eventbus.EventBus;

public class PayUtils {
    /**
     * Message code that links the worker thread's result to the handler's only case; any other
     * what value is ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Last activity passed to a pay method; the handler reads it later as the toast context.
     */
    private Activity mActivity;
    private static PayUtils payUtils;
    public PaySuccess paySuccess;
    /**
     * Each call builds a new instance and overwrites the static field, so separate calls do not
     * share handler or activity state.
     */
    public static PayUtils getIntence() {
        payUtils = new PayUtils();
        return payUtils;
    }

    /**
     * Bound to the application's main looper, so messages sent from the payment thread are handled
     * on the UI thread, where toasts may be shown.
     */
    private Handler mHandler = new Handler(AppApplication.getContext().getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: { //Alipay result returned to the client after payment
                    // msg.obj is the raw String returned by PayTask.pay; PayResult parses it and
                    // exposes the status code compared below.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    L.i("支付结果返回"+payResult.toString());
                    // judge resultStatus is 9000 to tell you that the payment was successful
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only status 9000 reaches subscribers tagged PAY_SUCCESS; the posted
                        // payload is the string 9000.
                        EventBus.getDefault().post("9000","PAY_SUCCESS");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // Status 8000 only shows a toast and posts no event, so subscribers hear
                        // neither success nor error.
                        Toast.makeText(mActivity, "支付结果确认中...", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        Toast.makeText(mActivity, "订单支付失败.", Toast.LENGTH_SHORT).show();
                        // Status 4000 and any unlisted code post to PAY_ERROR, still with the
                        // string 9000 as payload; 6001 and 6002 only toast.
                        EventBus.getDefault().post("9000","PAY_ERROR");

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(mActivity, "取消支付.", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        Toast.makeText(mActivity, "网络连接出错.", Toast.LENGTH_SHORT).show();
                    } else {
                        // The other values are handled as payment failures
                        Toast.makeText(mActivity, "订单支付失败.", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post("9000","PAY_ERROR");

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Call the Alipay interface
     */
    public void  payForAlipay(final Activity activity, final String orderInfo, String purpose) {
        // Set before the thread starts, so the handler has a toast context when the result message
        // arrives.
        mActivity = activity;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                L.i("支付内容" + orderInfo);
                PayTask alipay = new PayTask(activity);
                // Blocks until the Alipay flow finishes, which is why it runs on payThread rather
                // than on the caller's thread.
                String result = alipay.pay(orderInfo,true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result string back to the main-thread handler for parsing.
                mHandler.sendMessage(msg);
            }
        };

        //必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Call the WeChat interface
     */
    public void payForWxpay(final Activity activity, PayOrderResp weiXinInfoData) {
        mActivity = activity;
        PayReq weixinPayReq;
        // A client is created on each call and registered under the same ID before any check or
        // request is made with it.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", false);
         msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Checks whether or not wechat has been installed.
        if(!msgApi.isWXAppInstalled()&& msgApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT){
            ToastUtil.toast(activity, "未安装微信");
            return;
        }
        weixinPayReq = new PayReq();
        // Every PayReq field is copied unchanged from the server response object.
        weixinPayReq.appId = weiXinInfoData.getAppid();
        weixinPayReq.partnerId = weiXinInfoData.getPartnerid();// mchId
        weixinPayReq.prepayId = weiXinInfoData.getPrepayid();
        weixinPayReq.packageValue = weiXinInfoData.getPackages();
        weixinPayReq.nonceStr = weiXinInfoData.getNoncestr();
        weixinPayReq.timeStamp = weiXinInfoData.getTimestamp();
        weixinPayReq.sign = weiXinInfoData.getSign();
        // No outcome comes back from this call; the method ends once the request is handed to
        // WeChat.
        msgApi.sendReq(weixinPayReq);//Sending the request
    }


    /**
     * Stores the callback in the public paySuccess field; this class never calls it itself.
     */
    public void setOnPaySuccess(PaySuccess paySuccess){
        this.paySuccess = paySuccess;
    }

    public interface  PaySuccess{
        void  paySuccess();
    }
}
