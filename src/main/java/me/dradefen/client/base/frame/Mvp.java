/*
 * Singleton behind MvpActivity, MvpFragment and MvpPresenter. It keeps the registered views by
 * class and view id, makes presenters and models by reflection from a class's generic type
 * arguments, tracks the live models and holds the application context.
 */
package me.dradefen.client.base.frame;

import android.content.Context;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class Mvp {

    private static volatile Mvp sInstance;

    private Context mApplicationContext;
    private String mViewId;
    private final Map<Class<?>, Map<String, MvpView>> mViews = new HashMap<>();
    private final Set<MvpModel> mModels = Collections.newSetFromMap(new IdentityHashMap<>());

    private Mvp() {
    }

    public static Mvp getInstance() {
        if (sInstance == null) {
            synchronized (Mvp.class) {
                if (sInstance == null) {
                    sInstance = new Mvp();
                }
            }
        }
        return sInstance;
    }

    public void init(Context context) {
        mApplicationContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    public Context getApplicationContext() {
        return mApplicationContext;
    }

    public void setViewId(String viewId) {
        mViewId = viewId;
    }

    public String getViewId() {
        return mViewId;
    }

    /**
     * Files the view under its class and the current view id; a view registered without an id
     * (a fragment) is filed under its class name.
     */
    public synchronized void registerView(Class<?> clazz, MvpView view) {
        Map<String, MvpView> views = mViews.get(clazz);
        if (views == null) {
            views = new LinkedHashMap<>();
            mViews.put(clazz, views);
        }
        String key = view instanceof android.app.Activity && mViewId != null ? mViewId : clazz.getName();
        views.put(key, view);
    }

    public synchronized void unRegister(Class<?> clazz, String viewId) {
        Map<String, MvpView> views = mViews.get(clazz);
        if (views == null) {
            return;
        }
        views.remove(viewId);
        if (views.isEmpty()) {
            mViews.remove(clazz);
        }
    }

    public synchronized void unRegister(Class<?> clazz) {
        mViews.remove(clazz);
    }

    public synchronized MvpView getView(Class<?> clazz, String viewId) {
        Map<String, MvpView> views = mViews.get(clazz);
        return views == null ? null : views.get(viewId);
    }

    /**
     * A missing, abstract or non-presenter class falls back to a plain MvpPresenter, since the
     * callers use the result without a null check.
     */
    public MvpPresenter getPresenter(Class<?> clazz) {
        if (clazz != null && MvpPresenter.class.isAssignableFrom(clazz) && isInstantiable(clazz)) {
            MvpPresenter presenter = (MvpPresenter) newInstance(clazz);
            if (presenter != null) {
                return presenter;
            }
        }
        return new MvpPresenter();
    }

    /**
     * Returns null when the class is not a concrete model.
     */
    public MvpModel getModel(Class<?> clazz) {
        if (clazz == null || !MvpModel.class.isAssignableFrom(clazz) || !isInstantiable(clazz)) {
            return null;
        }
        MvpModel model = (MvpModel) newInstance(clazz);
        if (model != null) {
            synchronized (this) {
                mModels.add(model);
            }
        }
        return model;
    }

    public synchronized void unRegisterModel(MvpModel model) {
        if (model != null) {
            mModels.remove(model);
        }
    }

    /**
     * The class of the i-th type argument of the nearest generic superclass of obj's class; a type
     * variable resolves to its first bound. Null when there is none.
     */
    public static Class<?> getGenericType(Object obj, int i) {
        if (obj == null) {
            return null;
        }
        Class<?> clazz = obj.getClass();
        while (clazz != null && clazz != Object.class) {
            Type superType = clazz.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                if (i >= 0 && i < args.length) {
                    return toClass(args[i]);
                }
                return null;
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    private static Class<?> toClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return toClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) type).getBounds();
            return bounds.length > 0 ? toClass(bounds[0]) : null;
        }
        if (type instanceof GenericArrayType) {
            Class<?> component = toClass(((GenericArrayType) type).getGenericComponentType());
            return component == null ? null : java.lang.reflect.Array.newInstance(component, 0).getClass();
        }
        return null;
    }

    private static boolean isInstantiable(Class<?> clazz) {
        int modifiers = clazz.getModifiers();
        return !clazz.isInterface() && !Modifier.isAbstract(modifiers);
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
