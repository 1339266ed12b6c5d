/*
 * Reads the server's Date header from every answer that came from the network (not the cache) and
 * hands it to TimeUtils, which keeps the offset between the server's clock and the phone's, so a
 * changed phone clock does not skew the request timestamps.
 */
package me.dradefen.client.api.helper;

import java.io.IOException;
import java.util.Date;

import me.dradefen.client.util.TimeUtils;

import okhttp3.Interceptor;
import okhttp3.Response;

public class TimeCalibrationInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Date serverDate = response.networkResponse() == null ? null : response.headers().getDate("Date");
        if (serverDate != null) {
            TimeUtils.setServerTime(serverDate.getTime());
        }
        return response;
    }
}
