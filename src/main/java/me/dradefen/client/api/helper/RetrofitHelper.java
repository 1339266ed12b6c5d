/*
 * Makes the ApiService: one Retrofit over OkHttpClientHelper's client with the Gson converter and
 * the RxJava 2 call adapter, whose calls run on the io scheduler (HttpUtils only observes on the
 * main thread). The base URL is the system property api.host, falling back to
 * Urls.HOST_BASE; the service is made again when that setting changes.
 */
package me.dradefen.client.api.helper;

import me.dradefen.client.api.ApiService;
import me.dradefen.client.api.Urls;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    private static ApiService sService;
    private static String sBaseUrl;

    public static synchronized ApiService getService() {
        String baseUrl = getBaseUrl();
        if (sService == null || !baseUrl.equals(sBaseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(OkHttpClientHelper.getInstance().getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build();
            sService = retrofit.create(ApiService.class);
            sBaseUrl = baseUrl;
        }
        return sService;
    }

    private static String getBaseUrl() {
        String host = System.getProperty("api.host", Urls.HOST_BASE);
        if (host == null || host.trim().isEmpty()) {
            host = Urls.HOST_BASE;
        }
        host = host.trim();
        return host.endsWith("/") ? host : host + "/";
    }
}
