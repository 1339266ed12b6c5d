// Stand-in for banner's WeakHandler: a Handler wrapper for posting runnables on the creating thread's looper.
package com.youth.banner;

import android.os.Handler;
import android.os.Looper;

public class WeakHandler {

    private final Handler handler;

    public WeakHandler() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public final boolean post(Runnable r) {
        return handler.post(r);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        handler.removeCallbacks(r);
    }
}
