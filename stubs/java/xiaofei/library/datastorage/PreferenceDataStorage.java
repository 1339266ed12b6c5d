// Stand-in for xiaofei's DataStorage backend: one SharedPreferences file per class id, objects as Gson JSON under their object id.
package xiaofei.library.datastorage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xiaofei.library.datastorage.annotation.ClassId;
import xiaofei.library.datastorage.annotation.ObjectId;

class PreferenceDataStorage implements IDataStorage {

    private static final String PREFIX = "datastorage_";
    private static final String INDEX = PREFIX + "index";
    private static final String KEY_CLASS_IDS = "class_ids";
    private static final String DEFAULT_OBJECT_ID = "";

    private final Context mContext;
    private final Gson mGson = new Gson();

    PreferenceDataStorage(Context context) {
        mContext = context;
    }

    @Override
    public <T> void storeOrUpdate(T element) {
        if (element == null) {
            return;
        }
        storeOrUpdate(element, objectIdOf(element));
    }

    @Override
    public synchronized <T> void storeOrUpdate(T element, String objectId) {
        if (element == null) {
            return;
        }
        String classId = classIdOf(element.getClass());
        prefs(classId).edit().putString(objectId == null ? DEFAULT_OBJECT_ID : objectId, mGson.toJson(element)).apply();
        SharedPreferences index = mContext.getSharedPreferences(INDEX, Context.MODE_PRIVATE);
        Set<String> ids = new HashSet<>(index.getStringSet(KEY_CLASS_IDS, new HashSet<>()));
        if (ids.add(classId)) {
            index.edit().putStringSet(KEY_CLASS_IDS, ids).apply();
        }
    }

    @Override
    public <T> void storeOrUpdate(List<T> list) {
        if (list == null) {
            return;
        }
        for (T element : list) {
            storeOrUpdate(element);
        }
    }

    @Override
    public synchronized <T> T load(Class<T> clazz, String objectId) {
        String json = prefs(classIdOf(clazz)).getString(objectId == null ? DEFAULT_OBJECT_ID : objectId, null);
        return json == null ? null : mGson.fromJson(json, clazz);
    }

    @Override
    public synchronized <T> List<T> loadAll(Class<T> clazz) {
        List<T> result = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs(classIdOf(clazz)).getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                result.add(mGson.fromJson((String) entry.getValue(), clazz));
            }
        }
        return result;
    }

    @Override
    public synchronized <T> void delete(Class<T> clazz, String objectId) {
        prefs(classIdOf(clazz)).edit().remove(objectId == null ? DEFAULT_OBJECT_ID : objectId).apply();
    }

    @Override
    public <T> void delete(List<T> elements) {
        if (elements == null) {
            return;
        }
        for (T element : elements) {
            if (element instanceof Class) {
                deleteAll((Class<?>) element);
            } else if (element != null) {
                delete(element.getClass(), objectIdOf(element));
            }
        }
    }

    @Override
    public synchronized <T> void deleteAll(Class<T> clazz) {
        prefs(classIdOf(clazz)).edit().clear().apply();
    }

    @Override
    public synchronized void clear() {
        SharedPreferences index = mContext.getSharedPreferences(INDEX, Context.MODE_PRIVATE);
        for (String classId : index.getStringSet(KEY_CLASS_IDS, new HashSet<>())) {
            prefs(classId).edit().clear().apply();
        }
        index.edit().clear().apply();
    }

    private SharedPreferences prefs(String classId) {
        return mContext.getSharedPreferences(PREFIX + classId, Context.MODE_PRIVATE);
    }

    private static String classIdOf(Class<?> clazz) {
        ClassId classId = clazz.getAnnotation(ClassId.class);
        return classId != null ? classId.value() : clazz.getName();
    }

    private static String objectIdOf(Object element) {
        for (Class<?> c = element.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(ObjectId.class)) {
                    try {
                        field.setAccessible(true);
                        Object value = field.get(element);
                        return value == null ? DEFAULT_OBJECT_ID : String.valueOf(value);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(ObjectId.class) && method.getParameterTypes().length == 0) {
                    try {
                        method.setAccessible(true);
                        Object value = method.invoke(element);
                        return value == null ? DEFAULT_OBJECT_ID : String.valueOf(value);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return DEFAULT_OBJECT_ID;
    }
}
