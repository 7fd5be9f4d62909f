package com.dorratec.net;

import h.z;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import l.s;

public class RetrofitService {
  private static final RetrofitService sService = new RetrofitService();

  private s retrofit;

  private RetrofitService() {
    super();
    retrofit = initRetrofit(NetConfiguration.create());
  }

  public static <T> T create(final Class<T> service) {
    return sService.retrofit.g(service);
  }

  // Builds the HTTP client with the configured timeouts and interceptors, then the Retrofit instance on top of it.
  private s initRetrofit(NetConfiguration nc) {
    z.a_2 clientBuilder =
        new z.a_2().k(nc.getTimeout(), TimeUnit.MILLISECONDS)
            .j0(nc.getTimeout(), TimeUnit.MILLISECONDS)
            .R0(nc.getTimeout(), TimeUnit.MILLISECONDS)
            .c(nc.getRequestInterceptor())
            .c(nc.getChangeTimeoutInterceptor())
            .g0(Proxy.NO_PROXY);
    // add host
    if (nc.getHostInterceptor() != null) {
      clientBuilder.c(nc.getHostInterceptor());
    }
    if (NetConfiguration.create().isLogEnable()) {
      clientBuilder.c((nc.getLogInterceptor()));
    }
    z client = clientBuilder.f();

    s retrofit =
        new s.b_2().j(client)
            .c(nc.getHost())
            .b(l.y.a.a_2.a())
            .f();
    return retrofit;
  }
}
