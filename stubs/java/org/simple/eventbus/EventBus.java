/*
 * Stand-in for AndroidEventBus (org.simple.eventbus, not served here): a tag-based bus. register()
 * collects an object's @Subscriber methods; post(event, tag) calls each registered method with that
 * tag whose parameter accepts the event, on the main thread unless its mode says otherwise.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {
    private static final String TAG = "EventBus";
    private static volatile EventBus sDefault;

    private final Map<Object, List<Subscription>> mSubscriptions = new LinkedHashMap<>();
    private Handler mMainHandler;
    private ExecutorService mAsyncExecutor;

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        List<Subscription> found = findSubscriptions(subscriber);
        synchronized (this) {
            if (!mSubscriptions.containsKey(subscriber)) {
                mSubscriptions.put(subscriber, found);
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        if (subscriber != null) {
            mSubscriptions.remove(subscriber);
        }
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return mSubscriptions.containsKey(subscriber);
    }

    public void post(Object event) {
        post(event, EventType.DEFAULT_TAG);
    }

    /**
     * A null event is not dropped here: EventType.accepts passes it to every reference parameter
     * with the tag, while AndroidEventBus logs a null event and returns without delivering it.
     */
    public void post(Object event, String tag) {
        String eventTag = tag == null ? EventType.DEFAULT_TAG : tag;
        List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (List<Subscription> list : mSubscriptions.values()) {
                for (Subscription s : list) {
                    if (s.type.tag.equals(eventTag) && s.type.accepts(event)) {
                        targets.add(s);
                    }
                }
            }
        }
        for (Subscription s : targets) {
            deliver(s, event);
        }
    }

    private void deliver(final Subscription s, final Object event) {
        switch (s.mode) {
            case POST:
                invoke(s, event);
                break;
            case ASYNC:
                asyncExecutor().execute(() -> invoke(s, event));
                break;
            case MAIN:
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    invoke(s, event);
                } else {
                    mainHandler().post(() -> invoke(s, event));
                }
                break;
        }
    }

    /**
     * Skips a subscriber that was unregistered after the event was queued; a subscriber's
     * exception is logged, so the other subscribers still get the event.
     */
    private void invoke(Subscription s, Object event) {
        synchronized (this) {
            if (!mSubscriptions.containsKey(s.subscriber)) {
                return;
            }
        }
        try {
            s.method.invoke(s.subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "subscriber " + s.method + " failed", e.getCause() != null ? e.getCause() : e);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "cannot call " + s.method, e);
        }
    }

    private synchronized Handler mainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    private synchronized ExecutorService asyncExecutor() {
        if (mAsyncExecutor == null) {
            mAsyncExecutor = Executors.newCachedThreadPool();
        }
        return mAsyncExecutor;
    }

    private static List<Subscription> findSubscriptions(Object subscriber) {
        List<Subscription> result = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        Class<?> clazz = subscriber.getClass();
        while (clazz != null && !isFrameworkClass(clazz)) {
            for (Method method : clazz.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1
                        || Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                Class<?> paramType = method.getParameterTypes()[0];
                String signature = method.getName() + "(" + paramType.getName() + ")";
                if (!seen.add(signature)) {
                    continue;
                }
                method.setAccessible(true);
                result.add(new Subscription(subscriber, method,
                        new EventType(paramType, annotation.tag()), annotation.mode()));
            }
            clazz = clazz.getSuperclass();
        }
        return result;
    }

    private static boolean isFrameworkClass(Class<?> clazz) {
        String name = clazz.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final EventType type;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, EventType type, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.type = type;
            this.mode = mode;
        }
    }
}
