/*
 * Base presenter that holds a model fetched from the Mvp singleton for its first generic type, a
 * weak reference to its view and the application context.
 */
package me.dradefen.client.base.frame;

import android.arch.lifecycle.DefaultLifecycleObserver;
import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

@SuppressWarnings("unchecked")
public class MvpPresenter<M extends MvpModel, V extends BaseView> implements DefaultLifecycleObserver {

    public M mModel;
    public Reference<V> mViewRef;
    public Context mContext;

    public  void initPresenter(V view) {
        mModel = (M) Mvp.getInstance().getModel(Mvp.getGenericType(this,0));
        mViewRef = new WeakReference<>(view);
        mContext = Mvp.getInstance().getApplicationContext();
    }

    /**
     * Returns null before initPresenter, after destroy, or once the view has been garbage
     * collected, so callers must check.
     */
    public V getIView() {
        if (mViewRef != null) {
            return mViewRef.get();
        }
        return null;
    }

    /**
     * Package-private; MvpActivity and MvpFragment call it in onDestroy. mModel and mContext stay
     * set.
     */
    void destroy() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }
}
