/*
 * Retrofit interface for the membership endpoints and the page statistics upload, created once as
 * a shared instance. Its methods return unexecuted Call objects, which PrimeApi enqueues before
 * forwarding the results.
 */
package app.vip.prime;

import com.dorratec.dj.me.account.vip.model.ActivatePrimeInfo;
import com.dorratec.dj.me.account.vip.model.PrimeInfo;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.RetrofitService;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppService {

    /**
     * Created when the interface is first initialised, and every caller shares this one proxy.
     */
    public static final AppService INSTANCE = RetrofitService.create(AppService.class);

    @GET("prime")
    public Call<PrimeInfo> getPrimeInfo(@Query("token") String token);

    @FormUrlEncoded
    @POST("prime/update")
    public Call<ActivatePrimeInfo> activatePrime(
            @Field("token") String token, @Field("id") String id);

    /**
     * Form-encoded post in which each argument becomes one form field, with status, duration and
     * operation sent as integers.
     */
    @FormUrlEncoded
    @POST("share/post/cloudLog")
    public Call<BaseEntity> postCloudLog(@Field("token") String token, @Field("startedAt") String startedAt,
                                        @Field("version") String version, @Field("longitude") String longitude, @Field("latitude") String latitude,
                                        @Field("url") String url, @Field("status") int status, @Field("duration") int duration,
                                        @Field("operation") int operation);
}
