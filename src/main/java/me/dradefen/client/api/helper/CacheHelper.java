/*
 * Holds OkHttp's response cache: 10 MB under the application's cache folder (no cache before the
 * application has started).
 */
package me.dradefen.client.api.helper;

import android.content.Context;

import java.io.File;

import me.dradefen.client.base.AppApplication;

import okhttp3.Cache;

public class CacheHelper {
    /**
     * 10 MB limit for the cache folder; OkHttp evicts entries beyond it.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private static volatile CacheHelper sInstance;

    private final Cache mCache;

    /**
     * Runs once; if the application context is not there yet, the helper keeps a null cache, since
     * the singleton is never rebuilt.
     */
    private CacheHelper() {
        Context context = AppApplication.getContext();
        mCache = context == null ? null : new Cache(new File(context.getCacheDir(), "http_cache"), CACHE_SIZE);
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static CacheHelper getInstance() {
        if (sInstance == null) {
            synchronized (CacheHelper.class) {
                if (sInstance == null) {
                    sInstance = new CacheHelper();
                }
            }
        }
        return sInstance;
    }

    public Cache getCache() {
        // May be null; see the constructor.
        return mCache;
    }
}
