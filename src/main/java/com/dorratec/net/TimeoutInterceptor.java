/*
 * OkHttp interceptor that lets a single request override the client's connect, read and write
 * timeouts through a "timeout" header, falling back to the client defaults otherwise.
 */
package com.dorratec.net;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimeoutInterceptor implements Interceptor {

    // Reads the per-request "timeout" header (milliseconds) and applies it to the chain when it is positive.
    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        List<String> values = request.headers("timeout");
        if (values != null && values.size() > 0) {
            int timeoutMills = -1;
            try {
                // Scans from the last header value backwards, and the first positive number wins.
                // For example, the values ["5000", "0"] parse "0" first, skip it, then take 5000.
                for (int i = values.size() - 1; i >= 0; i--) {
                    timeoutMills = Integer.parseInt(values.get(i));
                    if (timeoutMills > 0) {
                        break;
                    }
                }
            } catch (NumberFormatException e) {
                timber.log.Timber.w(e, "TimeoutInterceptor 超时时间校验异常,请检查参数, %s", values);
            }

            if (timeoutMills > 0) {
                timber.log.Timber.i("TimeoutInterceptor 重置接口超时时间, timeout: %s, re request:%s", request.toString(), timeoutMills);
                return chain.withConnectTimeout(timeoutMills, TimeUnit.MILLISECONDS)
                        .withReadTimeout(timeoutMills, TimeUnit.MILLISECONDS)
                        .withWriteTimeout(timeoutMills, TimeUnit.MILLISECONDS)
                        .proceed(request);
            }
        }
        return chain.proceed(request);
    }
}
