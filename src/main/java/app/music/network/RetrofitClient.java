/*
 * Builds the app's single Retrofit instance, whose OkHttp client reads its timeouts, interceptors,
 * host and logging switch from NetConfiguration. The instance is created eagerly when the class
 * loads, and createService hands out API implementations backed by it. Interceptors run in the
 * order they are added: the configured request interceptor, the timeout changer, the auth headers,
 * the body buffering, then the optional host and log interceptors.
 */
package app.music.network;

import android.util.Log;

import app.modules.account.data.repository.local.AccountHelper;

import com.dorratec.net.NetConfiguration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private Retrofit retrofit;

    private static final RetrofitClient INSTANCE = new RetrofitClient();

    private RetrofitClient() {
        NetConfiguration configuration = NetConfiguration.create();
        retrofit = buildRetrofit(configuration);
    }

    private Retrofit buildRetrofit(NetConfiguration configuration) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(configuration.getTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(configuration.getTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(configuration.getTimeout(), TimeUnit.MILLISECONDS)
                .addInterceptor(configuration.getRequestInterceptor())
                .addInterceptor(configuration.getChangeTimeoutInterceptor()) //动态修改超时间
                .addInterceptor(chain -> {
                    // Adds the account token and the user id to every request, with the user id
                    // sent as 0 when nobody is authenticated.
                    Request request = chain.request().newBuilder()
                            .addHeader("x-zy-token", AccountHelper.getInstance().getToken())
                            .addHeader("x-zy-userid", String.valueOf(AccountHelper.getInstance().isAuthenticated() ? AccountHelper.getInstance().getUserInfo().getId() : 0))
                            .build();

                    return chain.proceed(request);
                })
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    if (configuration.isLogEnable()) {
                        Log.i("request:%s", request.toString());
                    }
                    // Reads the whole body into a string to log its length, then wraps the string
                    // in a new body with the same media type. A response body can be read only
                    // once, so without this rebuild the Gson converter would find it empty.
                    Response response = chain.proceed(request);
                    MediaType mediaType = response.body().contentType();
                    String content = response.body().string();
                    Log.i("response body:%s", String.valueOf(content.length()));
                    if (response.body() != null) {
                        ResponseBody body = ResponseBody.create(mediaType, content);
                        response = response.newBuilder().body(body).build();
                    }
                    return response;
                })
                .proxy(Proxy.NO_PROXY);
        if (configuration.getHostInterceptor() != null) {
            builder.addInterceptor(configuration.getHostInterceptor());
        }
        if (NetConfiguration.create().isLogEnable()) {
            builder.addInterceptor(configuration.getLogInterceptor());
        }
        OkHttpClient client = builder.build();

        return new Retrofit.Builder()
                .client(client)
                .baseUrl(configuration.getHost())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Returns a Retrofit implementation of the given interface, and every service shares the one
     * OkHttp client.
     */
    public static <T> T createService(Class<T> clazz) {
        return INSTANCE.retrofit.create(clazz);
    }

}
