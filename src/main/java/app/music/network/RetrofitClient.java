package app.music.network;

import android.util.Log;

import b.m.a.f.d.d.AccountHelper;

import com.dorratec.net.NetConfiguration;

import h.MediaType;
import h.OkHttpClient;
import h.Request;
import h.Response;
import h.ResponseBody;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import l.Retrofit;
import l.y.a.a_2;

public class RetrofitClient {

    private Retrofit retrofit;

    private static final RetrofitClient INSTANCE = new RetrofitClient();

    private RetrofitClient() {
        NetConfiguration configuration = NetConfiguration.create();
        retrofit = buildRetrofit(configuration);
    }

    private Retrofit buildRetrofit(NetConfiguration configuration) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.k(configuration.getTimeout(), TimeUnit.MILLISECONDS)
                .j0(configuration.getTimeout(), TimeUnit.MILLISECONDS)
                .R0(configuration.getTimeout(), TimeUnit.MILLISECONDS)
                .c(configuration.getRequestInterceptor())
                .c(configuration.getChangeTimeoutInterceptor()) //动态修改超时间
                .c(chain -> {
                    Request request = chain.request().newBuilder()
                            .a("x-zy-token", AccountHelper.getInstance().getToken())
                            .a("x-zy-userid", String.valueOf(AccountHelper.getInstance().getUserInfo().getId()))
                            .build();

                    return chain.proceed(request);
                })
                .c(chain -> {
                    Request request = chain.request();
                    Log.i("request:%s", request.toString());
                    Response response = chain.proceed(request);
                    MediaType mediaType = response.body().contentType();
                    String content = response.body().string();
                    Log.i("response body:%s", content);
                    if (response.body() != null) {
                        ResponseBody body = ResponseBody.create(mediaType, content);
                        response = response.newBuilder().body(body).build();
                    }
                    return response;
                })
                .proxy(Proxy.NO_PROXY);
        if (configuration.getHostInterceptor() != null) {
            builder.c(configuration.getHostInterceptor());
        }
        if (NetConfiguration.create().isLogEnable()) {
            builder.c(configuration.getLogInterceptor());
        }
        OkHttpClient client = builder.build();

        return new Retrofit.Builder()
                .j(client)
                .baseUrl(configuration.getHost())
                .addConverterFactory(a_2.a())
                .build();
    }

    public static <T> T createService(Class<T> clazz) {
        return INSTANCE.retrofit.create(clazz);
    }

}
