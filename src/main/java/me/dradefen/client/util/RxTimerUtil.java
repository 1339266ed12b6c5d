/*
 * Schedules RxJava callbacks and delivers them on the Android main thread; errors are printed, not
 * rethrown.
 */
package me.dradefen.client.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 主线程定时器：timer 延时执行一次，interval 周期执行（同一时间只有一个，cancel 取消它）
 */
public class RxTimerUtil {

    /**
     * Holds only the current periodic subscription, and it is static, so one periodic task exists
     * app-wide.
     */
    private static Disposable mIntervalDisposable;

    public interface IRxNext {
        void doNext(long number);
    }

    /**
     * milliseconds 毫秒后执行一次
     */
    public static void timer(long milliseconds, final IRxNext next) {
        // This Disposable is not kept, so cancel cannot stop it; it calls doNext once, with 0.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (next != null) {
                        next.doNext(number);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * 每隔 milliseconds 毫秒执行一次，替换之前的周期任务
     */
    public static void interval(long milliseconds, final IRxNext next) {
        // Stops any running periodic task first, so only one runs at a time.
        cancel();
        // Emits 0, 1, 2, …, with the first after one full period, not at once.
        mIntervalDisposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (next != null) {
                        next.doNext(number);
                    }
                }, Throwable::printStackTrace);
    }

    public static void cancel() {
        if (mIntervalDisposable != null && !mIntervalDisposable.isDisposed()) {
            mIntervalDisposable.dispose();
        }
        // Cleared even when already disposed, so a later cancel does nothing.
        mIntervalDisposable = null;
    }
}
