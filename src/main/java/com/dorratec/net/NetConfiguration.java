package com.dorratec.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.main.AppConfig;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

/**
 * 网络配置：超时、拦截器与服务器地址
 * 服务器地址为 AppConfig.API_BASE_URL，设置了系统属性 "dj.api.host" 时以其为准
 */
public class NetConfiguration {

    /** 覆盖服务器地址的系统属性，例如 "http://127.0.0.1:18080/" */
    public static final String HOST_PROPERTY = "dj.api.host";

    /** 接口通过 @Headers("base_url:xxx") 选择服务器 */
    public static final String HEADER_BASE_URL = "base_url";
    /** 接口通过 @Headers("static:host") 配合 @Url 使用完整地址 */
    public static final String HEADER_STATIC = "static";

    private static final long DEFAULT_TIMEOUT = 15_000L;

    private static NetConfiguration sConfiguration;

    private final Interceptor requestInterceptor = chain -> chain.proceed(chain.request());
    private final Interceptor timeoutInterceptor = new TimeoutInterceptor();
    private final Interceptor hostInterceptor = new HostInterceptor();
    private HttpLoggingInterceptor logInterceptor;

    private NetConfiguration() {
    }

    public static synchronized NetConfiguration create() {
        if (sConfiguration == null) {
            sConfiguration = new NetConfiguration();
        }
        return sConfiguration;
    }

    /** 连接/读/写超时，毫秒 */
    public long getTimeout() {
        return DEFAULT_TIMEOUT;
    }

    public Interceptor getRequestInterceptor() {
        return requestInterceptor;
    }

    public Interceptor getChangeTimeoutInterceptor() {
        return timeoutInterceptor;
    }

    @Nullable
    public Interceptor getHostInterceptor() {
        return hostInterceptor;
    }

    public boolean isLogEnable() {
        return AppConfig.DEBUG;
    }

    public synchronized Interceptor getLogInterceptor() {
        if (logInterceptor == null) {
            logInterceptor = new HttpLoggingInterceptor(message -> Timber.tag("OkHttp").d(message));
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        }
        return logInterceptor;
    }

    public String getHost() {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.trim().isEmpty()) {
            return AppConfig.API_BASE_URL;
        }
        host = host.trim();
        return host.endsWith("/") ? host : host + "/";
    }

    /** 各服务名对应的服务器地址，目前所有服务（"music"）都在同一服务器上 */
    private String getHost(String name) {
        return getHost();
    }

    /**
     * 读取并移除 "base_url" 头，把请求的 scheme/host/port 换成对应服务器；
     * "static" 头只移除，保留 @Url 给出的完整地址
     */
    private class HostInterceptor implements Interceptor {

        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            if (request.header(HEADER_STATIC) != null) {
                return chain.proceed(request.newBuilder().removeHeader(HEADER_STATIC).build());
            }
            String name = request.header(HEADER_BASE_URL);
            if (name == null) {
                return chain.proceed(request);
            }
            Request.Builder builder = request.newBuilder().removeHeader(HEADER_BASE_URL);
            HttpUrl target = HttpUrl.parse(getHost(name));
            if (target != null) {
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                builder.url(url);
            }
            return chain.proceed(builder.build());
        }
    }
}
