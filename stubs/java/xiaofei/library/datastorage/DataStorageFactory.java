// Stand-in for xiaofei's DataStorageFactory: every storage type is served by one Gson-over-SharedPreferences store.
package xiaofei.library.datastorage;

import android.content.Context;

public class DataStorageFactory {

    private static IDataStorage sInstance;

    public static synchronized IDataStorage getInstance(Context context, int type) {
        if (sInstance == null) {
            sInstance = new PreferenceDataStorage(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return sInstance;
    }
}
