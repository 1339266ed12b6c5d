/*
 * Subscribes to a single-result RxJava request, delivers the outcome on the Android main thread,
 * and routes it by the server's status code before calling the listener. Successful responses are
 * cast to BaseResp so the code can be read; transport errors skip that step and go straight to the
 * listener's error callback.
 */
package me.dradefen.client.api.helper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.util.L;
import me.dradefen.client.util.ToastUtil;
import me.dradefen.client.util.UserUtil;
import me.dradefen.client.util.step.config.Constant;

public class HttpUtils {

    /**
     * The request runs on whatever scheduler the given Single already uses; only delivery is moved
     * to the main thread so listeners can touch views.
     */
    public static <T> void request(Single<T> observable, final OnResultListener<T> listener) {
        observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<T>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(T o) {
                        doNext(o, listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e.getMessage());
                        listener.onError(e, e.getMessage());
                    }
                });
    }

    private static <T> void doNext(T t, OnResultListener<T> listener) {
        BaseResp base = null;
        try {
            //注意：当解析Bean时，如果使用HttpUtils.java工具类时，Bean需要继承BaseResp
            base = ((BaseResp) t);
        } catch (Exception e) {
            e.printStackTrace();
            L.e("解析的Bean类需要继承BaseResp类 !!!");
        }

        // Code 1 and the special codes WX_NOT_BIND, 1204 and 2804 all reach onSuccess, so for
        // example a 1204 response arrives as success and the caller must read its code. Code 1111
        // clears the stored user, shows a re-login toast and opens login without calling the
        // listener. Any other code, e.g. 500, becomes onError carrying the server's message.
        switch (base.getCode()) {
            case 1://请求成功
                if (listener != null) {
                    listener.onSuccess(t);
                }
                break;
            case 1111://非法的用户凭证
                UserUtil.logout(AppApplication.getContext());//清除本地用户信息

                ToastUtil.toast(AppApplication.getContext(), AppApplication.getContext().getString(R.string.reLogin));
                //跳转到登录页
                AppApplication.goLogin();
                break;
            case Constant.WX_NOT_BIND:
            case 1204:
            case 2804://特殊地区的特殊情况
                if (listener != null) {
                    listener.onSuccess(t);
                }
                break;
            default:
                if (listener != null) {
                    listener.onError(new Exception(base.getMsg()), base.getMsg());
                }
                break;
        }
    }

    /**
     * Callback pair used by request(); onError receives both a Throwable and a message, which for
     * server codes is the response's own message.
     */
    public interface OnResultListener<T> {
        void onSuccess(T t);

        void onError(Throwable e, String msg);
    }
}
