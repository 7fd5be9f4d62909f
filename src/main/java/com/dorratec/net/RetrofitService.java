/*
 * Holds one Retrofit instance, built once from NetConfiguration.create(), and hands out API
 * interfaces generated from it. Every service returned by create shares the same OkHttp client,
 * base URL, timeouts, interceptors and Gson conversion, all fixed when the instance is built.
 */
package com.dorratec.net;

import okhttp3.OkHttpClient;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

public class RetrofitService {
  /**
   * The instance is built during class initialisation, which the JVM runs once, so it exists
   * before create is first called.
   */
  private static final RetrofitService sService = new RetrofitService();

  private Retrofit retrofit;

  private RetrofitService() {
    super();
    retrofit = initRetrofit(NetConfiguration.create());
  }

  public static <T> T create(final Class<T> service) {
    return sService.retrofit.create(service);
  }

  // Builds the HTTP client with the configured timeouts and interceptors, then the Retrofit instance on top of it.
  private Retrofit initRetrofit(NetConfiguration nc) {
    OkHttpClient.Builder clientBuilder =
        new OkHttpClient.Builder().connectTimeout(nc.getTimeout(), TimeUnit.MILLISECONDS)
            .readTimeout(nc.getTimeout(), TimeUnit.MILLISECONDS)
            .writeTimeout(nc.getTimeout(), TimeUnit.MILLISECONDS)
            .addInterceptor(nc.getRequestInterceptor())
            .addInterceptor(nc.getChangeTimeoutInterceptor())
            .proxy(Proxy.NO_PROXY);
    // add host
    if (nc.getHostInterceptor() != null) {
      clientBuilder.addInterceptor(nc.getHostInterceptor());
    }
    // Logging is decided by a second NetConfiguration.create() call rather than by nc. The log
    // interceptor is added last, so it sees the request after the earlier interceptors have run.
    if (NetConfiguration.create().isLogEnable()) {
      clientBuilder.addInterceptor((nc.getLogInterceptor()));
    }
    OkHttpClient client = clientBuilder.build();

    Retrofit retrofit =
        new Retrofit.Builder().client(client)
            .baseUrl(nc.getHost())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build();
    return retrofit;
  }
}
