/*
 * Sends a request again when it fails with an IOException, up to maxRetry more times; the last
 * failure is thrown.
 */
package me.dradefen.client.api.helper;

import java.io.IOException;

import me.dradefen.client.util.L;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryIntercepter implements Interceptor {

    private final int maxRetry;

    public RetryIntercepter(int maxRetry) {
        this.maxRetry = Math.max(0, maxRetry);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int retryNum = 0;
        while (true) {
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                if (retryNum >= maxRetry) {
                    throw e;
                }
                retryNum++;
                L.i("retry " + retryNum + "/" + maxRetry + " " + request.url() + ": " + e.getMessage());
            }
        }
    }
}
