/*
 * Provides one shared OkHttp client for the app, built lazily on first request and reused
 * afterwards. The client adds identifying headers to every request, retries and calibrates time
 * through custom interceptors, shares a response cache, and logs full bodies when debug logging is
 * on. The cache comes from the cache helper when the singleton is first created, so that helper
 * must be usable by then.
 */
package me.dradefen.client.api.helper;

import java.util.concurrent.TimeUnit;

import me.dradefen.client.BuildConfig;
import me.dradefen.client.util.L;
import me.dradefen.client.util.TimeUtils;
import me.dradefen.client.util.UserUtil;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpClientHelper {
    private static final long TIMEOUT = 60;

    /**
     * Created once through double-checked locking in getInstance and never replaced.
     */
    private static OkHttpClientHelper clientHelper;

    private OkHttpClient mClient;
    private final Cache cache;

    private OkHttpClientHelper() {
        cache = CacheHelper.getInstance().getCache();
    }

    public static OkHttpClientHelper getInstance() {
        if (clientHelper == null) {
            synchronized (OkHttpClientHelper.class) {
                if (clientHelper == null) {
                    clientHelper = new OkHttpClientHelper();
                }
            }
        }
        return clientHelper;
    }

    public OkHttpClient getOkHttpClient() {
        try {
            if (mClient == null) {
                // Runs on every request, so the token and timestamp are read fresh each time; a
                // token saved after login is sent on the next call without rebuilding the client.
                Interceptor headInterceptor = chain -> {
                    Request request = chain.request()
                            .newBuilder()
                            .addHeader("X-Token", UserUtil.getToken())            // 用户凭证
                            .addHeader("X-Client", "ANDORID")                          // 客户端类型
                            .addHeader("X-Version", BuildConfig.VERSION_NAME)          // 客户端版本
                            .addHeader("X-Signature-Type", "RSA2")                     // 数字签名类型
                            .addHeader("Connection", "Keep-Alive")                     // 保持连接
                            .addHeader("X-Timestamp", TimeUtils.getISO8601Timestamp() + "")     // 时间戳
                            .build();
                    return chain.proceed(request);
                };
                // Application interceptors run in the order added: headers first, then retry, then
                // logging in debug builds, then time calibration, so later ones see the headers
                // already set.
                OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)//重连
                        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .addInterceptor(headInterceptor)
                        .addInterceptor(new RetryIntercepter(0))
                        .cache(cache);
                // Body-level logging records full request and response payloads, including the
                // token header, which is why it is limited to debug mode.
                if (L.isDebug) {
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                    logging.setLevel(HttpLoggingInterceptor.Level.BODY);//设置log级别
                    okhttpBuilder.addInterceptor(logging);
                }
                TimeCalibrationInterceptor timeCalibrationInterceptor = new TimeCalibrationInterceptor();//防止用户修改系统时间造成问题

                okhttpBuilder.addInterceptor(timeCalibrationInterceptor);
                // Assigned only after building succeeds; if setup throws, the exception is
                // printed, null is returned, and the next call tries to build again.
                mClient = okhttpBuilder.build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mClient;
    }

}
